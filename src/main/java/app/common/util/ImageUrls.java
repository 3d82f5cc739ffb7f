package app.common.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class ImageUrls {
    /**
     * Null or empty input yields "", never null. Without a positive width or height the URL comes
     * back as given.
     */
    @NonNull
    public static String buildThumbnailUrl(String origUrl, int width, int height) {
        if (TextUtils.isEmpty(origUrl)) {
            return "";
        }

        if (width > 0 || height > 0) {
            String url;
            if (width <= 0) {
                url = origUrl + "?imageMogr2/thumbnail/x" + height;
            } else if (height <= 0) {
                url = origUrl + "?imageMogr2/thumbnail/" + width + "x";
            } else {
                url = origUrl + "?imageMogr2/thumbnail/" + width + "x" + height;
            }
            return url;
        }

        return origUrl;
    }
}
