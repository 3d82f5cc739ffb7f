/*
 * Binds the header row that HomeViewModel places just before the new products; the header item has
 * no fields, so binding only inflates the layout and flushes it.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenredor.vo.HomeProductHeader;

import app.binding2.ProductHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProductHeaderBinder extends BaseDataBindingBinder<HomeProductHeader, ProductHeaderBinding> {
    @Override
    @NotNull
    public ProductHeaderBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated without attaching to the parent; the RecyclerView attaches the view itself.
        ProductHeaderBinding inflate = ProductHeaderBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemHomeProductHeaderVie…tInflater, parent, false)");
        return inflate;
    }

    @Override
    public void convert(@NotNull BinderDataBindingHolder<ProductHeaderBinding> holder, @NotNull HomeProductHeader data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.convert(holder, data);
        // Nothing is set on the binding; executePendingBindings only applies what the layout
        // defines, at once.
        holder.getDataBinding().executePendingBindings();
    }
}
