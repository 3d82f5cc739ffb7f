/*
 * Concrete binding for a layout with a line and a title and no variables. It maps the root, line
 * and tv_title, passes them to ProductHeaderBinding and keeps no state beyond a dirty flag. Passes
 * write nothing.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public class TitleLineBinding extends ProductHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The line takes slot 1 and tv_title slot 2, and the constructor casts by those indices.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.line, 1);
        viewIds.put(R.id.tv_title, 2);
    }

    public TitleLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-matched views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public TitleLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the root carries a layout tag, because the other two views are matched by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used; hasPendingBindings reports it until a pass clears it.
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
        // With no bindings, a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
