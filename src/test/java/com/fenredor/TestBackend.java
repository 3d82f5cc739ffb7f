/*
 * Shared helpers for the Robolectric tests. start resets one BackendServer kept for the whole JVM,
 * along with the app state that outlives a test; post and login talk to the server directly; tap,
 * row, find, toast and waitFor drive and read the UI on the main looper. start must run before
 * post or login, which read the server field, and tests that go through the app call it in setUp
 * so each one sees the seeded data and empty preferences.
 */
package com.fenredor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.fenredor.vo.LoginUserDto;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.util.ClickUtils;
import app.common.util.UserSession;
import app.network.ApiHolder;
import backend.BackendServer;

/**
 * Test helper: the stand-in backend on loopback, with the app's own setting pointed at it.
 */
public final class TestBackend {
    public static final String DEMO_MOBILE = "13800138000";
    /**
     * Static and created by the first start; later starts reuse it and only reset its data.
     */
    private static BackendServer server;

    /** Starts the server once, gives it its seeded state again, clears the app's settings and points SWITCH_API_URL at it. */
    public static BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        // Reset first, so each test starts from the server's seeded data whatever earlier tests
        // changed.
        post("stub/reset", "{}");
        // SPUtils keeps one preferences object across tests: start each one from empty settings
        SPUtils.getInstance().clear();
        // UserSession keeps unionId in a static field, so it is reset apart from the preferences.
        UserSession.unionId = "";
        ClickUtils.lastClickTime = System.currentTimeMillis() - 1000; // no tap of an earlier test counts as recent
        // Put back after the clear above removed it.
        SPUtils.getInstance().put("SWITCH_API_URL", server.baseUrl());
        // Clears the held API object so that one from an earlier test is not carried over.
        ApiHolder.Companion.setAppApi(null);
        return server;
    }

    /** Signs a mobile up on the server with the code it issues, and stores the user as the app does. */
    public static LoginUserDto login(String mobile) {
        JsonObject sms = post("api/app/sms/send", "{\"mobile\":\"" + mobile + "\"}");
        // The sms reply carries the code in data.code, and signUp takes it back; both replies are
        // JSON objects with a data member.
        String code = sms.getAsJsonObject("data").get("code").getAsString();
        JsonObject user = post("api/app/user/signUp", "{\"mobile\":\"" + mobile + "\",\"smsCode\":\"" + code + "\"}");
        LoginUserDto dto = new Gson().fromJson(user.get("data"), LoginUserDto.class);
        // Saved through UserSession as the app does, so isLoggedIn and the screens see this user.
        UserSession.saveLoginUser(dto);
        return dto;
    }

    /** A request straight to the server, as the tests' own check of its state. */
    public static JsonObject post(String path, String json) {
        try {
            // path is appended to baseUrl with no separator, so callers pass it without a leading
            // slash.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (Exception e) {
            // Any failure, including an error status that makes getInputStream throw, becomes an
            // AssertionError and fails the test.
            throw new AssertionError(e);
        }
    }

    /** Taps a view past the app's fast-click guard, a second after the last tap, and runs the looper. */
    public static void tap(View view) {
        // Advances the looper clock by a second and runs pending work before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Resetting lastClickViewId keeps a second tap on the same view from being taken as a
        // repeat.
        ClickUtils.lastClickViewId = 0;
        view.performClick();
        // Runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A list's row at a position, after the list is measured and laid out at 1080 x 4000. */
    public static View row(RecyclerView list, int position) {
        // Exact measure specs force a layout even though the list is not attached to a window, so
        // holders exist for rows that fit in 4000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A position past what fits has no holder, and the call then fails on itemView.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The views of a type in a view tree, the root first, then depth first. */
    public static <V> List<V> find(View view, Class<V> type) {
        List<V> found = new ArrayList<>();
        // The root is added before its children, which gives the root-first, depth-first order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The text of the latest toast: ToastUtils shows its message in the toast's own view. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // Gives null when no toast has been shown yet.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds: replies come back on it from OkHttp's threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Fails the test instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // the clock runs too, so that data-binding frames are drawn in between
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // The real sleep lets OkHttp threads deliver their replies.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever the satisfying event posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
