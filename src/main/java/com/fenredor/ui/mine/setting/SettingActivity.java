/*
 * Settings screen whose logout button asks for confirmation through ConfirmDialog before ending
 * the session. onCreate binds a UserInfoViewModel to the layout and wires up the back and logout
 * buttons.
 */
package com.fenredor.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenredor.R;
import com.fenredor.base.BaseActivity;

import app.binding2.AccountBinding;
import app.user.UserInfoViewModel;
import app.common.util.ClickUtils;
import app.common.util.ResourceUtils;
import app.common.util.UserSession;
import app.ui.ConfirmDialog;

public class SettingActivity extends BaseActivity<AccountBinding> {
    public UserInfoViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * Taps that come too quickly are ignored, so a burst of taps does not stack up dialogs.
     */
    public void logout(View view) {

        if (ClickUtils.isFastClickView(view)) {
            return;
        }

        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getSupportFragmentManager());
        builder.setSubTitle(getString(R.string.mine_setting_logout_alert));
        // Only the positive button logs out: it dismisses the dialog, clears the session through
        // UserSession, then closes this screen, in that order.
        builder.setPositiveButton(ResourceUtils.getString(R.string.confirm), (dialog) -> {
            dialog.dismiss();
            UserSession.logout();
            finish();
        });
        builder.show();
    }

    public final void initViews() {
        setBackView(binding.toolbar.iconView);
        // The method reference passes the clicked view on to logout for its fast-click check.
        binding.logoutButton.setOnClickListener(this::logout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(this, UserInfoViewModel.class);
        binding.setViewModel(viewModel);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
