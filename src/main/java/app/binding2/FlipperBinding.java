/*
 * Binding for a notice layout whose root is a LinearLayout holding a ViewFlipper found by id. It
 * binds no variables and writes no views, and its dirty flags only record whether a pass is still
 * due.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public class FlipperBinding extends ItemNoticeListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are two slots: 0 is the tagged root layout and 1 is the flipper, located by its
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flipper, 1);
    }

    public long mDirtyFlags = -1L;

    public FlipperBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FlipperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
                , (ViewFlipper) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.noticeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The pass only clears the flags, so afterwards hasPendingBindings reports false until
        // invalidateAll sets 0x1 again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Every id is rejected, since this class stores no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
