package com.fenredor.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenredor.TestBackend;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.LoginUserDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding2.AccountBindingImpl;
import app.binding2.AboutBindingImpl;
import app.common.util.UserSession;
import app.ui.ConfirmDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logoutAsksThenClearsTheSessionAndCloses() {
        TestBackend.start();
        LoginUserDto user = TestBackend.login(TestBackend.DEMO_MOBILE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(user.getMobile(), ((AccountBindingImpl) activity.binding).unionidText.getText().toString());
        activity.binding.logoutButton.performClick();
        TestBackend.waitFor(() -> true);
        ConfirmDialog dialog = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getName());
        assertTrue(UserSession.isLoggedIn());
        dialog.binding.cancelButton.performClick(); // the positive button
        TestBackend.waitFor(() -> true);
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
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AboutBindingImpl b = (AboutBindingImpl) activity.binding;
        assertTrue(b.privacyText.getText().toString().contains("1.0.1"));
        b.versionText.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestBackend.tap(b.toolbar.iconView);
        assertTrue(b.toolbar.iconView.isShown()); // the back arrow shows and goes back
        assertTrue(activity.isFinishing());
    }
}
