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

    public static final ViewDataBinding.j_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The flipper is found by id in slot 1 and the container takes slot 0: two slots in all.
        sViewsWithIds.put(R.id.flipper, 1);
    }

    public long mDirtyFlags = -1L;

    public FlipperBinding(@NonNull c.k.f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FlipperBinding(c.k.f_2 bindingComponent, View root, Object[] bindings) {
        // No local fields, so b() always returns false.
        super(bindingComponent, root, 0
                , (ViewFlipper) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.containerView.setTag(null);
        a(root);
        g();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public boolean b(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
