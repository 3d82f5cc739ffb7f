/*
 * Maps a two-slot layout that holds a BannerViewPager and binds nothing to it. The constructor
 * clears the root's mapping tag, registers the binding on the root and calls invalidateAll.
 * invalidateAll sets bit 0x1 and requests a pass that only zeroes the flags, so hasPendingBindings
 * reports true from construction until that first pass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public class BannerBindingImpl extends BannerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner view sits in slot 1 of the bindings array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.banner, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the slot count, covering indices 0 and 1 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observed fields are set up for change callbacks.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a mapping tag, because the banner was found by id.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No observable fields are registered (count 0), so no change is ever reported.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, this pass only clears the pending flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
