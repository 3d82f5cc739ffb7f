/*
 * Logs through android.util.Log under one tag; the level starts at NONE and only setLevel switches
 * it to BODY.
 */
package app.network;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

import java.io.IOException;

/**
 * Logs each request and its response with their bodies at BODY; at NONE it only passes the call on.
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LoggingInterceptor";

    public enum Level {NONE, BODY}

    private Level level = Level.NONE;

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        if (request.body() != null) {
            // The body is written into a local Buffer only for the log text; a request without a
            // body logs nothing after the headers.
            request.body().writeTo(buffer);
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers() + buffer.readUtf8());
        Response response = chain.proceed(request);
        // peekBody leaves the body unread for the converter.
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + "\n" + response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
