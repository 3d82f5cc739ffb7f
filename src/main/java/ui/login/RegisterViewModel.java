/*
 * Adds registration and sign-in state to the SMS-code view model: password, confirmation,
 * invitation code, agreement flag and two loading flags. Each check method shows a toast for the
 * first rule that fails and returns false. register validates the mobile number and SMS code,
 * refuses to start while loading is set, raises both loading flags and asks the repository to log
 * in. The callback built in onLoginClick clears both flags again, then either stores the user and
 * posts a login-complete event or shows the error message.
 */
package ui.login;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenredor.R;
import com.fenredor.vo.LoginUserDto;

import app.common.util.ClickUtils;
import app.common.util.PasswordUtils;
import app.common.util.UserSession;
import app.network.RespCallback;
import app.repository.UserRepository;

public final class RegisterViewModel extends SmsCodeViewModel {
    public final UserRepository repository = UserRepository.Companion.getInstance();

    public final ObservableField<String> password = new ObservableField<>();

    public final ObservableField<String> passwordConfirm = new ObservableField<>();

    public final ObservableField<Boolean> agreeProtocol = new ObservableField<>();

    /**
     * Starts at false so the unboxed read in register has a value the first time; while true it
     * blocks a second request.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public final ObservableField<String> invitationCode = new ObservableField<>();

    /**
     * Starts enabled and is exposed to the layout through getButtonEnabledLive.
     */
    public final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>(true);

    // Set while the sign-in request runs; the login binding reads it through getSendingLive().
    public final MutableLiveData<Boolean> showLoading = new MutableLiveData<>(false);

    static {
        new Companion();
    }

    public RegisterViewModel() {
        // created without being stored
        new MutableLiveData<>(false);
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Fast repeat taps are dropped; otherwise true is posted under the APPLY_INVITATION_CODE key
     * for any observer of that key.
     */
    public final void onInviteCodeClick(View view) {
        if (!ClickUtils.isFastClickView(view)) {
            LiveEventBus.get("APPLY_INVITATION_CODE").post(Boolean.valueOf(true));
        }
    }

    public final void onAgreementClick(View view) {
        ClickUtils.isFastClickView(view);
    }

    public final void onRegisterClick(View view) {
        if (!ClickUtils.isFastClickView(view) && this.checkMobile() && this.checkSmsCode() && this.checkPasswords()) {
            if (!this.loading.getValue()) {
                return;
            }
        }

    }

    /**
     * Runs register with a callback that undoes the loading state on both outcomes, so the screen
     * can try again after a success or a failure.
     */
    public final void onLoginClick(View view) {
        if (!ClickUtils.isFastClickView(view)) {
            this.register(new RespCallback<LoginUserDto>() {
                @Override
                public void onSuccess(LoginUserDto loginUserDto) {
                    // Both flags are cleared before the result is handled, which stops the spinner
                    // and lets register accept the next attempt.
                    RegisterViewModel.this.showLoading.setValue(false);
                    RegisterViewModel.this.setLoading(false);
                    // A null result still clears loading but leaves the stored session and the
                    // event bus untouched.
                    if (loginUserDto != null) {
                        // The user is saved before the event is posted, so observers of
                        // KEY_USER_LOGIN_COMPLETE find the session already stored.
                        UserSession.saveLoginUser(loginUserDto);
                        LiveEventBus.get("KEY_USER_LOGIN_COMPLETE").post(Boolean.valueOf(true));
                    }
                }

                @Override
                public void onError(LoginUserDto loginUserDto, int code, String message) {
                    RegisterViewModel.this.showLoading.setValue(false);
                    RegisterViewModel.this.setLoading(false);
                    // The message from the error response is shown as given.
                    ToastUtils.showShort(message);
                }
            });
        }
    }

    public final void onInvitationSubmit(View view) {
        if (!ClickUtils.isFastClickView(view) && this.checkMobile() && this.checkInvitationCode()) {
            if (!this.loading.getValue()) {
                return;
            }
        }

    }

    public final boolean checkInvitationCode() {
        if (TextUtils.isEmpty(this.invitationCode.get())) {
            ToastUtils.showShort(R.string.register_hint_invitation_code);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Rules run in a fixed order and stop at the first failure: password empty, shorter than six,
     * confirmation empty, either one failing the pattern, then a mismatch. For example, "abc12"
     * has five characters and stops at the length rule, before the pattern is checked.
     */
    public final boolean checkPasswords() {
        if (TextUtils.isEmpty(this.password.get())) {
            ToastUtils.showShort(R.string.register_password_rule);
            return false;
        } else if (this.password.get().length() < 6) {
            ToastUtils.showShort(R.string.register_password_rule);
            return false;
        } else if (TextUtils.isEmpty(this.passwordConfirm.get())) {
            ToastUtils.showShort(R.string.register_input_password_twice);
            return false;
        } else if (!PasswordUtils.isValidPassword(this.password.get()) || !PasswordUtils.isValidPassword(this.passwordConfirm.get())) {
            ToastUtils.showShort(R.string.register_password_regex);
            return false;
        } else if (!TextUtils.equals(this.password.get(), this.passwordConfirm.get())) {
            ToastUtils.showShort(R.string.register_err_input_password);
            return false;
        } else {
            return true;
        }
    }

    /**
     * These getters expose the fields to data-binding layouts under the names the layouts use.
     */
    public final ObservableField<String> getInvitationCodeLive() {
        return this.invitationCode;
    }

    public final ObservableField<String> getPasswordLive() {
        return this.password;
    }

    public final ObservableField<String> getPasswordConfirmLive() {
        return this.passwordConfirm;
    }

    public final ObservableField<Boolean> getAgreeLive() {
        return this.agreeProtocol;
    }

    /**
     * Returned as LiveData, so callers using this getter can observe the flag but not set it.
     */
    public final LiveData<Boolean> getLoadingLive() {
        return this.loading;
    }

    public final LiveData<Boolean> getButtonEnabledLive() {
        return this.buttonEnabled;
    }

    public final LiveData<Boolean> getSendingLive() {
        return this.showLoading;
    }

    /**
     * Only the mobile number and SMS code are checked here. If a request is already in flight the
     * call returns without using the callback, so only the first of several taps reaches the
     * repository.
     */
    public final void register(RespCallback<LoginUserDto> callback) {
        if (this.checkMobile() && this.checkSmsCode()) {
            if (this.loading.getValue()) {
                return;
            }

            // Both flags are raised before the request starts, so the callback's clearing always
            // comes after them and the flags are not left set.
            this.showLoading.setValue(true);
            this.setLoading(true);

            this.repository.login(this.mobile.get(), this.smsCode.get(), callback);
        }

    }

    /**
     * Uses setValue, so LiveData requires it to be called on the main thread.
     */
    public final void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }
}
