/*
 * Binds an SMS-code login screen to a RegisterViewModel. The mobile number fills a formatted hint,
 * the sending flag shows or hides that hint, and the send-button text and enabled state drive one
 * text view and its click listener. The view model's loading LiveData controls whether the
 * included loading view is visible. One ObservableField and four LiveData values each have a
 * local-field slot, and a change in one sets a dirty bit through onFieldChange().
 * executeBindings() re-reads only the masked inputs, updates the matching views and then runs the
 * include's pending bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ui.login.RegisterViewModel;

import com.fenredor.R;
import com.fenredor.widget.VerificationCodeView;

public class SmsCodeLoginBinding extends VerificationCodeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final LoadingFullBinding loadingFull;
    /**
     * Created on first use and reused across passes, so a rebind only swaps the view model inside
     * it.
     */
    public SendCodeClickListener clickListener;
    /**
     * Bits: 1 phone, 2 sending, 4 loading, 8 tip, 16 next enabled, 64 full rebind; 32 is in every
     * mask that reads the view model; 128 and 256 are set only inside executeBindings().
     */
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The loading_full include sits under root index 0 in slot 3.
        sIncludes.setIncludes(0, new String[]{"loading_full"}, new int[]{3}, new int[]{R.layout.loading_full});
        sViewsWithIds = new SparseIntArray();
        // The id-only views fill slots 4 to 9; the count 10 passed to mapBindings exceeds the
        // highest of these.
        sViewsWithIds.put(R.id.sv_parent, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_sms_code, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
    }

    public SmsCodeLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SmsCodeLoginBinding(DataBindingComponent _componentBinding, View root, Object[] nls) {
        // Local field count 5 matches the five cases in onFieldChange().
        super(_componentBinding, root, 5, (VerificationCodeView) nls[6], (Guideline) nls[8], (Guideline) nls[9], (ScrollView) nls[4], (TextView) nls[7], (TextView) nls[2], (TextView) nls[1], (TextView) nls[5]);
        // All bits are set until invalidateAll() narrows them to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) nls[0];
        this.rootLayout.setTag(null);
        LoadingFullBinding loadingFullBinding = (LoadingFullBinding) nls[3];
        this.loadingFull = loadingFullBinding;
        setContainedBinding(this.loadingFull);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-rebind bit, and it is part of every mask in executeBindings().
            this.dirtyFlags = 64L;
        }
        // Invalidating the include as well makes a full rebind reach its own bindings.
        this.loadingFull.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingFull.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 8 marks the send-button text, which is observed in slot 3.
     */
    private boolean onChangeViewModelTip(androidx.lifecycle.MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes its LiveData with the same lifecycle.
        this.loadingFull.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration slots in executeBindings(): 0 mobile, 1 sending, 2
        // loading, 3 send-button text, 4 send enabled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelSending((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelTip((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelNextEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPhone(ObservableField<String> observableField, int fieldId) {
        // Field id 0 means the whole value changed; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelSending(androidx.lifecycle.MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelNextEnabled(androidx.lifecycle.MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int secondVisibility;
        long dirtyFlags;
        SendCodeClickListener sendCodeClickListener;
        boolean isNextEnabled;
        String hintText;
        Boolean isLoading;
        String tip;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterViewModel registerViewModel = this.viewModel;
        // 127 is the union of bits 1 to 64, so any input or a full rebind enters this block.
        if ((dirtyFlags & 127) != 0) {
            // 97 = 64|32|1: a full rebind, the view model bit or a change in the mobile number.
            if ((dirtyFlags & 97) != 0) {
                ObservableField<String> phone;
                if (registerViewModel != null) {
                    phone = registerViewModel.getMobile();
                } else {
                    phone = null;
                }
                // The ObservableField is observed with updateRegistration; the LiveData values
                // below use updateLiveDataRegistration.
                updateRegistration(0, phone);
                String mobile;
                if (phone != null) {
                    mobile = phone.get();
                } else {
                    mobile = null;
                }
                // The mobile number is passed as the format argument to the string resource, even
                // when it is null.
                hintText = this.tvSecond.getResources().getString(R.string.register_hint_sms_code_send, mobile);
            } else {
                hintText = null;
            }
            // 96 = 64|32. A null view model gives a null listener, and the click listener is
            // removed below.
            if ((dirtyFlags & 96) != 0 && registerViewModel != null) {
                sendCodeClickListener = this.clickListener;
                if (sendCodeClickListener == null) {
                    sendCodeClickListener = new SendCodeClickListener();
                    this.clickListener = sendCodeClickListener;
                }
                // setViewModel() returns null for a null view model, so a listener is attached
                // only when there is a model.
                sendCodeClickListener = sendCodeClickListener.setViewModel(registerViewModel);
            } else {
                sendCodeClickListener = null;
            }
            // 98 = 64|32|2: inputs that change whether the hint is shown.
            if ((dirtyFlags & 98) != 0) {
                LiveData sending;
                if (registerViewModel != null) {
                    sending = registerViewModel.getSendingLive();
                } else {
                    sending = null;
                }
                updateLiveDataRegistration(1, sending);
                // A missing LiveData or a null value counts as not sending.
                boolean isSending = ViewDataBinding.safeUnbox(sending != null ? (Boolean) sending.getValue() : null);
                if ((dirtyFlags & 98) != 0) {
                    if (isSending) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if (isSending) {
                    secondVisibility = View.VISIBLE;
                } else {
                    // Example: sending true shows the hint with VISIBLE, and sending false or null
                    // hides it with GONE.
                    secondVisibility = View.GONE;
                }
            } else {
                // This 0 is never applied, because setVisibility runs only under the same mask 98.
                secondVisibility = 0;
            }
            // 100 = 64|32|4: inputs for the loading view's visibility.
            if ((dirtyFlags & 100) != 0) {
                LiveData<Boolean> loadingLive;
                if (registerViewModel != null) {
                    loadingLive = registerViewModel.getLoadingLive();
                } else {
                    loadingLive = null;
                }
                updateLiveDataRegistration(2, loadingLive);
                if (loadingLive != null) {
                    // The value stays nullable and goes unchanged to setVisible().
                    isLoading = loadingLive.getValue();
                } else {
                    isLoading = null;
                }
            } else {
                isLoading = null;
            }
            // 104 = 64|32|8: inputs for the send-button text.
            if ((dirtyFlags & 104) != 0) {
                LiveData liveData;
                if (registerViewModel != null) {
                    liveData = registerViewModel.getSendButtonText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    tip = (String) liveData.getValue();
                } else {
                    tip = null;
                }
            } else {
                tip = null;
            }
            // 112 = 64|32|16: inputs for the enabled state; a missing value counts as disabled.
            if ((dirtyFlags & 112) != 0) {
                LiveData nextEnabledLive;
                if (registerViewModel != null) {
                    nextEnabledLive = registerViewModel.getSendEnabled();
                } else {
                    nextEnabledLive = null;
                }
                updateLiveDataRegistration(4, nextEnabledLive);
                isNextEnabled = ViewDataBinding.safeUnbox(nextEnabledLive != null ? (Boolean) nextEnabledLive.getValue() : null);
            } else {
                isNextEnabled = false;
            }
        } else {
            hintText = null;
            sendCodeClickListener = null;
            isLoading = null;
            tip = null;
            secondVisibility = 0;
            isNextEnabled = false;
        }
        if ((dirtyFlags & 64) != 0) {
            // The include always receives loading true, and only its visibility follows the view
            // model.
            this.loadingFull.setLoading(Boolean.valueOf(true));
        }
        if ((dirtyFlags & 100) != 0) {
            this.loadingFull.setVisible(isLoading);
        }
        if ((dirtyFlags & 112) != 0) {
            this.tvFirst.setEnabled(isNextEnabled);
        }
        if ((dirtyFlags & 96) != 0) {
            // A null listener detaches any click handler that was set in an earlier pass.
            this.tvFirst.setOnClickListener(sendCodeClickListener);
        }
        if ((dirtyFlags & 104) != 0) {
            // The send-button text goes into tvFirst, and the formatted mobile hint goes into
            // tvSecond below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, tip);
        }
        if ((dirtyFlags & 97) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, hintText);
        }
        if ((dirtyFlags & 98) != 0) {
            this.tvSecond.setVisibility(secondVisibility);
        }
        // The include applies the values set above in this same pass.
        ViewDataBinding.executeBindingsOn(this.loadingFull);
    }

    /**
     * Click listener that forwards each click to the view model's onSendClick(); the binding keeps
     * one instance and updates its view model on each pass.
     */
    public static class SendCodeClickListener implements View.OnClickListener {
        public RegisterViewModel viewModel;

        // Returns null for a null view model so that no click listener gets attached.
        public SendCodeClickListener setViewModel(RegisterViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings() attaches this only after a non-null view model was set, so viewModel is non-null
            // here.
            this.viewModel.onSendClick(view);
        }
    }
}
