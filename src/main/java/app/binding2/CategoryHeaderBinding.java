/*
 * Abstract binding for the category header item layout: it holds the header view and the title
 * TextView, declares setSort for a subclass to implement, and creates itself by inflating
 * R.layout.item_category_header_view through inflateInternal.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.vo.SortEntity;

public abstract class CategoryHeaderBinding extends ViewDataBinding {

    public CategoryHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , View headerView
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.titleText = titleText;
    }

    public abstract void setSort(SortEntity sort);

    public SortEntity sortEntity;
    public final View headerView;
    public final TextView titleText;

    public static CategoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate delegates here, so both overloads inflate the same layout
     * resource.
     */
    @Deprecated
    public static CategoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root, in the same way as with
        // LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_header_view, root, attachToRoot, bindingComponent);
    }
}
