package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The layout observes no fields: zero local fields, and onFieldChange() never reports a change.
 */
public class DialogAdBindingImpl extends DialogAdBinding  {

    /**
     * The layout has no included layouts, so there is nothing to attach.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.banner, 1);
        VIEW_ID_MAP.put(R.id.close, 2);
    }


    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public DialogAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root layout, 1 is the banner and 2 is the close button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                INCLUDES, VIEW_ID_MAP));
    }

    public DialogAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BannerViewPager) bindings[1]
                , (ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is used. It marks a pending rebind until executeBindings() clears it.
            dirtyFlags = 0x2L;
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
        // There are no bound values, so a pass only clears the flags. hasPendingBindings() is true only between invalidateAll()
        // and the next executeBindings().
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
