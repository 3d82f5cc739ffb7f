/*
 * Shows or hides a divider in a call list item according to the show flag. setShow stores the
 * value, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings
 * acts when either bit is set, turning the flag into VISIBLE or GONE for the divider. No
 * observable fields are tracked, so onFieldChange always returns false.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public class HomeCallItemBindingImpl extends HomeCallItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is found by id, in slot 2. Slots 0 and 1, the root list layout and
        // the divider, are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final android.view.View divider;

    public HomeCallItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeCallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots means this binding observes nothing itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.listLayout = (android.widget.LinearLayout) bindings[0];
        this.listLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidate reapplies the divider
                // visibility.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 41; other ids return false.
        if (41 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean show = mShow;
        int showViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(show)
                show = ViewDataBinding.safeUnbox(show);
            if((dirtyFlags & 0x3L) != 0) {
                if(show) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(show) ? View.VISIBLE : View.GONE
                showViewGONEViewVISIBLE = (show) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: show true gives View.VISIBLE; show false or null gives View.GONE, which
            // also removes the divider from layout.
            this.divider.setVisibility(showViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
