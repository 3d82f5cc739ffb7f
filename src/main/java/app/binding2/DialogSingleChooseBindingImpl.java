/*
 * Maps a two-slot layout, with the LinearLayout root at 0 and the RecyclerView found by id at 1,
 * which goes to the base constructor. Construction clears the root's mapping tag, registers the
 * binding on the root and calls invalidateAll. That sets 0x1 and requests a pass that writes
 * nothing and only resets the flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

/**
 * Has no variables or observed fields. executeBindings only clears the flags, and onFieldChange
 * never reports a change.
 */
public class DialogSingleChooseBindingImpl extends DialogSingleChooseBinding {

    /**
     * Null because the dialog includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }

    public final LinearLayout root;

    public DialogSingleChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the slot count, covering indices 0 and 1.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DialogSingleChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 only marks a pending pass, which hasPendingBindings reports until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts with all bits set, so the binding counts as pending. The constructor's invalidateAll
     * then replaces the value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
