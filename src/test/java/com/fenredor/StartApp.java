/*
 * Runs the app from its launcher intent against a BackendServer on a free port. For about three
 * seconds it follows each screen that finishes and starts another, then prints the last screen's
 * visible texts and draws that screen, with any open dialogs, into one PNG. The chain of screens
 * is followed by hand because Robolectric only records started intents; each one is built and set
 * up here. printTexts walks a view tree depth first and skips anything not on screen.
 */
package com.fenredor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * The start (README "Start"): the stand-in backend, then the launcher activity as Android starts it.
 * Prints the screen that shows and its visible texts, and writes target/start.png.
 * Not a test (its name does not end in Test): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port; baseUrl carries that port into the app's
        // SWITCH_API_URL setting, so the app's requests reach this server.
        BackendServer server = BackendServer.start(0);
        SPUtils.getInstance().put("SWITCH_API_URL", server.baseUrl());

        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the screen started is whichever one
        // the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Each pass runs the looper and also sleeps for real, giving network threads time to
        // reply; any pass can pick up a handed-on screen.
        for (int i = 0; i < 300; i++) { // about three seconds of the main looper
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only a finishing screen that started another is replaced; an intent started by a
            // screen that keeps running is popped and dropped.
            if (activity.isFinishing() && next != null) { // the screen handed on to the next one
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }

        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // A dialog fragment whose dialog has not been created has no window to draw.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                windows.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View root = windows.get(0);
        // The bitmap takes the size of the activity's decor view, and each dialog is drawn over
        // it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            printTexts(window);
            if (window != root) { // a dialog's window: dim behind it, and it sits in the middle of the screen
                // Each dialog first dims everything drawn so far with a translucent black layer.
                canvas.drawColor(0x66000000);
            }
            canvas.save();
            // The offset is half the size difference. A 1080-wide root and a 900-wide dialog give
            // x = (1080 - 900) / 2 = 90; the root itself gets 0.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory of the run.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    private static void printTexts(View view) {
        // getGlobalVisibleRect returns false when no part of the view is on screen; the children
        // of a skipped view are skipped too.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) { // hidden, or off the screen
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
