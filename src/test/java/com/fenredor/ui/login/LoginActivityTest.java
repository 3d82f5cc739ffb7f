/*
 * Drives the phone login screen against the test backend. Each test gets a fresh screen whose main
 * looper has already been advanced by a second. The first test checks that a bad mobile number is
 * refused by the screen itself. The second asks for a code, reads it from the server, and checks
 * that a wrong code leaves the user logged out while the right one logs in and closes the screen.
 */
package com.fenredor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.StringUtils;
import com.fenredor.R;
import com.fenredor.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.binding2.PhoneLoginBinding;
import app.common.util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The screen's binding, cast once in setUp so the tests can reach the inputs and buttons by
     * name.
     */
    private PhoneLoginBinding b;
    private LoginActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        b = (PhoneLoginBinding) activity.binding;
        // Advancing the main looper by a second lets delayed work queued during setup run before
        // any test taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void anInvalidMobileIsRefusedWithoutARequest() {
        // The number has eleven digits, the usual length of a mobile number, yet the screen's own
        // check refuses it.
        b.nameInput.setText("12345678901");
        TestBackend.tap(b.saveButton);
        assertEquals(StringUtils.getString(R.string.login_err_illegal_mobile), TestBackend.toast());
        // The button stays enabled and keeps its send label, which shows that no countdown began.
        assertTrue(b.saveButton.isEnabled());
        assertEquals(StringUtils.getString(R.string.login_btn_send), b.saveButton.getText().toString());
    }

    @Test
    public void theIssuedCodeLogsInAndAWrongOneShowsTheServersMessage() {
        b.nameInput.setText(TestBackend.DEMO_MOBILE);
        TestBackend.tap(b.saveButton);
        TestBackend.waitFor(() -> TestBackend.toast() != null);
        assertEquals(StringUtils.getString(R.string.login_sms_has_sent), TestBackend.toast());
        // counting down: the countdown's Timer thread posts the disabled state
        TestBackend.waitFor(() -> !b.saveButton.isEnabled());
        // A direct call to the send endpoint returns a code, and the test later types this code in
        // as the right one.
        String code = TestBackend.post("api/app/sms/send", "{\"mobile\":\"" + TestBackend.DEMO_MOBILE + "\"}")
                .getAsJsonObject("data").get("code").getAsString();

        // Picks whichever of the two fixed values differs from the real code, so the first attempt
        // is always wrong.
        b.phoneInput.setText(code.equals("000000") ? "111111" : "000000");
        TestBackend.tap(b.sendButton);
        TestBackend.waitFor(() -> "验证码错误".equals(TestBackend.toast()));
        assertFalse(UserSession.isLoggedIn());

        b.phoneInput.setText(code);
        TestBackend.tap(b.sendButton);
        TestBackend.waitFor(activity::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        assertEquals(TestBackend.DEMO_MOBILE, UserSession.getLoginUser().getMobile());
    }
}
