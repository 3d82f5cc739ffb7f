/*
 * Sends login requests: sendSmsCode asks sendSms to send a code to a mobile number, and login
 * sends that number with the code as smsCode to the signUp endpoint, with the answer coming back
 * as LoginUserDto. Each method starts from ApiSigner's common parameters, adds its fields, signs
 * the map and enqueues it as a JSON body with the callback. A shared instance is created lazily by
 * Companion.getInstance, which the static getInstance also calls.
 */
package app.repository;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.fenredor.vo.LoginUserDto;
import com.fenredor.vo.Resp;

import app.base.ApiProvider;
import app.common.util.ApiSigner;
import app.network.ApiService;
import app.network.JsonUtils;
import app.network.RespCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class UserRepository extends ApiProvider {

    public static UserRepository instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final UserRepository getInstance() {
            // Built from the application context only while the field is null; later calls return
            // the same instance.
            if (UserRepository.peekInstance() == null) {
                Application app = Utils.getApp();
                Intrinsics.checkExpressionValueIsNotNull(app, "Utils.getApp()");
                UserRepository.setInstance(new UserRepository(app));
            }

            return UserRepository.peekInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    public UserRepository(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public static final void setInstance(UserRepository instance) {
        UserRepository.instance = instance;
    }

    public static final UserRepository peekInstance() {
        return UserRepository.instance;
    }

    public final void sendSmsCode(String mobile, RespCallback<Resp> callback) {
        // A null mobile or callback fails here, before any parameters are built.
        Intrinsics.checkParameterIsNotNull(mobile, "mobile");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("mobile", mobile);
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.sendSms(
                JsonUtils.toJsonBody(params)
        ).enqueue(callback);
    }

    public final void login(String mobile, String code, RespCallback<LoginUserDto> callback) {
        Intrinsics.checkParameterIsNotNull(mobile, "mobile");
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("mobile", mobile);
        // The code is sent under the key smsCode, after the mobile number and before signing.
        params.put("smsCode", code);
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.signUp(
                JsonUtils.toJsonBody(params)
        ).enqueue(callback);
    }


    /**
     * Static shortcut so that Java callers need not go through Companion.
     */
    public static final UserRepository getInstance() {
        return UserRepository.Companion.getInstance();
    }
}
