/*
 * Debounces clicks with one shared static timestamp. A call within 800 ms of the last accepted
 * click returns true, and a click on a different view id is accepted and restarts the window.
 */
package app.common.util;

import android.view.View;

public class ClickUtils {
    private static final long FAST_CLICK_DELAY_TIME = 800;  // 快速点击间隔
    public static long lastClickTime;
    public static int lastClickViewId;


    public static boolean isFastClickView(View view) {
        long now = System.currentTimeMillis();
        long dt = now - lastClickTime;
        if (view != null) {
            int viewId = view.getId();
            if (lastClickViewId != viewId) {
                lastClickViewId = viewId;
                lastClickTime = now;
                return false;
            }
            if (dt < FAST_CLICK_DELAY_TIME) {
                return true;
            }
        }
        // A rejected click leaves lastClickTime alone, so clicks at 0, 500 and 900 ms accept the
        // first and the last.
        if (dt < FAST_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastClick() {
        return isFastClickView(null);
    }
}
