/*
 * Tests the update dialog that MainActivity shows when the backend's version record names a newer
 * version. dialogFor sets that record through the stub endpoint, builds the activity, waits for
 * the dialog fragment, and returns the activity through a one-element array so the caller's
 * waitFor lambdas can reach it. The optional case checks that cancelling lets the ad dialog
 * follow. The forced case runs the download service by hand and checks the file size, the
 * progress, the downloaded flag and the install intent.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenredor.TestBackend;
import com.fenredor.component.UpdateAppService;
import com.fenredor.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.update.ApkPath;

@RunWith(RobolectricTestRunner.class)
public class UpdateVersionDialogTest {
    private String base;

    @Before
    public void setUp() {
        // baseUrl lets the version record point the download at this same backend.
        base = TestBackend.start().baseUrl();
    }

    /** MainActivity with the server's version record set to a newer version; returns the dialog it shows. */
    private UpdateVersionDialog dialogFor(int force, MainActivity[] main) {
        // A force of 0 makes the update optional and 1 makes it forced.
        TestBackend.post("stub/version", "{\"type\":1,\"config\":{\"downloadUrl\":\"" + base + "download/app.apk\","
                + "\"force\":" + force + ",\"newVersion\":\"1.0.2\",\"title\":\"New version\",\"upgradeInfo\":\"Fixes\"}}");
        MainActivity activity = main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(UpdateVersionDialog.class.getName()) != null);
        UpdateVersionDialog dialog = (UpdateVersionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(UpdateVersionDialog.class.getName());
        assertTrue(dialog.isDialogShowing());
        assertEquals("New version", dialog.getBinding().titleText.getText().toString());
        return dialog;
    }

    @Test
    public void anOptionalUpdateCanBeCancelledAndThenTheAdShows() {
        AdDialogTest.initData();
        MainActivity[] main = new MainActivity[1];
        UpdateVersionDialog dialog = dialogFor(0, main);
        // The optional dialog shows a cancel button.
        assertTrue(dialog.getBinding().cancelButton.isShown());
        dialog.getBinding().cancelButton.performClick();
        // After cancelling, the ad dialog is added to the same activity.
        TestBackend.waitFor(() -> main[0].getSupportFragmentManager().findFragmentByTag(AdDialog.class.getName()) != null);
    }

    @Test
    public void aForcedUpdateHasNoCancelAndConfirmDownloadsTheApk() {
        MainActivity[] main = new MainActivity[1];
        UpdateVersionDialog dialog = dialogFor(1, main);
        // In the forced dialog the group with the optional controls is gone, and the alternate
        // install button takes the place of cancel.
        assertEquals(View.GONE, dialog.getBinding().notForceGroup.getVisibility());
        assertTrue(!dialog.getBinding().cancelButton.isShown() && dialog.getBinding().installButtonAlt.isShown());

        dialog.getBinding().installButtonAlt.performClick();
        // The install click starts UpdateAppService, and its intent carries the download URL under
        // key_download_url.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(base + "download/app.apk", download.getStringExtra("key_download_url"));
        // Robolectric records started services but does not run them, so the service is built from
        // that intent and onHandleIntent is called directly on this thread.
        Robolectric.buildService(UpdateAppService.class, download).create().get().onHandleIntent(download);
        TestBackend.waitFor(() -> true);

        // The APK saved at ApkPath.FILE_PATH holds 64 * 1024 = 65536 bytes.
        assertEquals(64 * 1024, new File(ApkPath.FILE_PATH).length());
        // Progress in MainActivity's view model ends at 100.
        assertEquals(Integer.valueOf(100), main[0].getViewModel().getProgress().getValue());
        assertTrue(main[0].getViewModel().getDownloaded().getValue()); // the "downloaded" flag
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The finished download starts an activity with the package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
