/*
 * Shows the app version and two tappable rows. One row asks VersionViewModel to check for an
 * update, and the other opens a web page in WebActivity. When the view model reports an update,
 * UpdateVersionDialog is shown, and onResume lets the view model clear its loading state if a
 * download has finished.
 */
package com.fenredor.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenredor.R;
import com.fenredor.base.BaseActivity;
import com.fenredor.ui.WebActivity;

import app.binding2.ToolbarTextBinding;
import app.common.util.ClickUtils;
import app.dialog.UpdateVersionDialog;
import app.dialog.VersionViewModel;

public class AboutActivity extends BaseActivity<ToolbarTextBinding> {
    public VersionViewModel versionViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackView(binding.toolbar.iconView);
        // The version shown is fixed in code, not read from the installed package.
        binding.privacyText.setText(String.format("当前版本：v%s", "1.0.1"));

        // The version-check row shows the update dialog when the server has a newer version, as the main screen does
        versionViewModel = getViewModel(this, VersionViewModel.class);
        versionViewModel.observeDownload(this);
        versionViewModel.getUpdateAvailable().observe(this, available -> {
            // Each true value shows a new dialog; false does nothing.
            if (available) {
                UpdateVersionDialog.Companion.show(getSupportFragmentManager());
            }
        });
        // Taps that ClickUtils treats as too fast are dropped before any check starts.
        binding.container.setOnClickListener(view -> {
            if (ClickUtils.isFastClickView(view)) {
                return;
            }
            versionViewModel.checkVersion();
        });


        // Uses the same fast-tap guard as the version-check row.
        binding.versionText.setOnClickListener(view -> {
            if (ClickUtils.isFastClickView(view)) {
                return;
            }
            WebActivity.start(this, "https://web.app-vendor.example/pages/agreement/index");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, not only when it is created.
        versionViewModel.clearLoadingIfDownloaded();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
