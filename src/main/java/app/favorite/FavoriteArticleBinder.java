/*
 * Shows favourited articles as list rows and opens an article's link when its row is tapped.
 * onCreateDataBinding inflates the row binding without attaching it to the parent. convert hands
 * the FavoriteBean to the layout and applies the binding immediately. onClick drops taps that
 * ClickUtils.isFastClickView reports as quick repeats and then starts WebActivity with the bean's
 * jump URL.
 */
package app.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.FavoriteBean;

import app.binding2.FavoriteArticleItemBinding;
import app.common.util.ClickUtils;
import app.home.binder.BaseDataBindingBinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FavoriteArticleBinder extends BaseDataBindingBinder<FavoriteBean, FavoriteArticleItemBinding> {

    @Override
    @NotNull
    public FavoriteArticleItemBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Passing false leaves attaching to the RecyclerView, which adds the row to the parent
        // itself.
        FavoriteArticleItemBinding itemFavoriteBinding = FavoriteArticleItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(itemFavoriteBinding, "ItemFavoriteArticleViewB…tInflater, parent, false)");
        return itemFavoriteBinding;
    }

    @Override
    public void convert(@NotNull QuickDataBindingItemBinder.BinderDataBindingHolder<FavoriteArticleItemBinding> holder, @NotNull FavoriteBean data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.convert(holder, data);
        FavoriteArticleItemBinding binding = holder.getDataBinding();
        binding.setFavorite(data);
        // Applies the binding now, so a recycled row shows this favourite at once rather than
        // after the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(@NotNull QuickDataBindingItemBinder.BinderDataBindingHolder<FavoriteArticleItemBinding> holder, @NotNull View view, @NotNull FavoriteBean data, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // The base handler runs for every tap, and only afterwards does a tap that
        // ClickUtils.isFastClickView reports as a quick repeat return without opening anything.
        super.onClick(holder, view, data, position);
        if (ClickUtils.isFastClickView(view)) {
            return;
        }
        // The jump URL goes to WebActivity unchanged, together with the binder's context.
        WebActivity.start(getContext(), data.getJump_url());

    }
}
