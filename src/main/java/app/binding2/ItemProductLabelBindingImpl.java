/*
 * Binds one label string to a single TextView. setLabel stores the string, sets bit 0x1, reports
 * property id 23 and asks for a rebind, while invalidateAll sets 0x2. executeBindings clears the
 * flags and writes the label whenever either bit was set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Keeps the one text view in slot 0 through the superclass field labelText.
 */
public class ItemProductLabelBindingImpl extends ItemProductLabelBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray idToIndex = null;

    public ItemProductLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot with no includes or id table, so the label view is found by its tag.
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, idToIndex));
    }
    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public ItemProductLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]);
        // The label view's lookup tag is cleared, then the root is tagged with this binding and a
        // first pass is scheduled, which writes the still-null label.
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        java.lang.String titleTextText = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared, so the pass uses one value even if setLabel runs
        // meanwhile.
        String label = mLabel;

        if ((dirtyFlags & 0x3L) != 0) {


            // read label
            titleTextText = label;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, titleTextText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1. Both bits lead to the same single setText.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
