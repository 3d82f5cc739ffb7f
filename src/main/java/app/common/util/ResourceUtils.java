/*
 * Looks up colours, drawables and strings by resource id through the application context from
 * Utils.getApp(), so callers need no Context of their own; colours and drawables go through
 * ContextCompat.
 */
package app.common.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class ResourceUtils {
    public static int getColor(int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(Utils.getApp(), drawableId);
    }

    /**
     * Resolved against the application, so it needs no activity but ignores activity-level
     * overrides.
     */
    public static String getString(int stringId) {
        return Utils.getApp().getString(stringId);
    }

}
