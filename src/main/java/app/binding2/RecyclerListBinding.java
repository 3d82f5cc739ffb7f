/*
 * Binding for a LinearLayout container with a RecyclerView found by id; it has no variables and
 * observes nothing, so each pass only clears the dirty flag. The container is kept from slot 0,
 * and the list at slot 1 goes to the base class constructor.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.R;

public class RecyclerListBinding extends ProductGridItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rv, 1);
    }

    public final LinearLayout listContainer;
    /**
     * -1 until the constructor's invalidateAll sets 0x1; executeBindings resets it to 0, which is
     * all hasPendingBindings checks.
     */
    public long dirtyFlags = -1L;

    public RecyclerListBinding(DataBindingComponent uiComponent, View root) {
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
        // Returns false for any id, so no variable can be set on this binding.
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

    public RecyclerListBinding(DataBindingComponent uiComponent, View root, Object[] array) {
        super(uiComponent, root, 0
                , (RecyclerView) array[1]
        );
        this.listContainer = (LinearLayout) array[0];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
