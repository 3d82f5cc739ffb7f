package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public class TextItemBinding extends EmptyCarViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout container;

    static {
        viewIdsMap.put(R.id.name, 1);
    }

    public TextItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, viewIdsMap));
    }

    /**
     * obj has two slots: 0 is the LinearLayout and 1 is the view mapped from R.id.name. There are
     * 0 local fields because getRoot() handles none.
     */
    public TextItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] obj) {
        super(component, root, 0
                , (TextView) obj[1]
        );
        this.container = (LinearLayout) obj[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no variables, so 0x2 only marks an initial pass, and executeBindings() just clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
            dirtyFlags = 0L;
        }
    }
}
