/*
 * Binds one series tile in a grid and, on a tap that is not a repeat, opens the product list
 * screen for that series using its category name and id. It extends the library binder directly
 * rather than BaseDataBindingBinder, so convert makes no super call and binds the series itself.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.ui.goods.products.ProductsActivity;
import com.fenredor.vo.SeriesListBean;

import app.binding2.HomeGridProductBinding;
import app.common.util.ClickUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GridProductBinder extends QuickDataBindingItemBinder<SeriesListBean, HomeGridProductBinding> {
    @Override
    public HomeGridProductBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater,
                                    @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        HomeGridProductBinding inflate = HomeGridProductBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemHomeGridProductViewB…tInflater, parent, false)");
        return inflate;
    }

    @Override
    public void convert(@NotNull BinderDataBindingHolder<HomeGridProductBinding> holder,
                  @NotNull SeriesListBean data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        HomeGridProductBinding binding = holder.getDataBinding();
        // executePendingBindings applies the new series at once instead of on the next frame, so a
        // recycled view does not keep showing the previous series.
        binding.setSeries(data);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(@NotNull BinderDataBindingHolder<HomeGridProductBinding> holder,
                  @NotNull View view, @NotNull SeriesListBean data, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        if (ClickUtils.isFastClickView(view)) {
            return;
        }
        // The empty string and the numbers -1 and 2 are the same for every series tile; only the
        // name and id vary.
        ProductsActivity.Starter.start(getContext(),data.getCate_name(),"",data.getId(),-1,2);
    }
}
