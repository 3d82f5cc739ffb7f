/*
 * Builds one Retrofit instance from a base URL and three timeouts given in seconds. It runs on an
 * OkHttp client whose interceptors add device headers, scan response cookies and log traffic.
 * Replies are parsed with a Gson that keeps nulls and uses a fixed date pattern, and callbacks are
 * posted to the main looper. createService then turns an endpoint interface such as ApiService
 * into calls on that instance.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public final Retrofit retrofit;

    public ApiClient(String url, int connectTimeout, int readTimeout, int writeTimeout) {
        // OkHttp refuses a protocol list without HTTP_1_1, so it stays listed next to HTTP_2,
        // which is used only where the server negotiates it.
        List<Protocol> protocols = new ArrayList<>();
        protocols.add(Protocol.HTTP_1_1);
        protocols.add(Protocol.HTTP_2);

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.protocols(protocols);
        // Application interceptors run in the order added, so logging sees the headers
        // HeaderInterceptor set, and responses pass back through logging before the cookie scan.
        httpClientBuilder.addInterceptor(new HeaderInterceptor());
        httpClientBuilder.addInterceptor(new CookieInterceptor());
        httpClientBuilder.addInterceptor(createLoggingInterceptor());
        httpClientBuilder.hostnameVerifier(StandardHostnameVerifier.INSTANCE);
        httpClientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
        OkHttpClient client = httpClientBuilder.build();

        // This Gson backs the converter that parses every reply; serializeNulls makes it write
        // null fields as JSON null instead of dropping them.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(url);
        builder.client(client);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // Retrofit finds the main thread by itself only on Dalvik; naming it here keeps callbacks
        // (which set LiveData values) on the main thread on every host.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        builder.callbackExecutor(mainHandler::post);

        this.retrofit = builder.build();
    }

    public final <T> T createService(Class<T> serviceClass) {
        return this.retrofit.create(serviceClass);
    }

    /**
     * Create a default logging interceptor.
     */
    public final Interceptor createLoggingInterceptor() {
        LoggingInterceptor interceptor = new LoggingInterceptor();
        // The two literals differ, so this test is false and the level set is NONE.
        if ("nysl".equals("beta")) {
            interceptor.setLevel(LoggingInterceptor.Level.BODY);
        } else {
            interceptor.setLevel(LoggingInterceptor.Level.NONE);
        }
        return interceptor;
    }
}
