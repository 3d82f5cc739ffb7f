/*
 * Concrete binding for a banner layout that has no bound variables; it only locates the root
 * ConstraintLayout and the BannerViewPager and hands them to the parent class. Because nothing is
 * observed, setVariable and onFieldChange always return false. executeBindings does nothing but
 * clear the dirty flags, so a rebind here is only bookkeeping.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.zhpan.bannerview.BannerViewPager;

public class BannerItemBinding extends HomeCouponAdBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public BannerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the tagged root, index 1 the view with id banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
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
            this.dirtyFlags = 0;
        }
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
                // Bit 0 is the only flag; setting it makes hasPendingBindings report true until
                // the next executeBindings clears it.
                dirtyFlags = 0b1L;
        }
        requestRebind();
    }

public BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (BannerViewPager) bindings[1], (ConstraintLayout) bindings[0]
            );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
}
    static
    {
        includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.banner, 1);

    }
    
}
