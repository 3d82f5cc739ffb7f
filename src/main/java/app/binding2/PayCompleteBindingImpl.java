/*
 * Binds a PayComplete to a payment result card: buyer_pay_amount goes through the price adapter
 * into titleText, and trade_status goes into statusText. setPayComplete stores the object, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears
 * the flags and, if either bit was set, reads both strings and writes them. The constructor maps
 * nine slots, passes eight views to PayCompleteBinding and schedules the first pass, which writes
 * null to both views while no PayComplete is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapters;

import com.fenredor.R;
import com.fenredor.vo.PayComplete;

/**
 * Shows a PayComplete's paid amount and trade status. The other views with ids have no bindings
 * here.
 */
public class PayCompleteBindingImpl extends PayCompleteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions take slots 3 to 8. The two bound text views are slots
        // 1 and 2, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_favorable, 4);
        sViewsWithIds.put(R.id.favorable, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.btn_detail, 8);
    }

    /**
     * The CardView in slot 0. Inside the constructor the parameter named root is a different
     * variable.
     */
    public final CardView root;

    public PayCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the slots filled by mapBindings. Slot 0, the card, is kept in this class, and the rest
     * go to PayCompleteBinding.
     */
    public PayCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so PayComplete is read once per pass. Its own changes trigger no
        // rebind; only setPayComplete or invalidateAll do.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the lookup tags of the bound views after mapping.
        this.titleText.setTag(null);
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        this.root.setTag(null);
        this.statusText.setTag(null);
        // Here root is the constructor parameter, not the CardView field, so the view passed in
        // receives the binding tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPayComplete(PayComplete payComplete) {
        this.mPayComplete = payComplete;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 26 for this variable before the rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so PayComplete can be set only through setPayComplete.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setPayComplete arriving during the pass sets a
        // new bit and triggers a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payCompleteTradeStatus = null;
        // Read once, so both strings come from the same object even if setPayComplete runs
        // meanwhile.
        com.fenredor.vo.PayComplete payComplete = this.mPayComplete;
        java.lang.String payCompleteBuyerPayAmount = null;

        // A null payComplete leaves both strings null, and they are still applied to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (payComplete != null) {
                    // read payComplete.buyer_pay_amount
                    payCompleteBuyerPayAmount = payComplete.getBuyer_pay_amount();
                    // read payComplete.trade_status
                    payCompleteTradeStatus = payComplete.getTrade_status();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With buyer_pay_amount "12.50", the price adapter gets that string with its zero and
            // false options fixed. A null amount is passed on as null.
            ViewBindingAdapters.setPriceText(this.titleText, payCompleteBuyerPayAmount, 0, 0, 0, false, false, 0.0F);
            TextViewBindingAdapter.setText(this.statusText, payCompleteTradeStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with the full-rebind bit; the 0x3 guard covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 0x1: payComplete, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
