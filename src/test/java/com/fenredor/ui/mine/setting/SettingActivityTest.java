/*
 * Robolectric tests of the settings and about screens. Logout shows a ConfirmDialog, and only the
 * dialog's button ends the session and closes the screen. The about screen shows the version and
 * opens the agreement in WebActivity. It then drives the version check through the backend's
 * stub/version hook: first no update, then the update dialog and the download service, then the
 * install button coming back after a pause and resume.
 */
package com.fenredor.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenredor.TestBackend;
import com.fenredor.component.UpdateAppService;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.LoginUserDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.binding2.AccountBindingImpl;
import app.binding2.AboutBindingImpl;
import app.dialog.UpdateVersionDialog;
import app.dialog.VersionViewModel;
import app.common.util.UserSession;
import app.ui.ConfirmDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logoutAsksThenClearsTheSessionAndCloses() {
        TestBackend.start();
        LoginUserDto user = TestBackend.login(TestBackend.DEMO_MOBILE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(user.getMobile(), ((AccountBindingImpl) activity.binding).mobileText.getText().toString());
        TestBackend.tap(activity.binding.logoutButton);
        // The dialog is looked up by its class name, which serves as its fragment tag.
        ConfirmDialog dialog = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getName());
        // Still logged in while the dialog is open: the tap on logout only asked.
        assertTrue(UserSession.isLoggedIn());
        TestBackend.tap(dialog.binding.cancelButton); // the positive button
        assertFalse(UserSession.isLoggedIn());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsBackArrowShowsAndGoesBack() {
        TestBackend.start();
        TestBackend.login(TestBackend.DEMO_MOBILE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestBackend.tap(activity.binding.toolbar.iconView);
        assertTrue(activity.binding.toolbar.iconView.isShown());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreement() {
        String base = TestBackend.start().baseUrl();
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = about.get();
        AboutBindingImpl b = (AboutBindingImpl) activity.binding;
        // 1.0.1 is the app's own version here, which the checks below compare against.
        assertTrue(b.privacyText.getText().toString().contains("1.0.1"));
        b.versionText.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the server offers an update only for a version newer than the app's own
        VersionViewModel versions = activity.versionViewModel;
        // The hook's body becomes the version record. newVersion 1.0.1 equals the app's version
        // part for part, so checkVersion overwrites the body's type 1 with 0, and the test then
        // expects no update available and no dialog.
        TestBackend.post("stub/version", "{\"type\":1,\"config\":{\"force\":0,\"newVersion\":\"1.0.1\",\"title\":\"1.0.1\"}}");
        TestBackend.tap(b.container);
        TestBackend.waitFor(() -> versions.getVersion().getValue() != null);
        assertFalse(versions.getUpdateAvailable().getValue());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(UpdateVersionDialog.class.getName()));

        // the version-check row shows the update dialog when the server has a newer version
        TestBackend.post("stub/version", "{\"config\":{\"downloadUrl\":\"" + base + "download/app.apk\",\"force\":0,\"newVersion\":\"1.0.2\",\"title\":\"1.0.2\"}}");
        TestBackend.tap(b.container);
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(UpdateVersionDialog.class.getName()) != null);
        UpdateVersionDialog dialog = (UpdateVersionDialog) activity.getSupportFragmentManager().findFragmentByTag(UpdateVersionDialog.class.getName());

        // the dialog follows the download, and once the user is back from the installer offers it again
        TestBackend.tap(dialog.getBinding().installButton);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric only records the started service, so the test builds the service from that
        // intent and calls onHandleIntent itself, on this thread.
        Robolectric.buildService(UpdateAppService.class, download).create().get().onHandleIntent(download);
        TestBackend.waitFor(() -> "100%".equals(dialog.getBinding().progressText.getText().toString()));
        assertFalse(dialog.getBinding().installButton.isShown());
        // Pausing and resuming the activity acts as the user coming back from the installer, after
        // which the install button must show again.
        about.pause().resume();
        TestBackend.waitFor(() -> dialog.getBinding().installButton.isShown());
        dialog.getBinding().cancelButton.performClick();

        TestBackend.tap(b.toolbar.iconView);
        assertTrue(b.toolbar.iconView.isShown()); // the back arrow shows and goes back
        assertTrue(activity.isFinishing());
    }
}
