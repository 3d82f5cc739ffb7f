/*
 * Binds the agreement dialog layout without writing to any view. The four text views are found by
 * id as title 1, content 2, cancel 3 and confirm 4, and go to the base constructor in the order 3,
 * 4, 2, 1. Construction clears the root's mapping tag, registers the binding on the root and calls
 * invalidateAll, so hasPendingBindings reports true until the first pass runs.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

/**
 * No variables and no observed fields, so a pass only clears the flag. Four text views are found
 * by id in slots 1–4 and handed to the base; the root is slot 0.
 */
public class AgreementDialogBindingImpl extends AgreementDialogBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0b10, and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public AgreementDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
                // Bit 0b10 marks a full invalidate. Here it is read only by hasPendingBindings.
                dirtyFlags = 0b10L;
        }
        requestRebind();
    }

public AgreementDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root carried a mapping tag, because the four text views were found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
}
    static
    {
        // Null because the dialog includes no other binding layouts.
        includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.tv_content, 2);
    viewsWithIds.put(R.id.tv_cancel, 3);
    viewsWithIds.put(R.id.tv_confirm, 4);

    }
    
}
