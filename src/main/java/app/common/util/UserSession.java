/*
 * Keeps login state, the logged-in user, push registration ids, startup data and the agreement
 * flag in SPUtils preferences, storing the user and startup objects as JSON. unionId is a static
 * cache of the stored user's id: saveLoginUser fills it, getUnionId reloads it lazily, and logout
 * resets it to "" together with the stored login keys.
 */
package app.common.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.fenredor.ui.login.LoginActivity;
import com.fenredor.vo.InitResult;
import com.fenredor.vo.LoginUserDto;

public class UserSession {
    public static String unionId = "";

    /**
     * A null user is ignored and leaves any previous login in place. The cache, login flag and
     * JSON are written together so isLoggedIn and getLoginUser agree.
     */
    public static void saveLoginUser(LoginUserDto loginUser) {
        if (loginUser == null) {
            return;
        }
        unionId = loginUser.getUnionid();
        SPUtils.getInstance().put("KEY_USER_LOGIN", true);
        SpJsonUtils.putJson("KEY_USER_LOGIN_INFO", loginUser);
    }

    public static LoginUserDto getLoginUser() {
        return SpJsonUtils.getJson("KEY_USER_LOGIN_INFO", LoginUserDto.class);
    }

    public static @NonNull String getHuaWeiPushId() {
        return SPUtils.getInstance().getString("KEY_HUA_WEI_PUSH_ID", "");
    }

    @Nullable
    public static InitResult getInitInfo() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString("KEY_INIT_INFO"),
                InitResult.class);
    }

    @NonNull
    public static String getJPushId() {
        return SPUtils.getInstance().getString("KEY_J_PUSH_ID", "");
    }

    @NonNull
    public static String getMiPushId() {
        return SPUtils.getInstance().getString("KEY_MI_PUSH_ID", "");
    }

    public static String getUnionId() {
        // An empty cache triggers a reload. If not logged in or no user is stored, the result
        // stays "".
        if (TextUtils.isEmpty(unionId)) {
            loadUnionId();
        }
        return unionId;
    }

    public static boolean isLoggedIn() {
        return SPUtils.getInstance().getBoolean("KEY_USER_LOGIN");
    }

    public static void loadUnionId() {
        if (isLoggedIn()) {
            LoginUserDto localUser = getLoginUser();
            if (localUser != null) {
                unionId = localUser.getUnionid();
            }
        }
    }

    public static boolean isAgreementPending() {
        // Defaults to true when nothing is stored. Only acceptAgreement writes false.
        return SPUtils.getInstance().getBoolean("KEY_AGREEMENT_VERSION", true);
    }

    /**
     * logout runs first so the login screen starts with no stored user. Starting from the
     * application context needs FLAG_ACTIVITY_NEW_TASK, which the top-activity path does not.
     * Afterwards every activity except LoginActivity is finished.
     */
    public static void goToLogin() {
        logout();
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            Intent intent = new Intent(Utils.getApp(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }
        ActivityUtils.finishOtherActivities(LoginActivity.class);
    }

    public static void clearPushSaved() {
        SPUtils.getInstance().remove("KEY_PUSH_SAVED", true);
    }

    public static void acceptAgreement() {
        SPUtils.getInstance().put("KEY_AGREEMENT_VERSION", false);
    }

    public static void setJPushId(String regId) {
        SPUtils.getInstance().put("KEY_J_PUSH_ID", regId);
    }

    public static void setMiPushId(String regId) {
        SPUtils.getInstance().put("KEY_MI_PUSH_ID", regId);
    }

    public static void logout() {
        // Clears the cache along with both stored login keys, so getUnionId cannot reload the old
        // id. The saved-push marker is removed too, while the push ids themselves stay.
        unionId = "";
        SPUtils.getInstance().remove("KEY_USER_LOGIN_INFO", true);
        SPUtils.getInstance().remove("KEY_USER_LOGIN", true);
        clearPushSaved();
    }

    public static void saveInitInfo(InitResult initInfo) {
        SPUtils.getInstance().put("KEY_INIT_INFO",
                GsonUtils.toJson(initInfo));
    }

    public static void setHuaWeiPushId(String regId) {
        SPUtils.getInstance().put("KEY_HUA_WEI_PUSH_ID", regId);
    }
}
