/*
 * Adds device, app and network headers to every outgoing request before passing it on. Screen
 * size, network type, device id and the session's union id are read anew on each call, so a new
 * login or network switch shows in the next request.
 */
package app.network;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.common.util.UuidManager;
import app.common.util.UserSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class HeaderInterceptor implements Interceptor {
    public HeaderInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String osVersion = String.valueOf(DeviceUtils.getSDKVersionCode());
        String model = DeviceUtils.getModel();
        String screensize = ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight();
        String did = UuidManager.getDeviceUuid();
        NetworkUtils.NetworkType netType = NetworkUtils.getNetworkType();
        // A null network type is sent as UNKNOWN, since OkHttp's addHeader does not accept null
        // values.
        String networkType = netType == null ? "UNKNOWN" : netType.name();
        String userAgent = "ua=nysl-android&appVersion=" + "1.0.1" + "&uuid=" + did + "&userId=" + UserSession.getUnionId();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names sends it twice.
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.addHeader("device", model);
        requestBuilder.addHeader("ua", "nysl-android");
        requestBuilder.addHeader("useragent", userAgent);
        requestBuilder.addHeader("osVersion", osVersion);
        requestBuilder.addHeader("screen", screensize);
        requestBuilder.addHeader("networkType", networkType);
        requestBuilder.addHeader("did", did);
        requestBuilder.addHeader("os", "Android");
        requestBuilder.addHeader("version", "1.0.1");
        requestBuilder.addHeader("channel", "nysl");
        requestBuilder.addHeader("manufacturer", Build.MANUFACTURER);
        return chain.proceed(requestBuilder.build());
    }
}
