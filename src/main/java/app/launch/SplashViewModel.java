/*
 * Splash screen state that fetches the app's init data and runs a short countdown. fetchInit
 * publishes the server result in initResult and saves non-null results to UserSession.
 * startCountdown posts falling values into countdown from a Timer thread. The two run
 * independently, and observers read both LiveData fields.
 */
package app.launch;

import androidx.lifecycle.MutableLiveData;

import com.fenredor.vo.InitResult;

import app.base.BaseViewModel;
import app.common.util.UserSession;
import app.network.RespCallback;
import app.repository.ShopRepository;

import java.util.Timer;
import java.util.TimerTask;

public final class SplashViewModel extends BaseViewModel {
    private static final Companion companion = new Companion();
    /**
     * Holds -1 until the first tick posts a value.
     */
    public final MutableLiveData<Integer> countdown = new MutableLiveData<>(-1);
    public final MutableLiveData<InitResult> initResult = new MutableLiveData<>();
    public Timer timer;
    public TimerTask timerTask;
    /**
     * startCountdown does not reset this, so a second call continues from the current count; once
     * the count is below zero, the next tick only cancels the timer.
     */
    public int remainingSeconds = 1;

    public final void fetchInit() {
        final ShopRepository shopRepository = ShopRepository.companion.getOrCreate();
        if (shopRepository != null) {
            shopRepository.getInit(new RespCallback<InitResult>() {
                @Override
                public void onSuccess(InitResult data) {
                    SplashViewModel.this.loading.setValue(false);
                    SplashViewModel.this.refreshing.setValue(false);
                    SplashViewModel.this.getInitResultLive().setValue(data);
                    // The result is published even when null, so observers see that the reply
                    // arrived; only non-null data is saved.
                    if (data == null) {
                        return;
                    }
                    UserSession.saveInitInfo(data);
                }

                @Override
                public void onError(InitResult data, int code, String msg) {
                    SplashViewModel.this.loading.setValue(false);
                    // Failure raises refreshing while success lowers it; initResult is left
                    // unchanged.
                    SplashViewModel.this.refreshing.setValue(true);
                }
            });
        }
    }

    public final void startCountdown() {
        // Any running countdown is cancelled first, so two timers never post at the same time.
        if (timer != null) {
            timer.cancel();
        }

        if (timerTask != null) {
            timerTask.cancel();
        }

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Stop ticking once the counter has run below zero
                if (remainingSeconds < 0) {
                    if (timer != null) {
                        timer.cancel();
                    }

                    if (timerTask != null) {
                        timerTask.cancel();
                    }

                } else {
                    // Uses postValue rather than setValue because this runs on the Timer thread.
                    getCountdown().postValue(remainingSeconds);
                    remainingSeconds = remainingSeconds - 1;
                }
            }
        };
        if (timer != null) {
            // The first tick runs at once, then one every 500 ms; with remainingSeconds at 1, it
            // posts 1 at 0 ms and 0 at 500 ms, then cancels at 1000 ms.
            timer.schedule(timerTask, 0, 500);
        }
    }

    public final MutableLiveData<InitResult> getInitResultLive() {
        return initResult;
    }

    public final MutableLiveData<Integer> getCountdown() {
        return countdown;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
