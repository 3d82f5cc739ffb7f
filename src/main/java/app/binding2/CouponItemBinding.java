/*
 * Binds one CouponBean to a coupon card made of amount, date, title and status texts plus a
 * divider. setCoupon and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the flags under the lock and writes the views only when
 * bit 0x1 or 0x4 is set. Every value derived from the coupon is recomputed together, and the
 * selector background of the status text is loaded only on a full rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;
import com.fenredor.R;
import com.fenredor.vo.CouponBean;

/** Bind {@link CouponBean} to this */
public class CouponItemBinding extends ItemCouponBinding {

    /**
     * With no includes and no ids, mapBindings finds all six views through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding counts as pending from construction. The
     * constructor's invalidateAll then replaces this value with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View statusDivider;

    public CouponItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the card root, 5 is the divider, and 1 to 4 are the text
        // views handed to the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange() has nothing to dispatch and always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.statusDivider = (View) bindings[5];
        this.statusDivider.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCoupon(@Nullable CouponBean coupon) {
        this.coupon = coupon;
        synchronized (this) {
            // 0x1 means a new coupon and 0x4 a full rebind from invalidateAll(). Every coupon value is
            // recomputed when either bit is set (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls made before the next frame share one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in mDirtyFlags means executeBindings has not yet consumed the last
            // change.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Rejects every id, so the coupon can only be set here through setCoupon.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass marks the next pass instead of losing its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponBean coupon = this.coupon;
        String couponTime = null;
        int statusDividerVisibility = 0;
        long dirtyCoupon = dirtyFlags & 0x5L;
        boolean couponSelected;
        String couponDescription;
        int statusVisibility;
        String statusText;
        boolean couponUsed;
        int priceColor;
        String couponNumber;
        if (dirtyCoupon != 0L) {
            boolean couponStatusVisible;
            int couponUseStatus;
            boolean couponHasExpired;
            // A null coupon falls back to false and zero for every value. The status text and
            // divider are then hidden, and the color resource for a coupon that has not expired is
            // used.
            if (coupon != null) {
                couponStatusVisible = coupon.isStatusVisible();
                couponSelected = coupon.isSelected();
                couponDescription = coupon.getDescription();
                couponUseStatus = coupon.getUse_status();
                couponNumber = coupon.getNumber();
                couponHasExpired = coupon.isHasExpired();
                couponTime = coupon.getTime();
            } else {
                couponDescription = null;
                couponNumber = null;
                couponStatusVisible = false;
                couponSelected = false;
                couponUseStatus = 0;
                couponHasExpired = false;
            }
            if (dirtyCoupon != 0L) {
                dirtyFlags |= couponStatusVisible ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= couponSelected ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= couponHasExpired ? 0x100L : 0x80L;
            }
            statusVisibility = couponStatusVisible ? View.VISIBLE : View.GONE;
            // The label depends only on the selected flag. Whether it shows at all is decided
            // separately by statusVisibility.
            statusText = couponSelected ? "\u5df2\u9009" : "\u5931\u6548";
            // Only use_status 2 counts as used. Any other value, including 0 for a null coupon,
            // does not.
            couponUsed = couponUseStatus == 2;
            // The color is resolved through amountText, so resources are read from that view's
            // context.
            priceColor = couponHasExpired ? ViewDataBinding.getColorFromResource(this.amountText, R.color.color_cbcbcb)
                    : ViewDataBinding.getColorFromResource(this.amountText, R.color.color_ca4837);
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= couponUsed ? 0x400L : 0x200L;
            }
        } else {
            couponDescription = null;
            statusText = null;
            couponNumber = null;
            statusVisibility = 0;
            couponSelected = false;
            couponUsed = false;
            priceColor = 0;
        }
        long dirtyDivider = dirtyFlags & 0x5L;
        if (dirtyDivider != 0L) {
            // the divider shows for used or selected coupons
            boolean showDivider;
            // Example: use_status 2 with selected false still shows the divider, while use_status
            // 1 with selected false hides it.
            if (couponUsed) {
                showDivider = true;
            } else {
                showDivider = couponSelected;
            }
            if (dirtyDivider != 0L) {
                dirtyFlags |= showDivider ? 0x1000L : 0x800L;
            }
            statusDividerVisibility = showDivider ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.statusDivider.setVisibility(statusDividerVisibility);
            // The price color is applied to amountText as a background, through a color drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.amountText, androidx.databinding.adapters.Converters.convertColorToDrawable(priceColor));
            ViewBindingAdapters.setPriceText(this.amountText, couponNumber, 0, 0, 0, false, false, 0.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, couponTime);
            ViewBindingAdapters.setSelectedState(this.statusText, couponSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusText);
            this.statusText.setVisibility(statusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponDescription);
        }
        // The selector drawables do not depend on the coupon, so they are set once per full rebind
        // and not on every coupon change.
        if ((dirtyFlags & 0x4L) != 0L) {
            TextView view = this.statusText;
            ViewBindingAdapters.setSelectorBackground(view, ViewDataBinding.getDrawableFromResource(view, R.drawable.shape_bg_cbcbcb_r2),
                    ViewDataBinding.getDrawableFromResource(this.statusText, R.drawable.shape_bg_e34645_r2));
        }
    }
}
