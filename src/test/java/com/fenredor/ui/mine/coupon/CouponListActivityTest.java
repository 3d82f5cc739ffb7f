/*
 * Robolectric tests of the coupon list screen against the test backend. One checks that each of
 * the four tabs lists only coupons of its use status; the other checks that a user without coupons
 * sees the empty-view text. Both log in first, so the list requests carry a user.
 */
package com.fenredor.ui.mine.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenredor.R;

import com.fenredor.TestBackend;
import com.fenredor.vo.CouponBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.coupon.CouponListFragment;

@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    /** The tab that shows. */
    private static CouponListFragment shownTab(CouponListActivity activity) {
        // Keeps the last CouponListFragment whose user-visible hint is set, and gives null while
        // no tab is visible yet, which the empty-text test waits out.
        CouponListFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponListFragment && f.getUserVisibleHint()) {
                tab = (CouponListFragment) f;
            }
        }
        return tab;
    }

    @Test
    public void eachTabListsTheCouponsOfItsStatus() {
        TestBackend.start();
        TestBackend.login(TestBackend.DEMO_MOBILE);
        // declared in the manifest, started by no screen of the app
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        assertEquals(4, activity.binding.tabLayout.getTabCount());
        // Tab 0 lists every coupon and tabs 1 to 3 one status each, so the first count, 3, is the
        // sum of the other three: 1 + 1 + 1.
        int[] expected = {3, 1, 1, 1};
        for (int status = 0; status < 4; status++) {
            activity.binding.pager.setCurrentItem(status);
            TestBackend.waitFor(() -> true);
            CouponListFragment shown = shownTab(activity);
            TestBackend.waitFor(() -> shown.adapter.getData().size() > 0);
            assertEquals(expected[status], shown.adapter.getData().size());
            for (Object coupon : shown.adapter.getData()) {
                // Tab 0 is exempt because it mixes statuses; on every other tab the tab index must
                // equal the coupon's use status.
                assertTrue(status == 0 || ((CouponBean) coupon).getUse_status() == status);
            }
        }
    }

    @Test
    public void aUserWithNoCouponsSeesTheEmptyText() {
        TestBackend.start();
        TestBackend.login("13900000000");
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        TestBackend.waitFor(() -> shownTab(activity) != null);
        TextView empty = shownTab(activity).binding.headerBinding.titleView;
        TestBackend.waitFor(empty::isShown);
        assertEquals(activity.getString(R.string.empty_view_coupon), empty.getText().toString());
    }
}
