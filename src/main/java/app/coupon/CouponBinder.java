/*
 * Binds coupon items into list rows through a data-binding layout and marks as selected the one
 * coupon whose id equals a fixed id. onCreateDataBinding inflates a row binding without attaching
 * it to the parent. convert sets the bean's selected flag before handing the bean to the binding,
 * so the layout reads the flag already set.
 */
package app.coupon;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.vo.CouponBean;

import app.binding2.ItemCouponBinding;
import app.home.binder.BaseDataBindingBinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CouponBinder extends BaseDataBindingBinder<CouponBean, ItemCouponBinding> {
    /**
     * Fixed at construction, so a later change to the caller's value does not reach rows bound by
     * this instance; with -1, no coupon matches unless one has id -1.
     */
    public final long selectedId;

    @Override
    @NotNull
    public ItemCouponBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        ItemCouponBinding itemCouponBinding = ItemCouponBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(itemCouponBinding, "ItemCouponViewBinding.in…tInflater, parent, false)");
        return itemCouponBinding;
    }

    @Override
    public void convert(@NotNull QuickDataBindingItemBinder.BinderDataBindingHolder<ItemCouponBinding> holder, @NotNull CouponBean data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.convert(holder, data);
        ItemCouponBinding binding = holder.getDataBinding();
        // Writes the flag onto the bean itself on every bind; e.g. with selectedId 42, only the
        // coupon with id 42 gets true and every other bean is reset to false.
        data.setSelected(this.selectedId == data.getId());
        binding.setCoupon(data);
        // Applies the bound values now instead of on the next frame, so a recycled row shows this
        // coupon at once rather than its previous one.
        binding.executePendingBindings();
    }

    public CouponBinder(long selectedId) {
        this.selectedId = selectedId;
    }
}
