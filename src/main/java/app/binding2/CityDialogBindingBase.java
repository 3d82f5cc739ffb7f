/*
 * Base binding for the city picker dialog layout, holding references to its views and the
 * AddressEditViewModel that a concrete subclass binds through setCityViewModel. Inflation runs
 * through the one-argument inflate, which adds the default binding component and calls the
 * deprecated two-argument form. The constructor only stores view references and passes the
 * component, root and local field count to ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.address.edit.AddressEditViewModel;

import com.fenredor.R;

public abstract class CityDialogBindingBase extends ViewDataBinding {
    public final TextView titleView;
    public final TextView contentView;
    public final RecyclerView cityList;
    public final ConstraintLayout rootLayout;
    public final ImageView closeIcon;
    public final TextView cancelView;
    public final TextView confirmView;
    public AddressEditViewModel cityViewModel;

    public CityDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView contentView, RecyclerView cityList, ConstraintLayout rootLayout, ImageView closeIcon, View bottomSheet, TextView cancelView, TextView textView1, TextView textView2, TextView textView3, TextView confirmView, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.cityList = cityList;
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

    /**
     * Needs only an inflater, because this layout is never inflated into a parent here.
     */
    public static CityDialogBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CityDialogBindingBase inflate(LayoutInflater inflater,
                                                Object component) {
        // Inflates dialog_city_view with no parent and attachToRoot false, so the returned root is
        // detached and the caller must place it.
        return ViewDataBinding.<CityDialogBindingBase>inflateInternal(inflater, R.layout.dialog_city_view, null, false, component);
    }

    public abstract void setCityViewModel(AddressEditViewModel cityViewModel);
}
