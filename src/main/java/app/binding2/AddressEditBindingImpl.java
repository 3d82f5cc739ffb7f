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
 * Binds the address edit form to an AddressEditViewModel. Each of the eight observed view model
 * fields owns one dirty bit, 0x1 through 0x80. Bit 0x100 marks a new view model and 0x200 marks a
 * full rebind.
 */
public class AddressEditBindingImpl extends FormBinding implements ClickListener.ClickCallback {

    public final ConstraintLayout rootLayout;

    public final LoadingFullBinding loadingBinding;

    public final View.OnClickListener clickListener;

    public AddressClickListener mAddressClickListener;

    /**
     * Starts with every bit set. The constructor then replaces it with 0x200 through g().
     */
    public long dirtyFlags = -1L;

    public static final ViewDataBinding.j_2 BINDING_INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Eighteen slots: index 0 is the root, 1 to 8 are tagged views, 9 is the included loading
        // layout, and 10 to 17 are the views mapped by id below.
        BINDING_INCLUDES = new ViewDataBinding.j_2(18);
        BINDING_INCLUDES.a(0, new String[] {"loading_full"}, new int[] {9}, new int[] {R.layout.loading_full});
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

    public AddressEditBindingImpl(c.k.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 18,
                BINDING_INCLUDES, VIEW_ID_MAP));
    }

    public AddressEditBindingImpl(c.k.f_2 bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed view model fields, matching local field ids 0 to 7
        // handled in b().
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
        this.defaultSwitch.setTag(null);
        this.detailAddressView.setTag(null);
        this.fullAddressView.setTag(null);
        this.contactNameView.setTag(null);
        this.contactMobileView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (LoadingFullBinding) bindings[9];
        a(this.loadingBinding);
        this.titleView.setTag(null);
        this.addressLayout.setTag(null);
        this.saveButton.setTag(null);
        a(root);
        // The 1 is the source id later passed to _internalCallbackOnClickAction. The save button
        // is its only user.
        this.clickListener = new ClickListener(this, 1);
        // Schedules the first full bind, so every block in c() runs once before any field changes.
        g();
    }

    @Override
    public void setFormViewModel(AddressEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is part of every view model mask in c(), so all fields are read again from
            // the new model.
            dirtyFlags |= 0x100L;
        }
        a(40);
        super.h();
    }

    /**
     * Pending work exists if any own bit is set or the included loading layout has work of its
     * own.
     */
    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
            // Assigned rather than ORed. 0x200 alone is enough because every update mask in c()
            // includes it.
            dirtyFlags = 0x200L;
        }
        // The included loading layout gets the same full rebind.
        loadingBinding.g();
        h();
    }

    @Override
    public void a(c.p.o lifecycleOwner) {
        super.a(lifecycleOwner);
        loadingBinding.a(lifecycleOwner);
    }

    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneObservable((c.k.k_2<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedLiveData((c.p.s<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNameObservable((c.k.k_2<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckedObservable((c.k.k_2<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressObservable((c.k.k_2<String>) object, fieldId);
            case 5 :
                return onChangeViewModelFlagLiveData((c.p.s<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressLiveData((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCityLiveData((c.p.s<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneObservable(c.k.k_2<String> ViewModelPhoneObservable, int fieldId) {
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
    public final boolean onChangeViewModelCheckedLiveData(c.p.s<Boolean> ViewModelCheckedLiveData, int fieldId) {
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
    public final boolean onChangeViewModelNameObservable(c.k.k_2<String> ViewModelNameObservable, int fieldId) {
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
    public final boolean onChangeViewModelCheckedObservable(c.k.k_2<Boolean> ViewModelCheckedObservable, int fieldId) {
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
    public final boolean onChangeViewModelAddressObservable(c.k.k_2<String> ViewModelAddressObservable, int fieldId) {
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
    public final boolean onChangeViewModelFlagLiveData(c.p.s<Boolean> ViewModelFlagLiveData, int fieldId) {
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
    public final boolean onChangeViewModelCityLiveData(c.p.s<String> ViewModelCityLiveData, int fieldId) {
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

    @Override
    public void c() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives during this pass sets
        // its bit again and gets its own pass instead of being lost.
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

        // 0x3ff covers bits 0x1 through 0x200. When none is set, no view model values are read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block runs when its own field bit, a new view model (0x100) or a full rebind
            // (0x200) is set. For example, 0x301 = 0x200 | 0x100 | 0x1 for detailAddress.
            if ((dirtyFlags & 0x301L) != 0) {
                c.k.k_2<String> viewModelDetailAddress = null;
                // With a null view model every text stays null and every boolean stays false.
                if (viewModel != null) {
                    // read viewModel.detailAddress
                    viewModelDetailAddress = viewModel.getDetailAddress();
                }
                // Local field 0 is detailAddress here, so bit 0x1 is the one in this block's mask.
                a(0, viewModelDetailAddress);

                if (viewModelDetailAddress != null) {
                    // read viewModel.detailAddress.get()
                    viewModelDetailAddressGet = viewModelDetailAddress.c();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> viewModelSaveEnabled = null;
                Boolean viewModelSaveEnabledValue = null;
                if (viewModel != null) {
                    // read viewModel.saveEnabled
                    viewModelSaveEnabled = viewModel.getSaveEnabled();
                }
                // Local field 1 is saveEnabled, bit 0x2.
                a(1, viewModelSaveEnabled);

                if (viewModelSaveEnabled != null) {
                    // read viewModel.saveEnabled.getValue()
                    viewModelSaveEnabledValue = viewModelSaveEnabled.getValue();
                }

                viewModelSaveEnabledGet = ViewDataBinding.a(viewModelSaveEnabledValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                c.k.k_2<String> viewModelContactMobile = null;
                if (viewModel != null) {
                    // read viewModel.contactMobile
                    viewModelContactMobile = viewModel.getContactMobile();
                }
                // Local field 2 is contactMobile, bit 0x4.
                a(2, viewModelContactMobile);

                if (viewModelContactMobile != null) {
                    // read viewModel.contactMobile.get()
                    viewModelContactMobileGet = viewModelContactMobile.c();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                c.k.k_2<Boolean> viewModelIsDefault = null;
                Boolean viewModelIsDefaultValue = null;
                if (viewModel != null) {
                    // read viewModel.isDefault
                    viewModelIsDefault = viewModel.getIsDefault();
                }
                // Local field 3 is isDefault, bit 0x8.
                a(3, viewModelIsDefault);

                if (viewModelIsDefault != null) {
                    // read viewModel.isDefault.get()
                    viewModelIsDefaultValue = viewModelIsDefault.c();
                }

                viewModelIsDefaultGet = ViewDataBinding.a(viewModelIsDefaultValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                c.k.k_2<String> viewModelContactName = null;
                if (viewModel != null) {
                    // read viewModel.contactName
                    viewModelContactName = viewModel.getContactName();
                }
                // Local field 4 is contactName, bit 0x10.
                a(4, viewModelContactName);

                if (viewModelContactName != null) {
                    // read viewModel.contactName.get()
                    viewModelContactNameGet = viewModelContactName.c();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelIsEdit = null;
                Boolean viewModelIsEditValue = null;
                if (viewModel != null) {
                    // read viewModel.isEdit
                    viewModelIsEdit = viewModel.getIsEdit();
                }
                // Local field 5 is isEdit, bit 0x20. It drives both the title text and the address
                // layout visibility.
                a(5, viewModelIsEdit);

                if (viewModelIsEdit != null) {
                    // read viewModel.isEdit.getValue()
                    viewModelIsEditValue = viewModelIsEdit.getValue();
                }

                viewModelIsEditGetViewModelIsEditGet2Boolean0 = ViewDataBinding.a(viewModelIsEditValue);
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
                    stringViewTitleViewGetResourcesGetStringAddressEditViewModelIsEditGet2AddressAdd = viewModelIsEditGetViewModelIsEditGet2Boolean0 ? titleView.getResources().getString(R.string.address_edit) : titleView.getResources().getString(R.string.address_add);
                    // read viewModel.isEdit ? View.VISIBLE : View.GONE
                    viewModelIsEditGetViewModelIsEditGet2ViewVISIBLEViewGONE = viewModelIsEditGetViewModelIsEditGet2Boolean0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> viewModelLoadingLiveData = null;
                if (viewModel != null) {
                    // read viewModel.loadingLiveData
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                // Local field 6 is loadingLiveData, bit 0x40.
                a(6, viewModelLoadingLiveData);

                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loadingLiveData.getValue()
                    viewModelLoadingLiveDataGet = viewModelLoadingLiveData.getValue();
                }
            }
            // The delete listener depends only on the view model itself, so it is refreshed only
            // on a new model or a full rebind. One AddressClickListener instance is reused across
            // passes.
            if ((dirtyFlags & 0x300L) != 0) {

                    // With a null view model the variable stays null, and the address layout ends
                    // up with no click listener.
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
                // Local field 7 is fullAddress, bit 0x80.
                a(7, viewModelFullAddress);

                if (viewModelFullAddress != null) {
                    // read viewModel.fullAddress.getValue()
                    viewModelFullAddressGet = viewModelFullAddress.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x308L) != 0) {
            c.k.p.a.a(this.defaultSwitch, viewModelIsDefaultGet);
        }
        // The write-back callbacks and the save click listener do not depend on the view model, so
        // they are installed only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            c.k.p.a.a(this.defaultSwitch
                    , null
                    , checkedCallback);
                c.k.p.d_2.a(this.detailAddressView
                        , null
                        , null
                        , null
                        , nameCallback);

                    c.k.p.d_2.a(this.contactNameView
                            , null
                            , null
                            , null
                            , cityCallback);

                        c.k.p.d_2.a(this.contactMobileView
                                , null
                                , null
                                , null
                                , addressCallback);

                this.saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            c.k.p.d_2.a(this.detailAddressView, viewModelDetailAddressGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            c.k.p.d_2.a(this.fullAddressView, viewModelFullAddressGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            c.k.p.d_2.a(this.contactNameView, viewModelContactNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            c.k.p.d_2.a(this.contactMobileView, viewModelContactMobileGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Both calls get the same Boolean, which is null when there is no view model or no
            // loading data.
            this.loadingBinding.setLoading(viewModelLoadingLiveDataGet);
            this.loadingBinding.setVisible(viewModelLoadingLiveDataGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The title uses the edit string when isEdit is true and the add string otherwise. The
            // address layout is visible only in the edit case.
            c.k.p.d_2.a(this.titleView, stringViewTitleViewGetResourcesGetStringAddressEditViewModelIsEditGet2AddressAdd);
            this.addressLayout.setVisibility(viewModelIsEditGetViewModelIsEditGet2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.addressLayout.setOnClickListener(viewModelAddressEditBindingImplAddressClickListenerVmA);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.saveButton.setEnabled(viewModelSaveEnabledGet);
        }
        ViewDataBinding.d(loadingBinding);
    }

    // Click on the save button
    @Override
    public final void _internalCallbackOnClickAction(int sourceId , View callbackArg_0) {
        // sourceId is not checked because the save button is the only source. With no view model
        // the click does nothing.
        AddressEditViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.buildParams();
        }
    }

    // Writes the switch state back to viewModel.isDefault
    public c.k.h_2 checkedCallback = new c.k.h_2() {
        @Override
        public void a() {
            boolean checked = defaultSwitch.isChecked();
            AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;
            c.k.k_2<Boolean> viewModelIsDefault = null;

            if (viewModel != null) {
                // read viewModel.isDefault
                viewModelIsDefault = viewModel.getIsDefault();

                if (viewModelIsDefault != null) {
                    viewModelIsDefault.a(Boolean.valueOf(checked));
                }
            }
        }
    };

    // Writes the detail address text back to viewModel.detailAddress
    public c.k.h_2 nameCallback = new c.k.h_2() {
        @Override
        public void a() {
            String text = c.k.p.d_2.a(detailAddressView);
            AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;
            c.k.k_2<String> viewModelDetailAddress = null;

            if (viewModel != null) {
                viewModelDetailAddress = viewModel.getDetailAddress();

                if (viewModelDetailAddress != null) {
                    viewModelDetailAddress.a(text);
                }
            }
        }
    };

    // Writes the contact name text back to viewModel.contactName
    public c.k.h_2 cityCallback = new c.k.h_2() {
        @Override
        public void a() {
            String text = c.k.p.d_2.a(contactNameView);
            AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;
            c.k.k_2<String> viewModelContactName = null;

            if (viewModel != null) {
                viewModelContactName = viewModel.getContactName();

                if (viewModelContactName != null) {
                    viewModelContactName.a(text);
                }
            }
        }
    };

    // Writes the contact mobile text back to viewModel.contactMobile
    public c.k.h_2 addressCallback = new c.k.h_2() {
        @Override
        public void a() {
            String text = c.k.p.d_2.a(contactMobileView);
            AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;
            c.k.k_2<String> viewModelContactMobile = null;

            if (viewModel != null) {
                viewModelContactMobile = viewModel.getContactMobile();

                if (viewModelContactMobile != null) {
                    viewModelContactMobile.a(text);
                }
            }
        }
    };


    /**
     * Forwards a click on the address layout to confirmDelete. setViewModel returns null for a
     * null model, so the caller clears the listener instead of attaching one with no model.
     */
    public static class AddressClickListener implements View.OnClickListener {
        public AddressEditViewModel viewModel;
        public AddressClickListener setViewModel(AddressEditViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // c() attaches this listener only after setting a non-null view model.
            this.viewModel.confirmDelete(arg0);
        }
    }
}
