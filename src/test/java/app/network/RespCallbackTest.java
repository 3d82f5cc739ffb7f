package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.StringUtils;
import com.fenredor.R;
import com.fenredor.TestBackend;
import com.fenredor.ui.login.LoginActivity;
import com.fenredor.ui.mine.address.AddressListActivity;
import com.fenredor.vo.LoginUserDto;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class RespCallbackTest {

    @Test
    public void anHttp401LogsOutAndOpensTheLoginScreen() {
        TestBackend.start();
        // a session the server no longer knows
        UserSession.saveLoginUser(new Gson().fromJson("{\"unionid\":\"gone\",\"mobile\":\"13800138000\"}", LoginUserDto.class));
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        TestBackend.waitFor(() -> !UserSession.isLoggedIn());
        assertEquals(StringUtils.getString(R.string.login_time_out), TestBackend.toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserSession.isLoggedIn());
    }
}
