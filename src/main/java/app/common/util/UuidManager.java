/*
 * Produces a device identifier: a UUID derived from the Android ID when one exists, otherwise a
 * random UUID stored in preferences and reused on later calls.
 */
package app.common.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.UUID;

public class UuidManager {

    @NonNull
    public static String getOrCreateUuid() {
        String uuid = SPUtils.getInstance().getString("PREF_KEY_UUID");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SPUtils.getInstance().put("PREF_KEY_UUID", uuid);
        }
        return uuid;
    }

    public static String getAndroidIdUuid() {
        final String androidID = DeviceUtils.getAndroidID();
        // Without an Android ID this is "", so getDeviceUuid falls back to the stored random one.
        if (TextUtils.isEmpty(androidID)) {
            return "";
        }
        // Both halves come from the ID's hashCode, so the result is stable for one Android ID;
        // hashCode 1 gives 00000000-0000-0001-0000-000100000000.
        return new UUID(androidID.hashCode(), ((long) androidID.hashCode()) << 32).toString();
    }

    public static String getDeviceUuid() {
        String uuid = getAndroidIdUuid();
        if (TextUtils.isEmpty(uuid)) {
            uuid = getOrCreateUuid();
        }
        return uuid;
    }
}
