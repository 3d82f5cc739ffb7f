/*
 * Checks the main screen's bottom navigation and back handling with the test backend running.
 * setUp waits until the view model has settled whether a dialog shows, so each test starts after
 * the first load. tapTab clicks a tab through the navigation bar's own views and then lets queued
 * work run before the checks. One test switches tabs, one covers the logged-out cart tab, and one
 * covers a double back press.
 */
package com.fenredor.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.fenredor.R;
import com.fenredor.TestBackend;
import com.fenredor.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.util.ResourceUtils;
import app.home.ui.SortFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> activity.getViewModel().getDialogVisible().getValue() != null);
    }

    /**
     * pos indexes the tab buttons held inside the navigation bar's second child.
     */
    private void tapTab(int pos) {
        ((ViewGroup) activity.binding.navigationBar.getChildAt(1)).getChildAt(pos).performClick();
        // The always-true condition serves only to give pending work a turn before the checks run.
        TestBackend.waitFor(() -> true);
    }

    @Test
    public void aTabTapShowsItsFragment() {
        assertEquals(5, activity.fragments.size());
        tapTab(1);
        assertEquals(1, activity.binding.navigationBar.getmViewPager().getCurrentItem());
        SortFragment sort = (SortFragment) activity.fragments.get(1);
        // Both checks matter: the fragment must be visible, and its view must actually have an
        // on-screen area inside the pager.
        assertTrue(sort.isVisible() && sort.getView().getGlobalVisibleRect(new Rect()));
        // The status bar is expected to take the colour set for this tab.
        assertEquals(ResourceUtils.getColor(R.color.color_b67659), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void theCartTabWhileLoggedOutOpensLogin() {
        tapTab(3);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The pager stays on the first tab, because while logged out tab 3 only opens login.
        assertEquals(0, activity.binding.navigationBar.getmViewPager().getCurrentItem());
    }

    @Test
    public void backTwiceExits() {
        // The first press keeps the activity open, and the second press finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
