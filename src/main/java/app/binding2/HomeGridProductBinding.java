/*
 * Abstract binding for a home grid product item. It keeps the series name TextView and the icon
 * ImageView, declares setSeries for a subclass, and inflates R.layout.item_home_grid_product_view
 * through its static helpers.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.vo.SeriesListBean;

public abstract class HomeGridProductBinding extends ViewDataBinding {

    public HomeGridProductBinding(Object bindingComponent, View root, int localFieldCount
        , TextView seriesName
        , CardView imageLayout
        , ImageView seriesIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        // seriesName is stored as nameText and seriesIcon as iconImage. The imageLayout CardView
        // is not kept, so it cannot be reached through this class.
        this.nameText = seriesName;
        this.iconImage = seriesIcon;
    }

    public abstract void setSeries(SeriesListBean series);

    public SeriesListBean seriesBean;
    public final TextView nameText;
    public final ImageView iconImage;

    public static HomeGridProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate passes the default component to this overload, so both overloads
     * inflate the same layout.
     */
    @Deprecated
    public static HomeGridProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_grid_product_view, root, attachToRoot, bindingComponent);
    }
}
