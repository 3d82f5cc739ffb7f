/*
 * Concrete binding for a message dialog layout that has no variables and no observed fields. It
 * maps the root and seven id-matched views, hands the seven to ConfirmDialogBinding and keeps the
 * root itself. Its dirty flag only tracks whether a pass is pending, and executeBindings just
 * clears it, so this class never writes to a view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public class DialogMessageBinding extends ConfirmDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these take slots 1 to 7, and the constructor casts by the same indices.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.cl_dialog_content, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_message, 3);
        viewIds.put(R.id.tv_positive, 4);
        viewIds.put(R.id.tv_negative, 5);
        viewIds.put(R.id.tv_neutral, 6);
        viewIds.put(R.id.two_button, 7);
    }
    // views
    public final ConstraintLayout root;

    public DialogMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the array length: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public DialogMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 3 (tv_message) is passed before slot 5 (tv_negative), so reordering the
        // map means re-checking this list.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (Group) bindings[7]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Only the root carries a layout tag here, because the other views are matched by id. It
        // is cleared before setRootTag attaches this binding to the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; it keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
