/*
 * Drives the splash screen through Robolectric against the test backend and checks the agreement
 * gate in front of the main screen. A shared helper brings the splash to the point where init has
 * a result and the countdown reads zero. It then confirms that the agreement dialog is up with its
 * full text and that nothing has started yet, and hands the activity to the tests. One test taps
 * the agree view and checks that the main screen opens once, including on a later launch with no
 * dialog. The other taps the refuse view and checks that the splash closes without starting
 * anything.
 */
package com.fenredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenredor.TestBackend;
import com.fenredor.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.AgreementDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, so each splash built here has a backend to initialise against.
        TestBackend.start();
    }

    /** The splash with the agreement pending: the dialog waits for the user once init and countdown are done. */
    private WelcomeActivity splashWithDialog() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waiting for both values keeps the dialog checks from running while either the init call
        // or the countdown is still in progress.
        TestBackend.waitFor(() -> activity.getViewModel().getInitResultLive().getValue() != null
                && activity.getViewModel().getCountdown().getValue() == 0);
        AgreementDialog dialog = (AgreementDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(AgreementDialog.class.getName());
        assertTrue(dialog.isDialogShowing());
        // the whole notice shows, with the linked title on a line of its own
        assertEquals("使用前请先阅读《用户协议与隐私政策》\n点击“同意”即表示您已阅读并接受，可以继续使用。",
                dialog.binding.confirmView.getText().toString());
        // Nothing may have started yet, because the dialog holds back the move to the main screen
        // until the user answers.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return activity;
    }

    @Test
    public void acceptingTheAgreementOpensTheMainScreen() {
        // The tests use the dialog's content view as the agree control and its title view as the
        // refuse control.
        WelcomeActivity activity = splashWithDialog();
        ((AgreementDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(AgreementDialog.class.getName())).binding.contentView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows that the splash closed itself in the same step that started the main
        // screen.
        assertTrue(activity.isFinishing());
        // a countdown tick that lands after the tap (Agree while it read 1) leaves no second main screen
        activity.getViewModel().getCountdown().setValue(0);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // the next start asks no more and goes on to the main screen by itself
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // No dialog is expected on this launch, so the test waits for the splash to finish rather
        // than for a dialog to appear.
        TestBackend.waitFor(() -> again.isFinishing());
        assertNull(again.getSupportFragmentManager().findFragmentByTag(AgreementDialog.class.getName()));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementClosesTheSplash() {
        WelcomeActivity activity = splashWithDialog();
        ((AgreementDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(AgreementDialog.class.getName())).binding.titleView.performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
