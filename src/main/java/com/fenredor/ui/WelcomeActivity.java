/*
 * Runs the splash screen. It reads an optional push target from the launch intent, then starts a
 * countdown and an init request on its view model. It moves to the main screen with that target
 * only when the countdown has reached zero and an init result exists. Two observers each check the
 * other's state, so whichever event comes last triggers the move. While the user agreement is
 * pending, both observers do nothing and an agreement dialog is shown, whose confirm click can
 * also trigger the move.
 */
package com.fenredor.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fenredor.R;
import com.fenredor.base.BaseActivity;
import com.fenredor.ui.main.MainActivity;
import com.fenredor.vo.AgreementEntity;
import com.fenredor.vo.HomePageTarget;
import com.fenredor.vo.InitResult;

import app.binding2.ImageTextBinding;
import app.launch.SplashViewModel;
import app.dialog.AgreementDialog;
import app.common.util.ResourceUtils;
import app.common.util.UserSession;

public final class WelcomeActivity extends BaseActivity<ImageTextBinding> {
    /**
     * Set once in onCreate and then read by both observers and the dialog click handler through
     * getViewModel().
     */
    public SplashViewModel viewModel;
    public static final Companion Companion = new Companion();
    /**
     * Stays null unless the launch extras carry it; it is handed on unchanged to MainActivity by
     * openMainAndFinish().
     */
    public HomePageTarget pushTarget;

    public final SplashViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // hide the navigation bar in immersive mode
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The same instance is stored in the field and bound to the layout, so the layout and the
        // observers below share one state.
        SplashViewModel model = this.viewModel = this.getViewModel(this, SplashViewModel.class);
        ImageTextBinding welcomeBinding = this.binding;
        if (welcomeBinding != null) {
            welcomeBinding.setViewModel(model);
        }

        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing key yields null here, which later starts MainActivity without a push
            // target.
            this.pushTarget = (HomePageTarget) extras.getSerializable("KEY_PUSH_TARGET");
        }

        ViewDataBinding rootBinding = this.binding;
        if (rootBinding != null) {
            View root = rootBinding.getRoot();
            if (root != null) {
                // post() queues the start on the UI thread's message queue, so the countdown
                // begins after onCreate returns; with no binding or root view it never starts.
                root.post(new Runnable() {
                    @Override
                    public final void run() {
                        WelcomeActivity.this.getViewModel().startCountdown();
                    }
                });
            }
        }

        SplashViewModel countdownModel = this.viewModel;
        if (countdownModel != null) {
            LiveData countdown = countdownModel.getCountdown();
            if (countdown != null) {
                countdown.observe(this, new Observer() {
                    // For example, if the countdown emits 0 before the init reply, the result read
                    // here is null and nothing happens; the init observer then sees 0 and moves
                    // on.
                    public final void onCountdownChanged(int second) {
                        if (UserSession.isAgreementPending()) {
                            return;
                        }
                        if (second <= 0) {
                            SplashViewModel model = WelcomeActivity.this.getViewModel();
                            LiveData initResultLive;
                            InitResult initResult;
                            if (model != null && (initResultLive = model.getInitResultLive()) != null) {
                                initResult = (InitResult) initResultLive.getValue();
                            } else {
                                initResult = null;
                            }
                            if (initResult != null) {
                                WelcomeActivity.this.openMainAndFinish();
                            }
                        }
                    }

                    @Override
                    public void onChanged(Object value) {
                        // The raw LiveData hands over an Object, which is taken as a Number and
                        // narrowed to int.
                        this.onCountdownChanged(((Number) value).intValue());
                    }
                });
            }
        }

        SplashViewModel initModel = this.viewModel;
        if (initModel != null) {
            LiveData initResultLive = initModel.getInitResultLive();
            if (initResultLive != null) {
                initResultLive.observe(this, new Observer<InitResult>() {
                    @Override
                    public final void onChanged(InitResult it) {
                        if (UserSession.isAgreementPending()) {
                            return;
                        }
                        if (it != null) {
                            SplashViewModel model = WelcomeActivity.this.getViewModel();
                            LiveData countdown;
                            Integer second;
                            if (model != null && (countdown = model.getCountdown()) != null) {
                                // A null value means the countdown has not emitted yet, which
                                // blocks the move below.
                                second = (Integer) countdown.getValue();
                            } else {
                                second = null;
                            }
                            if (second != null && second <= 0) {
                                WelcomeActivity.this.openMainAndFinish();
                            }
                        }
                    }
                });
            }
        }

        SplashViewModel fetchModel = this.viewModel;
        if (fetchModel != null) {
            // The request starts only after both observers are attached, so whichever of them
            // fires last finds the other value ready.
            fetchModel.fetchInit();
        }

        if (UserSession.isAgreementPending()) {
            AgreementEntity entity = new AgreementEntity();
            entity.setContent(ResourceUtils.getString(R.string.agree_notice));
            entity.setUrl("https://web.mall.example/pages/agreement/index");
            AgreementDialog.show(this.getSupportFragmentManager(), entity, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SplashViewModel model = WelcomeActivity.this.getViewModel();
                    LiveData initResultLive;
                    InitResult initResult;
                    if (model != null && (initResultLive = model.getInitResultLive()) != null) {
                        initResult = (InitResult) initResultLive.getValue();
                    } else {
                        initResult = null;
                    }
                    // If the init result has not arrived, the click does nothing here; the move
                    // then waits for an observer, and those act only once isAgreementPending()
                    // returns false.
                    if (initResult != null) {
                        WelcomeActivity.this.openMainAndFinish();
                    }
                }
            });
        }

    }

    public final void openMainAndFinish() {
        // The countdown and the init reply can both find the other done: the splash leaves once
        if (this.isFinishing()) {
            return;
        }
        // The target may be null when the splash was opened without one.
        MainActivity.Companion.startWithPush(this, this.pushTarget);
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * Static entry point that simply delegates to the companion.
     */
    public static final void launch(Context context, HomePageTarget target) {
        Companion.start(context, target);
    }

    public static final class Companion {
        public final void start(Context context, HomePageTarget target) {
            Intent intent = new Intent(context, WelcomeActivity.class);
            intent.putExtra("KEY_PUSH_TARGET", target);
            // NEW_TASK lets a non-activity context, such as an application or service context,
            // start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
