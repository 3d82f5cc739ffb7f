package com.fenredor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.fenredor.R;
import com.fenredor.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.binding2.PhoneLoginBinding;
import com.fenredor.ui.mine.address.AddressListActivityTest;
import app.common.util.ClickUtils;
import app.common.util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private PhoneLoginBinding b;
    private LoginActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        b = (PhoneLoginBinding) activity.binding;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ClickUtils.lastClickViewId = 0; // a tap that the fast-click guard lets through
        view.performClick();
    }

    /** The text of the latest toast: ToastUtils shows its message in the toast's own view. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anInvalidMobileIsRefusedWithoutARequest() {
        b.nameInput.setText("12345678901");
        click(b.saveButton);
        assertEquals(StringUtils.getString(R.string.login_err_illegal_mobile), toast());
        assertTrue(b.saveButton.isEnabled());
        assertEquals(StringUtils.getString(R.string.login_btn_send), b.saveButton.getText().toString());
    }

    @Test
    public void theIssuedCodeLogsInAndAWrongOneShowsTheServersMessage() {
        b.nameInput.setText(TestBackend.DEMO_MOBILE);
        click(b.saveButton);
        AddressListActivityTest.waitFor(() -> toast() != null);
        assertEquals(StringUtils.getString(R.string.login_sms_has_sent), toast());
        assertFalse(b.saveButton.isEnabled()); // counting down
        String code = TestBackend.post("api/app/sms/send", "{\"mobile\":\"" + TestBackend.DEMO_MOBILE + "\"}")
                .getAsJsonObject("data").get("code").getAsString();

        b.phoneInput.setText(code.equals("000000") ? "111111" : "000000");
        click(b.sendButton);
        AddressListActivityTest.waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(UserSession.isLoggedIn());

        b.phoneInput.setText(code);
        click(b.sendButton);
        AddressListActivityTest.waitFor(activity::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        assertEquals(TestBackend.DEMO_MOBILE, UserSession.getLoginUser().getMobile());
    }
}
