/*
 * Binds an address edit form to an AddressEditViewModel in both directions. setFormViewModel, the
 * field-change handlers and invalidateAll each OR or set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the model values
 * whose bits are set, registers their observers again and writes the results into the views.
 * Listener fields carry switch and text edits back into the model's observable fields, and two
 * click listeners forward save and delete taps to buildParams and confirmDelete. An included
 * loading layout is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.fenredor.R;

import app.listener.ClickListener;
import app.mine.address.edit.AddressEditViewModel;

/**
 * In dirtyFlags, bits 0x1 to 0x80 stand for local field ids 0 to 7 (bit = 1 << id), 0x100 for a
 * replaced view model and 0x200 for a full rebind. Each value block in executeBindings tests its
 * own bit together with 0x300. For example, mask 0x304 re-reads contactMobile when field 2
 * changes, when the model is replaced, or after invalidateAll.
 */
public class AddressEditBindingImpl extends FormBinding implements ClickListener.ClickCallback {

    public final ConstraintLayout rootLayout;

    /**
     * Binding of the included loading_full layout, taken from slot 9. Its loading and visible
     * values come from getEmpty() in executeBindings, and its own pending work runs at the end of
     * each pass.
     */
    public final LoadingFullBinding loadingBinding;

    /**
     * A single ClickListener with source id 1 that routes save-button taps to onClick(int, View).
     * It is created once in the constructor and attached only in the full-rebind block.
     */
    public final View.OnClickListener clickListener;

    /**
     * Created lazily on the first pass that has a non-null view model, then reused. Later passes
     * only swap the model it delegates to.
     */
    public AddressClickListener mAddressClickListener;

    /**
     * Starts with every bit set. The constructor then replaces it with 0x200 through invalidateAll().
     */
    public long dirtyFlags = -1L;

