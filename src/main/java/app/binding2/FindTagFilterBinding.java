/*
 * Abstract binding for the discover filter item layout: it holds the root layout and the tag text
 * view, exposes a FindTag field that subclasses set through setFindTag, and inflates the layout
 * through the data binding library.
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
import com.fenredor.vo.FindTag;

public abstract class FindTagFilterBinding extends ViewDataBinding {
    public FindTag findTag;

    public final ConstraintLayout rootLayout;

    public final TextView tagView;

    public FindTagFilterBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView tagView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tagView = tagView;
    }

    public abstract void setFindTag(FindTag findTag);

    /**
     * Uses the default binding component; the overload below does the inflation, and attachToRoot
     * decides whether the new view is added to root.
     */
    public static FindTagFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindTagFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_filter_view, root, attachToRoot, bindingComponent);
    }

}
