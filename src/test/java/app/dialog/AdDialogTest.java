/*
 * Checks that, with init data saved and no update pending, the main screen shows the ad dialog
 * with one banner page per entry ad, and that tapping a page opens that ad's URL in WebActivity.
 * initData is shared with the update dialog test, and both tests call it before building
 * MainActivity.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenredor.TestBackend;
import com.fenredor.ui.WebActivity;
import com.fenredor.ui.main.MainActivity;
import com.fenredor.vo.InitResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {

    /** Saves the init data as the splash does; returns it. */
    public static InitResult initData() {
        // Posts to the init endpoint, parses its data object into InitResult and stores it in the
        // session.
        InitResult init = new Gson().fromJson(TestBackend.post("api/app/init", "{}").get("data"), InitResult.class);
        UserSession.saveInitInfo(init);
        return init;
    }

    @Test
    public void withNoUpdateThePopupShowsTheEntryAdsAndATapOpensTheAd() {
        TestBackend.start();
        InitResult init = initData();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is found by using its class name as the fragment tag; the test waits first
        // for it to be added and then for it to show.
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(AdDialog.class.getName()) != null);
        AdDialog dialog = (AdDialog) activity.getSupportFragmentManager().findFragmentByTag(AdDialog.class.getName());
        TestBackend.waitFor(() -> dialog.isDialogShowing());

        // The banner's first child is a ViewPager2, whose first child is the RecyclerView that
        // holds the pages.
        RecyclerView pages = (RecyclerView) ((ViewPager2) ((ViewGroup) dialog.binding.bannerView).getChildAt(0)).getChildAt(0);
        assertEquals(init.getAdAppEnter().size(), pages.getAdapter().getItemCount());
        assertEquals(init.getAdAppEnter().get(0).getAd_img_url(),
                ((app.home.AdBannerAdapter.AdHolder) pages.findViewHolderForAdapterPosition(0)).binding.mTitle);
        // Clicking the first laid-out page opens its ad.
        pages.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // KEY_URL carries the ad's open URL unchanged.
        assertEquals(init.getAdAppEnter().get(0).getOpen_url(), web.getStringExtra("KEY_URL"));
    }
}
