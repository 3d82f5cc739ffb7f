/*
 * Keeps the state of a phone-plus-SMS-code form: the entered mobile number, code and captcha, plus
 * LiveData for the send button's text and enabled state. sendSms checks the mobile number and the
 * captcha if one is required, lets only one request run at a time through the sending flag, and on
 * success marks the code as sent and may start a one-second countdown on a Timer. The timer thread
 * posts the remaining seconds to the button and re-enables it when the count reaches zero.
 * onCleared stops the timer when the view model is cleared.
 */
package ui.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.fenredor.R;
import com.fenredor.vo.Resp;

import app.base.BaseViewModel;
import app.common.util.ClickUtils;
import app.common.util.PhoneUtils;
import app.common.util.ResourceUtils;
import app.network.RespCallback;
import app.repository.UserRepository;

import java.util.Timer;
import java.util.TimerTask;

public class SmsCodeViewModel extends BaseViewModel {
    /**
     * Becomes true when a countdown finishes; nothing here resets it.
     */
    public boolean canResend;
    /**
     * Seconds left in the current countdown; only the timer task changes it after startCountdown
     * sets it to 60.
     */
    public int countdown;

    public ObservableField<String> mobile = new ObservableField<>();

    public ObservableField<String> smsCode = new ObservableField<>();

    public ObservableField<String> captcha = new ObservableField<>();
    /**
     * Holds the send label from construction, then the countdown text, then the resend label.
     */
    public MutableLiveData<String> sendButtonText = new MutableLiveData<>();
    public MutableLiveData<Boolean> sendEnabled = new MutableLiveData<>(true);
    /**
     * False by default, so checkCaptcha passes until something requires a captcha.
     */
    public MutableLiveData<Boolean> captchaRequired = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> smsSent = new MutableLiveData<>(false);
    /**
     * True while an SMS request is in flight; both callbacks clear it.
     */
    public boolean sending = false;

    /**
     * Non-null exactly while a countdown is scheduled; startCountdown uses this to avoid starting
     * a second timer.
     */
    public Timer timer;

    public SmsCodeViewModel() {
        // created without being stored
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>(false);
        sendButtonText.setValue(ResourceUtils.getString(R.string.login_btn_send));
    }

    /**
     * Cancelling and then nulling the timer lets a later startCountdown create a new one; a second
     * call does nothing.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * A screen that closes mid-countdown stops the timer with it.
     */
    @Override
    protected void onCleared() {
        stopTimer();
    }

    /**
     * An empty number gets its own message before the format check runs.
     */
    public boolean checkMobile() {
        if (TextUtils.isEmpty(mobile.get())) {
            ToastUtils.showShort(R.string.login_err_empty_mobile);
            return false;
        }
        if (!PhoneUtils.isValidPhone(mobile.get())) {
            ToastUtils.showShort(R.string.login_err_illegal_mobile);
            return false;
        }
        return true;
    }

    public boolean checkSmsCode() {
        if (TextUtils.isEmpty(smsCode.get())) {
            ToastUtils.showShort(R.string.login_err_empty_sms);
            return false;
        }
        return true;
    }

    /**
     * The captcha field is ignored entirely unless captchaRequired is true.
     */
    public final boolean checkCaptcha() {
        if (!captchaRequired.getValue()) {
            return true;
        }
        if (TextUtils.isEmpty(captcha.get())) {
            ToastUtils.showShort(R.string.login_err_empty_captcha);
            return false;
        }
        return true;
    }

    public MutableLiveData<String> getSendButtonText() {
        return sendButtonText;
    }

    public MutableLiveData<Boolean> getSendEnabled() {
        return sendEnabled;
    }

    public ObservableField<String> getMobile() {
        return mobile;
    }

    /**
     * Sets an empty string, not null, so checkMobile still reports the field as empty.
     */
    public void clearMobile() {
        mobile.set("");
    }

    public ObservableField<String> getSmsCode() {
        return smsCode;
    }

    /**
     * A button tap always asks for a countdown after a successful send.
     */
    public void onSendClick(View view) {
        if (ClickUtils.isFastClickView(view)) {
            return;
        }
        sendSms(view.getContext(), true);
    }

    public void sendSms(Context context, final boolean needCountdown) {
        if (checkMobile()) {
            if (checkCaptcha()) {
                if (!sending) {
                    // Set before the request so taps during the call return at once; it stays true
                    // until one of the callbacks runs.
                    sending = true;
                    UserRepository.getInstance().sendSmsCode(mobile.get(), new RespCallback<Resp>() {
                        @Override
                        public void onSuccess(Resp resp) {
                            sending = false;
                            // Marked as sent before the countdown starts, whether or not a
                            // countdown was requested.
                            smsSent.setValue(true);
                            if (needCountdown) {
                                startCountdown();
                            }
                            ToastUtils.showShort(R.string.login_sms_has_sent);
                        }

                        @Override
                        public void onError(Resp resp, int code, String message) {
                            sending = false;
                            ToastUtils.showShort(message);
                        }
                    });
                }
            }
        }
    }

    public MutableLiveData<Boolean> getSmsSent() {
        return smsSent;
    }

    /**
     * Returns at once if a countdown is already running, so repeated successful sends do not stack
     * timers. The task runs with no delay and then every 1000 ms: the first run takes 60 to 59 and
     * shows 59 followed by the seconds suffix, and about 59 seconds later the count reaches 0 and
     * the resend label appears.
     */
    public void startCountdown() {
        if (timer != null) {
            return;
        }
        countdown = 60;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, which is why every update below uses
                // postValue rather than setValue.
                countdown -= 1;
                if (countdown <= 0) {
                    // Calling stopTimer from inside the task cancels all later runs and clears the
                    // field for the next countdown.
                    stopTimer();
                    sendButtonText.postValue(ResourceUtils.getString(R.string.login_btn_re_send));
                    sendEnabled.postValue(true);
                    canResend = true;
                } else {
                    // The button is posted as disabled on every tick, which keeps it disabled for
                    // the whole countdown.
                    sendEnabled.postValue(false);
                    sendButtonText.postValue(countdown + ResourceUtils.getString(R.string.login_btn_send_after_seconds));
                }
            }
        }, 0, 1000);
    }
}
