/*
 * Binds the pay-password layout, which has no variables. The constructor locates the five child
 * views and the root LinearLayout and hands the children to VerificationCodeBaseBinding.
 * invalidateAll sets bit 0x1 and executeBindings only clears it, so hasPendingBindings turns false
 * after one pass and no view values are ever written.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public class PayPasswordBinding extends VerificationCodeBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 1 to 5; slot 0 is left for the tagged root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_pay_tip, 2);
        sViewsWithIds.put(R.id.tv_shop_coin, 3);
        sViewsWithIds.put(R.id.ppv_password, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public PayPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PayPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 5 (iv_close), 4 (ppv_password), 2
        // (tv_pay_tip), 3 (tv_shop_coin), then 1 (tv_title).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.fenredor.widget.VerificationCodeView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's binding tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit exists only to mark a pass as pending; no bound value depends on it.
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
        synchronized(this) {
            // Nothing is bound, so the pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
