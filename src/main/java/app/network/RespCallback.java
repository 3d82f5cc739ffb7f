/*
 * Base Retrofit callback that unwraps RespBody replies into hooks that subclasses override. On
 * HTTP 200, an inner status of 200 goes to onSuccess, and any other status goes to onError and
 * then onBody. HTTP 401 sends the user to login, while other codes and failures that persist after
 * retries end in onError with a network or generic message.
 */
package app.network;

import android.os.Handler;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.fenredor.R;
import com.fenredor.ui.login.LoginActivity;
import com.fenredor.vo.RespBody;

import app.common.util.Logger;
import app.common.util.ResourceUtils;
import app.common.util.UserSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the network.
 */
public class RespCallback<T> implements Callback<RespBody<T>> {

    //服务器错误
    private static final int APP_SERVER_ERROR = -100000000;
    private static final String TAG = "RespCallback";
    public int retryCount = 0;//重连次数

    /**
     * Subclasses must override this, since the base body throws NullPointerException.
     */
    public void onSuccess(T data) {
        throw null;
    }

    /**
     * data is null on every call made here; status is the server's inner status, -1 when offline,
     * or APP_SERVER_ERROR.
     */
    public void onError(T data, int status, String msg) {
    }

    public void onBody(RespBody<T> body) {
    }

    @Override
    public void onResponse(Call<RespBody<T>> call, Response<RespBody<T>> retrofitResp) {
        // Only HTTP 200 reaches the body. Codes other than 200 and 401 fail at once: the server
        // has answered, so the request is not sent again.
        if (retrofitResp.code() == 200) {
            handleResponse(call, retrofitResp);
        } else if (retrofitResp.code() == 401) {
            // While LoginActivity is on top, a 401 shows nothing; in both branches no hook is
            // called for a 401.
            if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                ToastUtils.showShort(R.string.login_time_out);
                UserSession.goToLogin();
            }
        } else {
            handleFailure(call, new RuntimeException("server error : " + retrofitResp.code()));
        }
    }

    @Override
    public void onFailure(Call<RespBody<T>> call, Throwable t) {
        Logger.logError(TAG, "onFailure()", t);
        // The count lives in this callback, and retry re-enqueues this same object. That allows at
        // most three retries before handleFailure; a call that its caller cancelled is not retried.
        retryCount++;
        if (retryCount <= 3 && !call.isCanceled()) {
            //重连
            new Handler().postDelayed(
                    () -> retry(call),
                    200);
        } else {
            Logger.logError(TAG, "onFailure", t);
            handleFailure(call, t);
        }
    }

    public final void retry(Call<RespBody<T>> call) {
        // A Retrofit Call can run only once, so a fresh clone is enqueued instead of the original.
        Call<RespBody<T>> clone = call.clone();
        clone.enqueue(this);
    }

    public final void handleResponse(Call<RespBody<T>> call, Response<RespBody<T>> retrofitResp) {
        RespBody<T> serverResp = retrofitResp.body();
        if (serverResp != null) {
            T data = serverResp.getData();
            if (serverResp.getStatus() == 200) {
                onSuccess(data);
            } else {
                // For example, a body with status 500 and msg "x" produces onError(null, 500, "x")
                // and then onBody with the whole body.
                onError(null, serverResp.getStatus(), serverResp.getMsg());
                onBody(serverResp);
            }
        } else {
            // An HTTP 200 reply with no parsed body is reported like a server error, with the
            // generic message.
            onError(null, APP_SERVER_ERROR, ResourceUtils.getString(R.string.unknown_error));
        }
    }

    public final void handleFailure(Call<RespBody<T>> call, Throwable t) {

        if (!NetworkUtils.isConnected()) {
            onError(null, -1, Utils.getApp().getResources().getString(R.string.no_internet));
        } else {
            onError(null, APP_SERVER_ERROR, ResourceUtils.getString(R.string.unknown_error));
        }

    }

}
