/*
 * Builds the shared fields of request bodies and signs a body by hashing its sorted key=value
 * pairs. The single INSTANCE holds no state, so each call works only on the map it is given.
 */
package app.common.util;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Common fields of every request body and its signature. Callers take commonParams(), add their
 * own fields, then sign the map with getSignParams() or addSign(); a field put after signing is
 * not covered by the sign.
 */
public final class ApiSigner {

    public static final ApiSigner INSTANCE = new ApiSigner();

    private ApiSigner() {
    }

    /**
     * A new mutable map on each call: userId is the logged-in user's unionid ("" when logged out),
     * timestamp is in seconds.
     */
    public final Map<String, Object> commonParams() {
        Map<String, Object> params = new HashMap<>();
        String unionId = UserSession.getUnionId();
        params.put("userId", unionId == null ? "" : unionId);
        // Integer division drops the milliseconds: 12345 ms becomes 12.
        params.put("timestamp", System.currentTimeMillis() / 1000);
        return params;
    }

    /**
     * Signs the map in place and returns the same map.
     */
    public final Map<String, Object> getSignParams(Map<String, Object> params) {
        addSign(params);
        return params;
    }

    /**
     * sign = lower-case hex MD5 of "k1=v1&k2=v2..." over the keys in sorted order. Null values are
     * left out, as Gson drops them from the body; an older sign is replaced.
     */
    public final void addSign(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        // A TreeMap copy sorts the keys in natural String order without reordering the caller's
        // map; for {userId=u1, timestamp=12, page=2} the signed text is
        // page=2&timestamp=12&userId=u1.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            // Skipping an existing sign means signing the same map twice hashes the same text both
            // times.
            if ("sign".equals(entry.getKey()) || entry.getValue() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            // Values go in through their toString, so a Long 12 and a String "12" give the same
            // text.
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        params.put("sign", EncryptUtils.encryptMD5ToString(text.toString()).toLowerCase());
    }
}
