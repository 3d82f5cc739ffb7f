/*
 * Abstract binding for the item_coupon_view layout. It exposes four text views for the amount,
 * name, date and status, plus a coupon field that subclasses fill through setCoupon. The inflate
 * overloads inflate into the given parent and attach only when attachToRoot is true; the
 * three-argument form uses the default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.vo.CouponBean;

public abstract class ItemCouponBinding extends ViewDataBinding {
    public ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amount
        , TextView name
        , TextView date
        , TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amount;
        this.titleText = name;
        this.dateText = date;
        this.statusText = status;
    }

    public final TextView amountText;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView statusText;

    public abstract void setCoupon(CouponBean coupon);

    public CouponBean coupon;

    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {

        // When attachToRoot is false, the inflated view is returned without being added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_view, root, attachToRoot
                , component);
     }
}
