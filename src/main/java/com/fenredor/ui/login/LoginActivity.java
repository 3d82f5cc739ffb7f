/*
 * Hosts the login screen around a registration view model bound to the layout. It closes itself
 * when a login-complete event arrives on the shared event bus, or when the clear button is tapped.
 * The companion starts it with a plain intent.
 */
package com.fenredor.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenredor.R;
import com.fenredor.base.BaseActivity;

import app.binding2.EditProfileBindingBase;
import ui.login.RegisterViewModel;

public final class LoginActivity extends BaseActivity<EditProfileBindingBase> {
    public RegisterViewModel viewModel;
    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same model instance goes into the field and into the layout binding.
        RegisterViewModel model = this.viewModel = this.getViewModel(this, RegisterViewModel.class);
        EditProfileBindingBase loginBinding = this.binding;
        if (loginBinding != null) {
            loginBinding.setEditProfileViewModel(model);
        }

        // Any value posted for this key closes the screen, whether true or false, and the observer
        // is tied to this activity's lifecycle.
        LiveEventBus.get("KEY_USER_LOGIN_COMPLETE", boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                LoginActivity.this.finish();
            }
        });

        // The clear button leaves without any further action.
        this.binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoginActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    public static final class Companion {
        public final void start(Context context) {
            // No flags are added, so the caller's context must be able to start an activity on its
            // own.
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
