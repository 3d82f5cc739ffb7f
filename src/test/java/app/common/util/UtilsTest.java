/*
 * Robolectric tests for two utilities: the thumbnail URL builder and the device id fallback.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void aSizedImageAsksForItsThumbnail() {
        String url = "http://127.0.0.1/img/a.png";
        assertEquals(url + "?imageMogr2/thumbnail/270x270", ImageUrls.buildThumbnailUrl(url, 270, 270));
        // A zero width is left out of the size, giving x180; with both sizes zero the URL comes
        // back unchanged.
        assertEquals(url + "?imageMogr2/thumbnail/x180", ImageUrls.buildThumbnailUrl(url, 0, 180));
        assertEquals(url, ImageUrls.buildThumbnailUrl(url, 0, 0));
    }

    @Test
    public void aDeviceWithoutAnAndroidIdSendsItsOwnStoredId() {
        SPUtils.getInstance().clear();
        // The stored prefs are cleared and ANDROID_ID is blanked, so the id has to come from the
        // stored fallback.
        Settings.Secure.putString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        String did = UuidManager.getDeviceUuid();
        assertEquals(SPUtils.getInstance().getString("PREF_KEY_UUID"), did);
        // 36 characters is the length of a hyphenated UUID string.
        assertEquals(36, did.length());
    }
}
