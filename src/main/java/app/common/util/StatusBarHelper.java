/*
 * Colors the status bar and switches its icons between dark and light across Android versions and
 * vendor systems. Coloring goes through applyStatusBarColor. On API 21+ it sets the window's own
 * bar color, on API 19-20 it makes the bar translucent and lays a tinted view into the decor view
 * via addStatusBarColorView, and on API 17-18 it only changes layout flags. Icon darkness is
 * chosen by setDarkStatusBarIcon and setStatusBarColorCompat, which test isFlyme, then isMiui,
 * then API 23 in that order, and use reflection on hidden window fields for the first two.
 * withAlpha scales the alpha channel of every color before it is applied.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class StatusBarHelper {
    /**
     * Shared defaults read by setStatusBarDefault. Until assigned they are 0 and 0f, which
     * withAlpha turns into the fully transparent color 0.
     */
    public static int statusBarColor;
    public static float statusBarAlpha;

    public static void setStatusBarColor(Activity activity,
                                         @ColorInt int color,
                                         float alpha) {
        applyStatusBarColor(activity.getWindow(), color, alpha);
    }

    public static void applyStatusBarColor(Window window, int color, float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
            // the platform does not draw the color given to setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams
                    .FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(withAlpha(color, alpha));
            int uiFlags = window.getDecorView().getSystemUiVisibility();
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar, so
            // views may need the top padding that addStatusBarPadding adds.
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(uiFlags);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before API 21 the window cannot color the bar itself, so a translucent bar is
            // combined with a colored view placed in the decor view.
            window.addFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
            addStatusBarColorView((ViewGroup) window.getDecorView(),
                    color, alpha);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            // Reached only on API 17 and 18, since KitKat and later are taken above; the bar is
            // not colored here, only the content is laid out beneath it.
            int uiFlags = window.getDecorView().getSystemUiVisibility();
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(uiFlags);
        }
    }

    public static boolean setMiuiDarkMode(Window window, boolean darkText) {
        Class<? extends Window> clazz = window.getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask; with the flag as mask, passing the flag sets
            // it for dark text and passing 0 clears it.
            setExtraFlags.invoke(window, darkText ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the reflective call succeeded, so on API 23+ the standard
        // light-status-bar flag is also set; the method returns true on every path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBarFlag(window, darkText);
        }

        return true;
    }

    public static void setStatusBarColorOpaque(Activity activity, @ColorInt int color) {
        applyStatusBarColor(activity.getWindow(), color, 1f);
    }

    /**
     * isFlyme is checked before isMiui, and a device below API 23 that matches neither is left
     * unchanged.
     */
    public static void setDarkStatusBarIcon(Activity activity, boolean darkStatusBarIcon) {
        if (isFlyme()) {
            setMeizuDarkIcon(activity.getWindow(), darkStatusBarIcon);
        } else if (isMiui()) {
            setMiuiDarkMode(activity.getWindow(), darkStatusBarIcon);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBarFlag(activity.getWindow(), darkStatusBarIcon);
        }
    }

    public static void setStatusBarDefault(Activity activity) {
        setStatusBarColorCompat(activity.getWindow(), statusBarColor, statusBarAlpha);
    }

    /**
     * Every branch forces dark icons before coloring, except the API 19-22 branch, which repeats
     * applyStatusBarColor's KitKat path without touching icons. The last branch covers below API
     * 19, where applyStatusBarColor only adjusts layout flags on 17-18.
     */
    public static void setStatusBarColorCompat(Window window, int color, float alpha) {
        if (isFlyme()) {
            setMeizuDarkIcon(window, true);
            applyStatusBarColor(window, color, alpha);
        } else if (isMiui()) {
            setMiuiDarkMode(window, true);
            applyStatusBarColor(window, color, alpha);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBarFlag(window, true);
            applyStatusBarColor(window, color, alpha);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
            addStatusBarColorView((ViewGroup) window.getDecorView(),
                    color, alpha);
        } else {
            applyStatusBarColor(window, color, alpha);
        }
    }

    public static void setLightStatusBarFlag(Window window, boolean lightStatusBarIcon) {
        int uiFlags = window.getDecorView().getSystemUiVisibility();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks the system for dark icons on a light bar, so true
        // here means dark icons; other visibility bits are kept.
        if (lightStatusBarIcon) {
            uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(uiFlags);
    }

    public static boolean isMiui() {
        boolean isMiui;
        try {
            final Class<?> clsSystemProperties = Class.forName("android.os.SystemProperties");
            final Method mGetString = clsSystemProperties.getMethod("get", String.class);
            final String cmd = "ro.miui.ui.version.name";
            String miuiVersion = (String) mGetString.invoke(null, cmd);
            // Strips every v or V, so "V12" parses as 12 and counts. A value that is not a plain
            // integer after stripping, a null property, or any reflection failure ends in the
            // catch and yields false.
            miuiVersion = miuiVersion.replaceAll("[vV]", "");
            int version = Integer.parseInt(miuiVersion);
            isMiui = version >= 6;
        } catch (Exception e) {
            isMiui = false;
        }
        return isMiui;
    }

    public static boolean setMeizuDarkIcon(final Window window, final boolean darkIcon) {
        // True only when every reflective step succeeds; a null window or any failure returns
        // false.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is read from a static field, then set or cleared in this window's own
                // flags; setAttributes pushes the changed attributes back to the window.
                int bit = darkFlag.getInt(null);

                int value = meizuFlags.getInt(lp);
                value = darkIcon ? value | bit : value & (~bit);
                meizuFlags.setInt(lp, value);

                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                Log.e("StatusBar", "darkIcon: failed");
            }
        }
        return result;
    }

    public static boolean isFlyme() {
        // Matches a version marker in the fingerprint or incremental version, or the pattern
        // searched case-insensitively in Build.DISPLAY.
        if (Build.FINGERPRINT.contains("Flyme_OS_4")
                || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find()) {
            return true;
        }
        return false;
    }

    public static void addStatusBarPadding(Context context, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }
        // Adds the bar height on top of the existing padding, so each call adds it again; calling
        // twice on one view leaves twice the height.
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop() + StatusBarHelper.getStatusBarHeight(context),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    public static void addStatusBarColorView(ViewGroup decorView, int color, float alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        color = StatusBarHelper.withAlpha(color, alpha);
        // android.R.id.custom marks the tint view, so repeated calls find and recolor the same
        // view instead of adding another. A view is created only for a nonzero color, so with
        // color 0 and no existing view nothing happens.
        View statusBarTintView = decorView.findViewById(android.R.id.custom);
        if (statusBarTintView == null && color != 0) {
            statusBarTintView = new View(decorView.getContext());
            statusBarTintView.setId(android.R.id.custom);
            decorView.addView(statusBarTintView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    StatusBarHelper.getStatusBarHeight(decorView.getContext())));
        }
        if (statusBarTintView != null) {
            statusBarTintView.setBackgroundColor(color);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        // Fallback when the platform dimension is not found: 24dp in pixels from the system
        // display metrics, for example 72 px at density 3.0.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
    }

    public static int withAlpha(int baseColor, float alpha) {
        // A color without an alpha channel is treated as opaque
        int alphaBytes = (baseColor & 0xFF000000) == 0 ? 255 : baseColor >>> 24;
        // Example: 0x80FF0000 with alpha 0.5 has alpha byte 128, scaled to 64, giving 0x40FF0000.
        // 0x00FF0000 with 0.5 uses 255, truncated to 127, giving 0x7FFF0000. Alpha 1 leaves the
        // byte unchanged.
        return (baseColor & 0xFFFFFF) | ((int) (alphaBytes * alpha) << 24);
    }

}
