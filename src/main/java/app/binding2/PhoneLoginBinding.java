/*
 * Binds a phone login layout to a RegisterViewModel: two inputs with two-way binding, an image
 * whose click calls clearMobile, two buttons and an included loading overlay. Observable fields
 * and LiveData from the view model are registered under slots 0 to 5. Their callbacks, the setter
 * and invalidateAll OR bits into dirtyFlags and request a rebind. executeBindings then takes the
 * mask, updates only the matching views and flushes the included binding last. Typed text flows
 * back through the two InverseBindingListeners into the view model's fields, and clicks reach the
 * view model through a ClickListener and two cached listener objects.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;
import app.listener.ClickListener;
import ui.login.RegisterViewModel;
import ui.login.SmsCodeViewModel;

import com.fenredor.R;

public class PhoneLoginBinding extends EditProfileBindingBase implements ClickListener.ClickCallback {

    /**
     * Thirteen slots, matching the count given to mapBindings; slot 0, the root, contains the
     * include of layout loading_full, whose binding is stored in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"loading_full"},
                new int[]{6},
                new int[]{R.layout.loading_full});
        // Slots 7 to 12 hold views that are only passed to the base class and have no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.tv_mobile, 10);
        sViewsWithIds.put(R.id.ll_mobile, 11);
        sViewsWithIds.put(R.id.ll_sms, 12);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Binding of the included loading layout; this class forwards its lifecycle owner,
     * invalidation and pending checks to it and sets its loading and visible values.
     */
    public final LoadingFullBinding mboundView0;
    public final Button sendButton;
    /**
     * Created once in the constructor with source id 1; a click on it comes back into onClick(int,
     * View) of this class.
     */
    public final View.OnClickListener clickCallback;
    /**
     * Cached across passes: executeBindings creates each one on first need and afterwards only
     * swaps the view model it points to.
     */
    public SendCodeClickListener sendCodeListener;
    public CloseClickListener closeListener;
    // writes the text typed into the mobile input back to the view model
    public InverseBindingListener mobileCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current nameInput text and stores it in getMobile(); nothing happens while
            // the model or the field is null. The set fires onChangeMobile, and the rebind writes
            // the same text back, which TextViewBindingAdapter.setText leaves alone when
            // unchanged, so the round trip stops.
            String text = TextViewBindingAdapter.getTextString(nameInput);
            SmsCodeViewModel smsCodeViewObject = editProfileViewModel;
            boolean hasVariable = (smsCodeViewObject != null);
            if (hasVariable) {
                ObservableField<String> variable = smsCodeViewObject.getMobile();
                boolean size = variable != null;
                if (size) {
                    variable.set(text);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1L;
    // writes the text typed into the sms code input back to the view model
    public InverseBindingListener smsCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for phoneInput into getSmsCode(), which is registered as slot 2.
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            SmsCodeViewModel smsCodeViewObject = editProfileViewModel;
            boolean hasVariable = (smsCodeViewObject != null);
            if (hasVariable) {
                ObservableField<String> variable = smsCodeViewObject.getSmsCode();
                boolean size = variable != null;
                if (size) {
                    variable.set(text);
                }
            }
        }
    };

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen binding slots, indexes 0 to 12, read by position in the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tags mapBindings used to find these views; only the root keeps a tag through
        // setRootTag.
        this.avatarView.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (LoadingFullBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.sendButton = (Button) bindings[5];
        this.sendButton.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // Sets bit 0x80 so the first pass installs the watchers, limits and click callback and
        // fills every view.
        invalidateAll();
    }

    /**
     * Stores the model and sets 0x40, which every mask in executeBindings contains, so all slots
     * are re-read, the cached listeners are pointed at the new model and both buttons get their
     * handlers again.
     */
    @Override
    public void setEditProfileViewModel(RegisterViewModel ViewObject) {
        this.editProfileViewModel = ViewObject;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Returns false for every id; the model is supplied through setEditProfileViewModel instead.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Forwards the owner so the included binding's LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        // 0x80 replaces all pending bits. It is in every mask, and it is the only bit that
        // installs the text watchers and input limits. The child binding is fully invalidated as
        // well.
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slots: 0 getSendingLive, 1 getMobile, 2 getSmsCode, 3 getSendButtonText, 4 getLoadingLive, 5
     * getSendEnabled; each handler ORs in bit 1 << slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeMobile((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSmsCode((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVerifyCode((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeSending((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the slot dirty; any other id returns false and causes no rebind. The
     * other five handlers follow the same rule.
     */
    public final boolean onChangeIsLoading(LiveData<Boolean> EditProfileViewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeMobile(ObservableField<String> EditProfileViewModelMobile, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangeSmsCode(ObservableField<String> EditProfileViewModelSmsCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onChangeVerifyCode(MutableLiveData<String> EditProfileViewModelVerifyCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onChangeSending(LiveData<Boolean> EditProfileViewModelSending, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    public final boolean onChangeEnabled(MutableLiveData<Boolean> EditProfileViewModelEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask under the lock, so changes arriving during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterViewModel EditProfileViewModel = editProfileViewModel;
        boolean EditProfileViewModelIsLoadingGetValue1 = false;
        java.lang.String editProfileViewModelMobileGet = null;
        int EditProfileViewModelMobileIsEmptyViewVISIBLEViewGONE = 0;
        CloseClickListener editProfileViewModelCloseClick = null;
        SendCodeClickListener editProfileViewModelSendCodeClick = null;
        java.lang.String editProfileViewModelSmsCode = null;
        java.lang.String editProfileViewModelVerifyCodeGetValue = null;
        LiveData<java.lang.Boolean> editProfileViewModelSending = null;
        java.lang.Boolean editProfileViewModelSendingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditProfileViewModelEnablingGet = false;
        boolean editProfileViewModelShowLoading = false;

        // 0xff covers the six slot bits plus 0x40 and 0x80; without any of them, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xd1 = 0x80 | 0x40 | 0x10 | 0x1: overlay visibility depends on both getSendingLive
            // and getLoadingLive, so a change in either one re-runs this branch.
            if ((dirtyFlags & 0xd1L) != 0) {
                LiveData<java.lang.Boolean> editProfileViewModelIsLoading = null;
                java.lang.Boolean EditProfileViewModelIsLoadingGetValue = null;
                if (EditProfileViewModel != null) {
                    editProfileViewModelIsLoading = EditProfileViewModel.getSendingLive();
                }
                updateLiveDataRegistration(0, editProfileViewModelIsLoading);

                if (editProfileViewModelIsLoading != null) {
                    EditProfileViewModelIsLoadingGetValue = editProfileViewModelIsLoading.getValue();
                }

                // safeUnbox turns a null value, as from a LiveData never set, into false.
                EditProfileViewModelIsLoadingGetValue1 = ViewDataBinding.safeUnbox(EditProfileViewModelIsLoadingGetValue);
                if ((dirtyFlags & 0xd1L) != 0) {
                    // Records the outcome in bits above 0xff: 0x200 when the value is true and
                    // 0x100 when it is false; the later block keyed on 0x100 reads the second
                    // flag.
                    if (EditProfileViewModelIsLoadingGetValue1) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<java.lang.String> editProfileViewModelMobile = null;
                if (EditProfileViewModel != null) {
                    editProfileViewModelMobile = EditProfileViewModel.getMobile();
                }
                updateRegistration(1, editProfileViewModelMobile);

                if (editProfileViewModelMobile != null) {
                    editProfileViewModelMobileGet = editProfileViewModelMobile.get();
                }

                boolean EditProfileViewModelMobileIsEmpty = TextUtils.isEmpty(editProfileViewModelMobileGet);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (EditProfileViewModelMobileIsEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // An empty or null mobile hides avatarView (GONE), and any text shows it; e.g. ""
                // gives GONE, "1" gives VISIBLE.
                EditProfileViewModelMobileIsEmptyViewVISIBLEViewGONE = EditProfileViewModelMobileIsEmpty ? View.GONE : View.VISIBLE;
            }

            // Runs only with a non-null model. Otherwise both listener locals stay null, and the
            // buttons receive null listeners below, which removes their click handlers.
            if ((dirtyFlags & 0xc0L) != 0 && EditProfileViewModel != null) {
                CloseClickListener closeClick = closeListener;
                if (closeClick == null) {
                    closeClick = new CloseClickListener();
                    closeListener = closeClick;
                }
                // For a non-null model setViewModel returns the cached listener itself, so the
                // same object stays attached across rebinds.
                editProfileViewModelCloseClick = closeClick.setViewModel(EditProfileViewModel);
                SendCodeClickListener sendCodeClick = sendCodeListener;
                if (sendCodeClick == null) {
                    sendCodeClick = new SendCodeClickListener();
                    sendCodeListener = sendCodeClick;
                }
                editProfileViewModelSendCodeClick = sendCodeClick.setViewModel(EditProfileViewModel);
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.String> editProfileViewModelSmsCodeField = null;
                if (EditProfileViewModel != null) {
                    editProfileViewModelSmsCodeField = EditProfileViewModel.getSmsCode();
                }
                updateRegistration(2, editProfileViewModelSmsCodeField);

                if (editProfileViewModelSmsCodeField != null) {
                    editProfileViewModelSmsCode = editProfileViewModelSmsCodeField.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<java.lang.String> editProfileViewModelVerifyCode = null;
                if (EditProfileViewModel != null) {
                    editProfileViewModelVerifyCode = EditProfileViewModel.getSendButtonText();
                }
                updateLiveDataRegistration(3, editProfileViewModelVerifyCode);

                if (editProfileViewModelVerifyCode != null) {
                    editProfileViewModelVerifyCodeGetValue = editProfileViewModelVerifyCode.getValue();
                }
            }

            // 0xd0 refreshes the value handed to the overlay's setLoading whenever slot 4, the
            // model or a full refresh is dirty.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (EditProfileViewModel != null) {
                    editProfileViewModelSending = EditProfileViewModel.getLoadingLive();
                }
                updateLiveDataRegistration(4, editProfileViewModelSending);

                if (editProfileViewModelSending != null) {
                    editProfileViewModelSendingGetValue = editProfileViewModelSending.getValue();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<java.lang.Boolean> editProfileViewModelEnabled = null;
                java.lang.Boolean editProfileViewModelEnabledGetValue = null;
                if (EditProfileViewModel != null) {
                    editProfileViewModelEnabled = EditProfileViewModel.getSendEnabled();
                }
                updateLiveDataRegistration(5, editProfileViewModelEnabled);

                if (editProfileViewModelEnabled != null) {
                    editProfileViewModelEnabledGetValue = editProfileViewModelEnabled.getValue();
                }
                // Null becomes false, so saveButton stays disabled until getSendEnabled holds
                // true.
                androidxDatabindingViewDataBindingSafeUnboxEditProfileViewModelEnablingGet = ViewDataBinding.safeUnbox(editProfileViewModelEnabledGetValue);
            }
        }
        // the second loading flag is only read when the first one is false
        if ((dirtyFlags & 0x100L) != 0) {
            if (EditProfileViewModel != null) {
                editProfileViewModelSending = EditProfileViewModel.getLoadingLive();
            }
            updateLiveDataRegistration(4, editProfileViewModelSending);

            if (editProfileViewModelSending != null) {
                editProfileViewModelSendingGetValue = editProfileViewModelSending.getValue();
            }
            // Worked case: getSendingLive false and getLoadingLive true set showLoading to true;
            // false and null give false. If getSendingLive is true, this block is skipped and the
            // line below yields true anyway.
            editProfileViewModelShowLoading = ViewDataBinding.safeUnbox(editProfileViewModelSendingGetValue);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            editProfileViewModelShowLoading = EditProfileViewModelIsLoadingGetValue1 ? true : editProfileViewModelShowLoading;
        } else {
            editProfileViewModelShowLoading = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Done only on full invalidation (bit 0x80). It attaches the click callback, passes
            // the limits 11 and 6 to setInputLimit and installs watchers whose only job is to call
            // mobileCallback or smsCallback after each text change.
            this.avatarView.setOnClickListener(clickCallback);
            ViewBindingAdapters.setInputLimit(this.nameInput, 11);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mobileCallback);
            ViewBindingAdapters.setInputLimit(this.phoneInput, 6);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, smsCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.avatarView.setVisibility(EditProfileViewModelMobileIsEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameInput, editProfileViewModelMobileGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, editProfileViewModelSmsCode);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Passes the boxed value unchanged, so the overlay can receive null.
            mboundView0.setLoading(editProfileViewModelSendingGetValue);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Boxes the computed flag because setVisible on the included binding takes a Boolean.
            mboundView0.setVisible(java.lang.Boolean.valueOf(editProfileViewModelShowLoading));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // sendButton gets the SendCodeClickListener, which calls onLoginClick, and saveButton
            // gets the CloseClickListener, which calls onSendClick; both are null when there is no
            // model.
            this.sendButton.setOnClickListener(editProfileViewModelSendCodeClick);
            this.saveButton.setOnClickListener(editProfileViewModelCloseClick);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEditProfileViewModelEnablingGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The button text comes from getSendButtonText, slot 3, and is null until that
            // LiveData holds a value.
            TextViewBindingAdapter.setText(this.saveButton, editProfileViewModelVerifyCodeGetValue);
        }
        // Runs the included binding's pending work now, after its variables were set in this same
        // pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }

    /**
     * Reached from clickCallback on avatarView. The one ClickListener created here uses id 1, and
     * sourceId is not checked. clearMobile is called only when a model is set.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        RegisterViewModel EditProfileViewModel = editProfileViewModel;
        // EditProfileViewModel != null
        boolean EditProfileViewModelJavaLangObjectNull = false;

        EditProfileViewModelJavaLangObjectNull = (EditProfileViewModel) != (null);
        if (EditProfileViewModelJavaLangObjectNull) {
            EditProfileViewModel.clearMobile();
        }
    }

    /**
     * Forwards each click to onSendClick on the stored model.
     */
    public static class CloseClickListener implements View.OnClickListener {

        public RegisterViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onSendClick(arg0);
        }

        /**
         * Returns null for a null model, so the caller sets a null listener rather than one
         * holding no model.
         */
        public CloseClickListener setViewModel(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards each click to onLoginClick on the stored model.
     */
    public static class SendCodeClickListener implements View.OnClickListener {

        public RegisterViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onLoginClick(arg0);
        }

        /**
         * Same contract as CloseClickListener.setViewModel: itself for a model, null otherwise.
         */
        public SendCodeClickListener setViewModel(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
