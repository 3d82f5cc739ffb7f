/*
 * Checks every response for Set-Cookie headers and, for those naming access_token or
 * refresh_token, cuts out the matching segment with findCookiePart; the response is returned as
 * received.
 */
package app.network;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class CookieInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request originalRequest = chain.request();
            Response response = chain.proceed(originalRequest);
            Headers headers = response.headers();
            for (int i = 0, size = headers.size(); i < size; i++) {
                if (headers.name(i).equalsIgnoreCase("Set-Cookie")) {
                    String setCookie = headers.value(i);
                    // access_token is tested first, so a header holding both names yields its
                    // access_token segment.
                    if (setCookie.contains("access_token")) {
                        setCookie = findCookiePart(headers.value(i), "access_token");
                    } else if (setCookie.contains("refresh_token")) {
                        setCookie = findCookiePart(headers.value(i), "refresh_token");
                    }
                }
            }
            return response;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Splits on ";" and returns the first segment containing partName, or null; for
     * "access_token=abc; Path=/" it returns "access_token=abc".
     */
    public final String findCookiePart(String cookies, String partName) {
        String[] parts = cookies.split(";");
        for (String s : parts) {
            if (s.contains(partName)) {
                return s;
            }
        }
        return null;
    }
}
