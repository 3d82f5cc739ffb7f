/*
 * Abstract binding for the product header item layout that keeps only the root layout as a field;
 * the static inflate methods build it through the data binding library with the given or the
 * default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public abstract class ProductHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * The divider and title views are passed in but not stored by this class.
     */
    public ProductHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , View dividerView
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static ProductHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_product_header_view, root, attachToRoot, bindingComponent);
    }

}
