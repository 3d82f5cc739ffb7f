/*
 * Stores objects as JSON strings in the default SharedPreferences through SPUtils and reads them
 * back into a given class.
 */
package app.common.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

public class SpJsonUtils {
    public static void putJson(String key, Object value) {
        String json = GsonUtils.toJson(value);
        SPUtils.getInstance().put(key, json);
    }

    public static <T> T getJson(String key, Class<T> clazz) {
        String json = SPUtils.getInstance().getString(key);
        // A missing key or an empty stored string gives null, not a default instance.
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.fromJson(json, clazz);
        }
        return null;
    }
}
