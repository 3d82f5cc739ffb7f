/*
 * Holds the views of a number-keyboard dialog layout. They are located by id through a nine-slot
 * map and passed to the superclass, and only the root layout is kept in a field of its own.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.widget.NumberKeyboard;

/**
 * No variables or observed fields: views are only captured by id, so executeBindings() just clears the flags.
 */
public class NumberKeyboardDialogBinding extends NumberKeyboardBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        sIncludes = null;
        // The ids fill slots 1 to 8, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog_content, 1);
        sViewsWithIds.put(R.id.tv_negative, 2);
        sViewsWithIds.put(R.id.quotes_left, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.quotes_right, 6);
        sViewsWithIds.put(R.id.tv_positive, 7);
        sViewsWithIds.put(R.id.keyboard, 8);
    }

    public NumberKeyboardDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 must exceed the highest slot index used, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public NumberKeyboardDialogBinding(DataBindingComponent _componentBinding, View root, Object[] nls) {
        // Local field count 0 matches onFieldChange(), which observes nothing.
        super(_componentBinding, root, 0, (LinearLayout) nls[1], (NumberKeyboard) nls[8], (TextView) nls[3], (TextView) nls[6], (EditText) nls[5], (TextView) nls[2], (TextView) nls[7], (TextView) nls[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) nls[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only makes hasPendingBindings() return true until the first
            // executeBindings() call.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does; afterwards hasPendingBindings() returns
            // false.
            this.dirtyFlags = 0L;
        }
    }
}
