/*
 * Shows favourited products as list rows and opens a product's link on tap. It works like the
 * article binder but uses the product row layout. The row binding is inflated unattached, and
 * convert binds the FavoriteBean and flushes the binding immediately. onClick skips taps that
 * ClickUtils.isFastClickView reports as quick repeats, then starts WebActivity with the bean's
 * jump URL.
 */
package app.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.FavoriteBean;

import app.binding2.FavoriteProductItemBinding;
import app.common.util.ClickUtils;
import app.home.binder.BaseDataBindingBinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FavoriteProductBinder extends BaseDataBindingBinder<FavoriteBean, FavoriteProductItemBinding> {

    @Override
    @NotNull
    public FavoriteProductItemBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // false because the RecyclerView attaches the row to the parent itself when it lays it
        // out.
        FavoriteProductItemBinding itemFavoriteProductBinding = FavoriteProductItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(itemFavoriteProductBinding, "ItemFavoriteProductViewB…tInflater, parent, false)");
        return itemFavoriteProductBinding;
    }

    @Override
    public void convert(@NotNull QuickDataBindingItemBinder.BinderDataBindingHolder<FavoriteProductItemBinding> holder, @NotNull FavoriteBean data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.convert(holder, data);
        FavoriteProductItemBinding binding = holder.getDataBinding();
        binding.setFavorite(data);
        // Evaluates the bindings immediately, so a reused row does not keep the previous product's
        // values until the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(@NotNull QuickDataBindingItemBinder.BinderDataBindingHolder<FavoriteProductItemBinding> holder, @NotNull View view, @NotNull FavoriteBean data, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // The base handler runs first, so its behaviour applies even to taps that are then dropped
        // as quick repeats.
        super.onClick(holder, view, data, position);

        if (ClickUtils.isFastClickView(view)) {
            return;
        }
        // Opens the bean's jump URL in WebActivity, using the binder's context.
        WebActivity.start(getContext(), data.getJump_url());
    }
}
