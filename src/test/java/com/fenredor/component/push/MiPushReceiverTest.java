/*
 * Checks the push entry points. A registration command stores the push id; a clicked message sent
 * through the broadcast receiver starts the splash with its target; a click through
 * HmsPushActivity opens the web target from a running main screen. page is a URL on the test
 * server, so the KEY_URL that WebActivity expects is known for each run. broadcast sends an
 * explicit intent to the receiver and idles the looper, so the receiver's work is done before the
 * checks.
 */
package com.fenredor.component.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.fenredor.TestBackend;
import com.fenredor.ui.WebActivity;
import com.fenredor.ui.WelcomeActivity;
import com.fenredor.ui.main.MainActivity;
import com.fenredor.vo.HomePageTarget;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.common.util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class MiPushReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String page;

    @Before
    public void setUp() {
        // baseUrl includes the server's port, so page differs from run to run.
        page = TestBackend.start().baseUrl() + "pages/notice";
        UserSession.acceptAgreement();
    }

    private void broadcast(String key, java.io.Serializable value) {
        // An explicit component sends the broadcast only to this receiver, with the value as a
        // serializable extra under the given key.
        app.sendBroadcast(new Intent().setComponent(new ComponentName(app, MiPushReceiver.class)).putExtra(key, value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registrationResultStoresTheId() {
        MiPushCommandMessage command = new MiPushCommandMessage();
        command.setCommand("register");
        // The first command argument becomes the stored id.
        command.setCommandArguments(Collections.singletonList("mi-reg-1"));
        broadcast("key_command", command);
        assertEquals("mi-reg-1", UserSession.getMiPushId());
    }

    @Test
    public void clickedWebTargetGoesThroughTheSplashWhenTheMainScreenIsNotRunning() {
        Map<String, String> extra = new HashMap<>();
        extra.put("type", "4");
        extra.put("targetId", page);
        MiPushMessage message = new MiPushMessage();
        message.setExtra(extra);
        broadcast("key_message", message);

        // With no MainActivity running, the next start is recorded on the application.
        Intent welcome = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // The push extras arrive as a HomePageTarget whose targetId is the page URL.
        HomePageTarget target = (HomePageTarget) welcome.getSerializableExtra("KEY_PUSH_TARGET");
        assertEquals(page, target.getTargetId());

        // What the splash hands on: MainActivity opens the target through HomeTargetRouter.
        Intent main = new Intent(app, MainActivity.class).putExtra("KEY_PUSH_TARGET", target);
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("KEY_URL"));
    }

    @Test
    public void hmsClickOpensTheWebTargetFromTheRunningMainScreenAndFinishes() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Clears what MainActivity's own startup started, so the next intent read is the push's.
        shadowOf(app).clearNextStartedActivities();
        Intent intent = new Intent(app, HmsPushActivity.class)
                .putExtra("intent", "{\"type\":4,\"targetId\":\"" + page + "\",\"title\":\"Notice\"}");
        HmsPushActivity hms = Robolectric.buildActivity(HmsPushActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("KEY_URL"));
        // The push activity finishes after handing on.
        assertTrue(hms.isFinishing());

        // A type HomeTargetRouter does not handle opens nothing.
        intent.putExtra("intent", "{\"type\":1,\"targetId\":\"7\"}");
        Robolectric.buildActivity(HmsPushActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // No activity is started at all.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Tears down the main screen built at the start of the test.
        main.destroy();
    }
}
