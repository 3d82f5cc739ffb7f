/*
 * Binds one product card in the home list and, on a tap that is not a repeat, opens the product's
 * jump URL in the web screen. Product rows come from the new product list that HomeViewModel adds
 * after the product header.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenredor.ui.WebActivity;
import com.fenredor.vo.ProductBean;

import app.binding2.ShopItemBinding;
import app.common.util.ClickUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ShopProductBinder extends BaseDataBindingBinder<ProductBean, ShopItemBinding> {
    @Override
    @NotNull
    public ShopItemBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated without attaching to the parent; the list attaches the card view when it lays
        // it out.
        ShopItemBinding inflate = ShopItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemShopViewBinding.infl…tInflater, parent, false)");
        return inflate;
    }

    @Override
    public void convert(@NotNull BinderDataBindingHolder<ShopItemBinding> holder, @NotNull ProductBean data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.convert(holder, data);
        ShopItemBinding binding = holder.getDataBinding();
        // The product is set on the binding and flushed at once, so the card shows this product
        // and not the one a recycled view held.
        binding.setProduct(data);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(@NotNull BinderDataBindingHolder<ShopItemBinding> holder, @NotNull View view,
                  @NotNull ProductBean data, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // super.onClick runs on every tap, including taps that the fast-click check below then rejects.
        super.onClick(holder, view, data, position);
        if(ClickUtils.isFastClickView(view)){
            return;
        }
        // The web screen is started with the binder's context and the product's own jump URL.
        WebActivity.start(getContext(), data.getJump_url());
    }
}
