/*
 * Checks TLS hostnames by handing each check to HttpsURLConnection's default verifier, looked up
 * anew every time, through one shared INSTANCE.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class StandardHostnameVerifier implements HostnameVerifier {
    public static final StandardHostnameVerifier INSTANCE = new StandardHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}
