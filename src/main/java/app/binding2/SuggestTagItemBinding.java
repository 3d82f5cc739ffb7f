/*
 * Abstract binding base for the item_suggest_search_tag_view layout, exposing the name text view
 * and a Tag slot, mTag, that subclasses fill through setTag(Tag). The two static inflate methods
 * mirror the usual pair: the three-argument form adds DataBindingUtil's default component before
 * calling inflateInternal.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.db.Tag;

/**
 * Base class for inflated binding classes.
 */
public abstract class SuggestTagItemBinding extends ViewDataBinding {

    public final TextView nameText;

    public Tag mTag;

    public SuggestTagItemBinding(Object bindingComponent, View root, int localFieldCount,
        View container, TextView nameText) {
        // The container view is received but not kept; only nameText is stored.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setTag(Tag tag);

    //noinspection deprecation
    public static SuggestTagItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuggestTagItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The binding mapper for this layout id decides which concrete subclass is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_suggest_search_tag_view, root, attachToRoot, component);
    }

}