    /**
     * Sized for the 18 binding slots. It declares that the root in slot 0 includes loading_full,
     * whose binding is placed in slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;

    /**
     * Views located by id rather than by binding tag, placed in slots 10 to 17. They receive no
     * bound values and are only handed to the superclass as references.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        BINDING_INCLUDES.setIncludes(0, new String[] {"loading_full"}, new int[] {9}, new int[] {R.layout.loading_full});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 10);
        VIEW_ID_MAP.put(R.id.back, 11);
        VIEW_ID_MAP.put(R.id.name_layout, 12);
        VIEW_ID_MAP.put(R.id.phone_layout, 13);
        VIEW_ID_MAP.put(R.id.city_layout, 14);
        VIEW_ID_MAP.put(R.id.city_click_view, 15);
        VIEW_ID_MAP.put(R.id.address_layout, 16);
        VIEW_ID_MAP.put(R.id.tv_default, 17);
    }

    /**
     * Maps the inflated tree into an 18-slot array using BINDING_INCLUDES and VIEW_ID_MAP, then
     * delegates to the array constructor.
     */
    public AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18,
                BINDING_INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Slot 0 is the root, slots 1 to 8 are the views with expressions, slot 9 is the included
     * loading binding and slots 10 to 17 are the id-mapped views. Each cast must match the layout,
     * or a ClassCastException is thrown here.
     */
    public AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed view model fields, matching local field ids 0 to 7
        // handled in onFieldChange().
        super(bindingComponent, root, 8
                , (TextInputLayout) bindings[16]
                , (ImageView) bindings[11]
                , (SwitchCompat) bindings[7]
                , (View) bindings[15]
                , (TextInputLayout) bindings[14]
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (TextInputLayout) bindings[12]
                , (TextInputLayout) bindings[13]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[17]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
        );
        // Clears the tags that mapBindings used to find these bound views.
        this.defaultSwitch.setTag(null);
        this.etAddress.setTag(null);
        this.etCity.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (LoadingFullBinding) bindings[9];
        // Marks loadingBinding as contained in this binding.
        setContainedBinding(this.loadingBinding);
        this.titleText.setTag(null);
        this.deleteButton.setTag(null);
        this.saveButton.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The 1 is the source id later passed to onClick. The save button
        // is its only user.
        this.clickListener = new ClickListener(this, 1);
        // Schedules the first full bind, so every block in executeBindings() runs once before any field changes.
        invalidateAll();
    }

    /**
     * The new model takes effect on the next executeBindings pass, where every field id is
     * registered again against the new model's observables. A null model leaves every read value
     * null or false.
     */
    @Override
    public void setFormViewModel(AddressEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is part of every view model mask in executeBindings(), so all fields are read again from
            // the new model.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Checks this binding's own flags under its lock first, then asks the included loading
     * binding. Pending work in either one counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed. 0x200 alone is enough because every update mask in executeBindings()
            // includes it.
            dirtyFlags = 0x200L;
        }
        // The included layout keeps separate flags, so it must be invalidated on its own as well.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The LiveData fields (ids 1, 5, 6 and 7) are observed through the lifecycle owner, so the
     * same owner is passed on to the included layout.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts no variable id; every call returns false. The view model can only be set through
     * setFormViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Sends a change from the observable registered under localFieldId to a handler that ORs bit 1
     * << localFieldId into dirtyFlags. For example, id 4 sets 0x10, which makes the 0x310 block
     * re-read contactName. An id outside 0 to 7 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneObservable((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNameObservable((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckedObservable((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressObservable((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelFlagLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressLiveData((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCityLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles id 0. Only fieldId 0 sets bit 0x1, which re-reads detailAddress into etAddress; any
     * other fieldId returns false and leaves the flags unchanged.
     */
    public final boolean onChangeViewModelPhoneObservable(androidx.databinding.ObservableField<String> ViewModelPhoneObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles id 1. Bit 0x2 re-reads saveEnabled and the save button's enabled state.
     */
    public final boolean onChangeViewModelCheckedLiveData(androidx.lifecycle.MutableLiveData<Boolean> ViewModelCheckedLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles id 2. Bit 0x4 re-reads contactMobile into etPhone.
     */
    public final boolean onChangeViewModelNameObservable(androidx.databinding.ObservableField<String> ViewModelNameObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles id 3. Bit 0x8 re-reads isDefault into the switch.
     */
    public final boolean onChangeViewModelCheckedObservable(androidx.databinding.ObservableField<Boolean> ViewModelCheckedObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles id 4. Bit 0x10 re-reads contactName into etName.
     */
    public final boolean onChangeViewModelAddressObservable(androidx.databinding.ObservableField<String> ViewModelAddressObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles id 5. Bit 0x20 re-reads isEdit, which sets the title text and the delete button's
     * visibility.
     */
    public final boolean onChangeViewModelFlagLiveData(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFlagLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles id 6. Bit 0x40 re-reads getEmpty() for the loading layout.
     */
    public final boolean onChangeViewModelAddressLiveData(LiveData<Boolean> ViewModelAddressLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles id 7. Bit 0x80 re-reads fullAddress into etCity.
     */
    public final boolean onChangeViewModelCityLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelCityLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value whose mask matches the snapshot, then writes
     * to the views. Values not read in a pass are also not written, so views outside the dirty
     * masks keep their current contents.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelDetailAddressGet = null;
        String viewModelContactNameGet = null;
        String viewModelContactMobileGet = null;
        boolean viewModelIsDefaultGet = false;
        String stringViewTitleViewGetResourcesGetStringAddressEditViewModelIsEditGet2AddressAdd = null;
        Boolean viewModelLoadingLiveDataGet = null;
        boolean viewModelIsEditGetViewModelIsEditGet2Boolean0 = false;
        String viewModelFullAddressGet = null;
        AddressEditBindingImpl.AddressClickListener viewModelAddressEditBindingImplAddressClickListenerVmA = null;
        AddressEditViewModel viewModel = this.viewModel;
        boolean viewModelSaveEnabledGet = false;
        int viewModelIsEditGetViewModelIsEditGet2ViewVISIBLEViewGONE = 0;

        // 0x3ff covers every input bit, so a snapshot with none of them set skips all reads.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<String> viewModelDetailAddress = null;
                if (viewModel != null) {
                    // read viewModel.detailAddress
                    viewModelDetailAddress = viewModel.getDetailAddress();
                }
                // Registers this observable under id 0, replacing any earlier one, so its later
                // changes come back as localFieldId 0. With a null model, null is passed here.
                updateRegistration(0, viewModelDetailAddress);

                if (viewModelDetailAddress != null) {
                    // read viewModel.detailAddress.get()
                    viewModelDetailAddressGet = viewModelDetailAddress.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> viewModelSaveEnabled = null;
                Boolean viewModelSaveEnabledValue = null;
                if (viewModel != null) {
                    // read viewModel.saveEnabled
                    viewModelSaveEnabled = viewModel.getSaveEnabled();
                }
                // Until the LiveData holds a value, getValue() returns null. safeUnbox then turns
                // that into false, so the save button starts disabled.
                updateLiveDataRegistration(1, viewModelSaveEnabled);

                if (viewModelSaveEnabled != null) {
                    // read viewModel.saveEnabled.getValue()
                    viewModelSaveEnabledValue = viewModelSaveEnabled.getValue();
                }

                viewModelSaveEnabledGet = ViewDataBinding.safeUnbox(viewModelSaveEnabledValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<String> viewModelContactMobile = null;
                if (viewModel != null) {
                    // read viewModel.contactMobile
                    viewModelContactMobile = viewModel.getContactMobile();
                }
                updateRegistration(2, viewModelContactMobile);

                if (viewModelContactMobile != null) {
                    // read viewModel.contactMobile.get()
                    viewModelContactMobileGet = viewModelContactMobile.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<Boolean> viewModelIsDefault = null;
                Boolean viewModelIsDefaultValue = null;
                if (viewModel != null) {
                    // read viewModel.isDefault
                    viewModelIsDefault = viewModel.getIsDefault();
                }
                updateRegistration(3, viewModelIsDefault);

                if (viewModelIsDefault != null) {
                    // read viewModel.isDefault.get()
                    viewModelIsDefaultValue = viewModelIsDefault.get();
                }

                // A null isDefault unboxes to false, so the switch shows as unchecked.
                viewModelIsDefaultGet = ViewDataBinding.safeUnbox(viewModelIsDefaultValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<String> viewModelContactName = null;
                if (viewModel != null) {
                    // read viewModel.contactName
                    viewModelContactName = viewModel.getContactName();
                }
                updateRegistration(4, viewModelContactName);

                if (viewModelContactName != null) {
                    // read viewModel.contactName.get()
                    viewModelContactNameGet = viewModelContactName.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelIsEdit = null;
                Boolean viewModelIsEditValue = null;
                if (viewModel != null) {
                    // read viewModel.isEdit
                    viewModelIsEdit = viewModel.getIsEdit();
                }
                updateLiveDataRegistration(5, viewModelIsEdit);

                if (viewModelIsEdit != null) {
                    // read viewModel.isEdit.getValue()
                    viewModelIsEditValue = viewModelIsEdit.getValue();
                }

                // With isEdit true, the title becomes address_edit and the delete button is
                // VISIBLE. With false or no value, the title is address_add and the button is
                // GONE.
                viewModelIsEditGetViewModelIsEditGet2Boolean0 = ViewDataBinding.safeUnbox(viewModelIsEditValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsEditGetViewModelIsEditGet2Boolean0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.isEdit ? @string/address_edit : @string/address_add
                    stringViewTitleViewGetResourcesGetStringAddressEditViewModelIsEditGet2AddressAdd = viewModelIsEditGetViewModelIsEditGet2Boolean0 ? titleText.getResources().getString(R.string.address_edit) : titleText.getResources().getString(R.string.address_add);
                    // read viewModel.isEdit ? View.VISIBLE : View.GONE
                    viewModelIsEditGetViewModelIsEditGet2ViewVISIBLEViewGONE = viewModelIsEditGetViewModelIsEditGet2Boolean0 ? View.VISIBLE : View.GONE;
            }
            // Reads getEmpty() under id 6. The Boolean is kept boxed, possibly null, and the same
            // value is passed to both setLoading and setVisible.
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> viewModelLoadingLiveData = null;
                if (viewModel != null) {
                    // read viewModel.loadingLiveData
                    viewModelLoadingLiveData = viewModel.getEmpty();
                }
                updateLiveDataRegistration(6, viewModelLoadingLiveData);

                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loadingLiveData.getValue()
                    viewModelLoadingLiveDataGet = viewModelLoadingLiveData.getValue();
                }
            }
            // Depends only on the model and full-rebind bits. With a null model the local stays
            // null, so the delete button's listener is cleared in the write phase.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {

                        // read viewModel::confirmDelete
                        viewModelAddressEditBindingImplAddressClickListenerVmA = (((mAddressClickListener == null) ? (mAddressClickListener = new AddressClickListener()) : mAddressClickListener).setViewModel(viewModel));
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<String> viewModelFullAddress = null;
                if (viewModel != null) {
                    // read viewModel.fullAddress
                    viewModelFullAddress = viewModel.getFullAddress();
                }
                updateLiveDataRegistration(7, viewModelFullAddress);

                if (viewModelFullAddress != null) {
                    // read viewModel.fullAddress.getValue()
                    viewModelFullAddressGet = viewModelFullAddress.getValue();
                }
            }
        }

        // The write phase begins here. Each view is written only when its mask matches, using the
        // values computed above.
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, viewModelIsDefaultGet);
        }
        // Only a full rebind attaches the switch listener, the three text watchers and the save
        // click listener, so replacing the model does not attach them again. etAddress gets
        // nameCallback, etName gets cityCallback and etPhone gets addressCallback.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.defaultSwitch
                    , null
                    , checkedCallback);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress
                        , null
                        , null
                        , null
                        , nameCallback);

                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName
                            , null
                            , null
                            , null
                            , cityCallback);

                        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone
                                , null
                                , null
                                , null
                                , addressCallback);

                this.saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelDetailAddressGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewModelFullAddressGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelContactNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelContactMobileGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.loadingBinding.setLoading(viewModelLoadingLiveDataGet);
            this.loadingBinding.setVisible(viewModelLoadingLiveDataGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringViewTitleViewGetResourcesGetStringAddressEditViewModelIsEditGet2AddressAdd);
            this.deleteButton.setVisibility(viewModelIsEditGetViewModelIsEditGet2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.deleteButton.setOnClickListener(viewModelAddressEditBindingImplAddressClickListenerVmA);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.saveButton.setEnabled(viewModelSaveEnabledGet);
        }
        // Runs the included binding's pending work in this same pass, after its loading and
        // visible values were set above.
        ViewDataBinding.executeBindingsOn(loadingBinding);
    }

    // Click on the save button
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked. Any tap with a non-null model runs buildParams; before a model
        // is set, a tap does nothing.
        AddressEditViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.buildParams();
        }
    }

    // Writes the switch state back to viewModel.isDefault
    public androidx.databinding.InverseBindingListener checkedCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fired through the switch listener attached in the full rebind. Writing isDefault
            // reports id 3, so the next pass sets the switch to this same value.
            boolean checked = defaultSwitch.isChecked();
            AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<Boolean> viewModelIsDefault = null;

            if (viewModel != null) {
                // read viewModel.isDefault
                viewModelIsDefault = viewModel.getIsDefault();

                if (viewModelIsDefault != null) {
                    viewModelIsDefault.set(Boolean.valueOf(checked));
                }
            }
        }
    };

    // Writes the detail address text back to viewModel.detailAddress
    public androidx.databinding.InverseBindingListener nameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<String> viewModelDetailAddress = null;

            // With a null model or a null detailAddress, the edited text is dropped.
            if (viewModel != null) {
                viewModelDetailAddress = viewModel.getDetailAddress();

                if (viewModelDetailAddress != null) {
                    viewModelDetailAddress.set(text);
                }
            }
        }
    };

    // Writes the contact name text back to viewModel.contactName
    public androidx.databinding.InverseBindingListener cityCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<String> viewModelContactName = null;

            // With a null model or a null contactName, the edited text is dropped.
            if (viewModel != null) {
                viewModelContactName = viewModel.getContactName();

                if (viewModelContactName != null) {
                    viewModelContactName.set(text);
                }
            }
        }
    };

    // Writes the contact mobile text back to viewModel.contactMobile
    public androidx.databinding.InverseBindingListener addressCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<String> viewModelContactMobile = null;

            // With a null model or a null contactMobile, the edited text is dropped.
            if (viewModel != null) {
                viewModelContactMobile = viewModel.getContactMobile();

                if (viewModelContactMobile != null) {
                    viewModelContactMobile.set(text);
                }
            }
        }
    };


    /**
     * Delete-button listener that holds the current model. setViewModel returns null for a null
     * model, so the caller can pass its result straight to setOnClickListener and clear the
     * listener.
     */
    public static class AddressClickListener implements View.OnClickListener {
        public AddressEditViewModel viewModel;
        public AddressClickListener setViewModel(AddressEditViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings() attaches this listener only after setting a non-null view model.
            this.viewModel.confirmDelete(arg0);
        }
    }
}
