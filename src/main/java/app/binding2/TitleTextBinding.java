package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TitleTextBinding extends SearchTagBinding {

    public static final ViewDataBinding.j_2 includedLayouts = null;
    public static final SparseIntArray viewIdsMap = null;
    public long dirtyFlags = -1L;

    public TitleTextBinding(c.k.f_2 component, View root) {
        this(component, root, ViewDataBinding.a(component, root, 1, includedLayouts, viewIdsMap));
    }

    public TitleTextBinding(c.k.f_2 component, View root, Object[] obj) {
        super(component, root, 0
                , (TextView) obj[0]
        );
        this.tagView.setTag(null);
        a(root);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces -1L with the bit that the 0x3 mask in
            // c() tests.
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
    public void setTag(String tag) {
        // The value is kept in tagText for c(), and the flag makes the next pass write it.
        this.tagText = tag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a(35);
        super.h();
    }

    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String tag = tagText;

        // 0x1 comes from setTag and 0x2 from g(). A null tag is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0L) {
            c.k.p.d_2.a(this.tagView, tag);
        }
    }
}
