/*
 * Fills a six-slot view array from the inflated row, then renders one Address into it. setAddress,
 * or setVariable with id 5, stores the object, sets dirty bit 0x1 under the lock and asks for a
 * rebind. The scheduled executeBindings takes and clears the bits, reads four address fields once,
 * and writes three texts plus one visibility. The constructor clears the mapping tags and calls
 * invalidateAll, so a first pass runs before any address is set and shows empty texts.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

/**
 * Row binding for one address. Four text views take address fields, and one view is shown only for
 * the default address.
 */
public class AddressItemBindingImpl extends AddressItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the row includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six slots: 0 is the root, 1 to 4 are text views found by tag, and 5 is the edit icon
        // found by id.
        sViewsWithIds.put(R.id.iv_edit, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the second constructor
        // unpacks by slot. The 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 5, 3, 4, 1, 2 to follow the parent constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were only markers for mapBindings, and clearing them leaves each view's tag
        // free for other code.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.tagText.setTag(null);
        this.detailText.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 test in executeBindings, so a full invalidate rebinds
                // every text and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the row has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the address. Other ids return false.
        if (5 == variableId) {
            // The cast throws ClassCastException for a non-Address value under id 5. A null value
            // is accepted and clears the row on the next pass.
            setAddress((com.fenredor.vo.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.fenredor.vo.Address Address) {
        // The field is written outside the lock. The dirty bit set below is what makes the next
        // pass read it.
        this.mAddress = Address;
        synchronized(this) {
            // 0x1 is the address flag, which together with 0x4 makes up the 0x5 mask that gates
            // every view update.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 5 changed, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDefault(@Nullable java.lang.Boolean Default) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers 0 observed fields, so there is nothing to react to and false is
        // always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setAddress that runs during this pass
        // then sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressAdAddressGetWholeAddress = null;
        java.lang.String addressAdAddressGetContactMobile = null;
        // Reads the field once, so all four getters use the same object even if setAddress
        // replaces it meanwhile.
        com.fenredor.vo.Address address = mAddress;
        int addressAdAddressGetIsDefault = 0;
        java.lang.String addressAdAddressGetContactName = null;
        boolean addressDefault = false;
        int addressDefaultViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null address every string stays null and is_default stays 0. The texts
                // clear and the marker view is hidden.
                if (address != null) {
                    // read address.contact_mobile
                    addressAdAddressGetContactMobile = address.getContact_mobile();
                    // read address.is_default
                    addressAdAddressGetIsDefault = address.getIs_default();
                    // read address.wholeAddress
                    addressAdAddressGetWholeAddress = address.getWholeAddress();
                    // read address.contact_name
                    addressAdAddressGetContactName = address.getContact_name();
                }


                // read address.is_default == 2
                addressDefault = (addressAdAddressGetIsDefault) == (2);
            // 0x8 and 0x10 only record which branch was taken. Nothing later reads them.
            if((dirtyFlags & 0x5L) != 0) {
                // Example: is_default 2 gives VISIBLE, and 1 or 0 gives GONE.
                if(addressDefault) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read address.is_default == 2 ? View.VISIBLE : View.GONE
            addressDefaultViewVISIBLEViewGONE = ((addressDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views change only when the address (0x1) or a full invalidate (0x4) is dirty.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, addressAdAddressGetWholeAddress);
            // The default tag is VISIBLE only when is_default equals 2. Any other value, including
            // 0 from a null address, gives GONE.
            this.tagText.setVisibility(addressDefaultViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressAdAddressGetContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressAdAddressGetContactMobile);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 2 (0x4L): null
        flag 3 (0x8L): address.is_default == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): address.is_default == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
