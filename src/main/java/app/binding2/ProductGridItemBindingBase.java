/*
 * Base binding for the home product grid item layout, exposing only its RecyclerView. The
 * three-argument inflate adds the default binding component, and the four-argument form inflates
 * item_home_product_grid_view under the given parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.R;

public abstract class ProductGridItemBindingBase extends ViewDataBinding {
    public final RecyclerView productList;

    public ProductGridItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView productList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productList = productList;
    }

    public static ProductGridItemBindingBase inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductGridItemBindingBase inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root right away; root still
        // supplies layout parameters either way.
        return ViewDataBinding.<ProductGridItemBindingBase>inflateInternal(inflater, R.layout.item_home_product_grid_view, root, attachToRoot, component);
    }
}
