/*
 * Binding for a container layout holding a navigation bar found by id; it has no variables and
 * observes nothing, so a binding pass only clears the dirty flag. The constructor maps two slots,
 * keeps the container from slot 0, gives the bar from slot 1 to the base class, then schedules a
 * first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.easynavigation.view.EasyNavigationBar;
import com.fenredor.R;

public class NavigationBinding extends BaseNavigationBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The navigation bar has no binding tag, so its id places it in slot 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.navigationBar, 1);
    }

    public final ConstraintLayout navigationContainer;
    public long dirtyFlags = -1L;

    public NavigationBinding(DataBindingComponent uiComponent, View root) {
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
            dirtyFlags = 0x1L;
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

    @Override
    public void executeBindings() {
        // There is nothing to write to the views; clearing the flag makes hasPendingBindings
        // report false after the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public NavigationBinding(DataBindingComponent uiComponent, View root, Object[] array) {
        super(uiComponent, root, 0
                , (EasyNavigationBar) array[1]
        );
        this.navigationContainer = (ConstraintLayout) array[0];
        this.navigationContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
