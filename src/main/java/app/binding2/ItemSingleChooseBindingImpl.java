/*
 * Shows ItemSingleChooseBinding's label in a TextView. The label is a plain public field with no
 * setter that marks it dirty, so new text reaches the view only on a pass started by
 * invalidateAll. The constructor maps two slots, keeps the container and the title view, and calls
 * invalidateAll for the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows the inherited label in a TextView inside a LinearLayout.
 */
public class ItemSingleChooseBindingImpl extends ItemSingleChooseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = null;

    public final LinearLayout container;
    public final TextView titleView;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x2. In
     * executeBindings a local of the same name shadows it, so that method reaches the field
     * through this.dirtyFlags.
     */
    public long dirtyFlags = -1L;

    public ItemSingleChooseBindingImpl(DataBindingComponent uiComponent, View root) {
        // Two slots with no includes and no id table, so both views are found by tag.
        this(uiComponent, root, mapBindings(uiComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It falls inside the 0x3 mask checked in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so label cannot be set through setVariable and must be
        // assigned directly.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The label is read once after the flags are cleared. A null label is passed to setText
        // unchanged.
        String label0 = this.label;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the first pass or after invalidateAll. For example, assigning label = "A"
            // and then calling invalidateAll shows A on the next pass.
            TextViewBindingAdapter.setText(this.titleView, label0);
        }
    }

    public ItemSingleChooseBindingImpl(DataBindingComponent uiComponent, View root, Object[] array) {
        // This passes no view fields to the superclass. The container and title come from tag
        // indices 0 and 1 because VIEW_IDS is null.
        super(uiComponent, root, 0
        );
        this.container = (LinearLayout) array[0];
        this.container.setTag(null);
        this.titleView = (TextView) array[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
