package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public class TextItemBinding extends EmptyCarViewBinding {

    public static final ViewDataBinding.j_2 includedLayouts = null;
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout container;

    static {
        viewIdsMap.put(R.id.name, 1);
    }

    public TextItemBinding(c.k.f_2 component, View root) {
        this(component, root, ViewDataBinding.a(component, root, 2, includedLayouts, viewIdsMap));
    }

    /**
     * obj has two slots: 0 is the LinearLayout and 1 is the view mapped from R.id.name. There are
     * 0 local fields because b() handles none.
     */
    public TextItemBinding(c.k.f_2 component, View root, Object[] obj) {
        super(component, root, 0
                , (TextView) obj[1]
        );
        this.container = (LinearLayout) obj[0];
        this.container.setTag(null);
        a(root);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            // There are no variables, so 0x2 only marks an initial pass, and c() just clears it.
            dirtyFlags = 0x2L;
        }
        h();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
