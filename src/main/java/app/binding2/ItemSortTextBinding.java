/*
 * Holds the divider, the sort text view and the SortEntity variable of one sort option, and
 * inflates item_sort_text_view into a binding through inflateInternal. ItemSortTextBindingImpl
 * fills the views and implements setSortEntity.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.vo.SortEntity;

/**
 * Binding for one sort text option with a divider. The subclass binds a SortEntity.
 */
public abstract class ItemSortTextBinding extends ViewDataBinding {
    /**
     * Set by setSortEntity in the subclass and read there on each binding pass.
     */
    public SortEntity mSortEntity;

    public final View divider;

    public final TextView sortTextView;

    public ItemSortTextBinding(Object bindingComponent, View root, int localFieldCount
        , View divider
        , TextView sortTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.sortTextView = sortTextView;
    }

    /**
     * The subclass stores the entity, sets its dirty bit and requests a rebind.
     */
    public abstract void setSortEntity(SortEntity sortEntity);

    /**
     * Inflates with the default binding component. The parent and attach flag are passed through
     * unchanged.
     */
    public static ItemSortTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit component. The result of inflateInternal is returned as
     * ItemSortTextBinding, so the layout must produce that type.
     */
    @Deprecated
    public static ItemSortTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sort_text_view, root, attachToRoot, bindingComponent);
    }

}
