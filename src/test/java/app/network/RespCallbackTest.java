/*
 * Checks how RespCallback handles failures: an HTTP 401 for a stored session, and a server error
 * or cancelled call. The first test goes through a real screen and the test server. The second
 * drives the callback directly with proxy Call objects that count their clone calls, since a retry
 * would send a clone of the call.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.StringUtils;
import com.fenredor.R;
import com.fenredor.TestBackend;
import com.fenredor.ui.login.LoginActivity;
import com.fenredor.ui.mine.address.AddressListActivity;
import com.fenredor.vo.LoginUserDto;
import com.fenredor.vo.RespBody;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.util.UserSession;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RespCallbackTest {

    @Test
    public void anHttp401LogsOutAndOpensTheLoginScreen() {
        // Started here rather than in a @Before method, since only this test needs the server.
        TestBackend.start();
        // a session the server no longer knows
        UserSession.saveLoginUser(new Gson().fromJson("{\"unionid\":\"gone\",\"mobile\":\"13800138000\"}", LoginUserDto.class));
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // The 401 handling clears the session asynchronously, so the test waits for that before
        // checking the toast and the started login screen.
        TestBackend.waitFor(() -> !UserSession.isLoggedIn());
        assertEquals(StringUtils.getString(R.string.login_time_out), TestBackend.toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void aServerErrorOrACancelledCallFailsWithoutBeingSentAgain() {
        List<String> errors = new ArrayList<>();
        // Only onError is overridden; each failure should reach it once with its message.
        RespCallback<Object> callback = new RespCallback<Object>() {
            @Override
            public void onError(Object data, int status, String msg) {
                errors.add(msg);
            }
        };
        // A one-element array lets the proxy's lambda count clones into a value the test can read.
        int[] clones = {0};
        callback.onResponse(call(false, clones), Response.error(500, ResponseBody.create(null, "")));
        callback.onFailure(call(true, clones), new IOException("Canceled"));
        // One second of looper time gives any delayed retry the chance to run before the counts
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, clones[0]); // a retry sends a clone of the call
        // Two errors: one for the 500 response and one for the cancelled call.
        assertEquals(2, errors.size());
    }

    /** A call that counts its clones; only isCanceled answers. */
    @SuppressWarnings("unchecked")
    private static Call<RespBody<Object>> call(boolean canceled, int[] clones) {
        // Every method except isCanceled returns null, so only methods that return an object or
        // void, plus isCanceled, may be called on this proxy.
        return (Call<RespBody<Object>>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                (proxy, method, args) -> {
                    clones[0] += method.getName().equals("clone") ? 1 : 0;
                    return method.getName().equals("isCanceled") ? canceled : null;
                });
    }
}
