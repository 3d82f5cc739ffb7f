/*
 * Robolectric tests of the home tab of MainActivity against the local test backend. startHome
 * builds the activity and waits for the feed adapter to fill. row scrolls the RecyclerView to the
 * first item of a given section class, lets layout run, and resets ClickUtils.lastClickTime so the
 * next click is not dropped as too fast; firstPage reaches the first page view inside a banner
 * row. The tests cover the feed's sections and refresh, claiming a coupon twice, dialling the
 * contact number through a confirm dialog, and opening the scanner and decoding a generated QR
 * frame.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.R;
import com.fenredor.TestBackend;
import com.fenredor.ui.WebActivity;
import com.fenredor.ui.goods.products.ProductsActivity;
import com.fenredor.ui.main.MainActivity;
import com.fenredor.ui.qrcode.CustomCaptureActivity;
import com.fenredor.vo.HomeCall;
import com.fenredor.vo.HomePageBanner;
import com.fenredor.vo.HomePageCouponAd;
import com.fenredor.vo.HomePageNotice;
import com.fenredor.vo.HomePageSeriesList;
import com.fenredor.vo.HomeProductHeader;
import com.fenredor.vo.ProductBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.binding2.ConfirmDialogBinding;
import app.binding2.ItemHomeProductBinding;
import app.common.util.ClickUtils;
import app.common.util.UserSession;
import app.ui.ConfirmDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The Robolectric application, used for permission grants, package manager entries and the
     * queue of started intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() {
        TestBackend.start();
        UserSession.acceptAgreement();
    }


    /** The main screen as the app opens it; the home tab loads the init data when it shows. */
    private void startHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) activity.fragments.get(0);
        // Returns once the adapter holds at least one item.
        TestBackend.waitFor(() -> home.adapter.getData().size() > 0);
    }

    /** The first row of a section type, scrolled into view, with the fast-tap guard cleared. */
    private View row(Class<?> type) {
        int position = 0;
        // The loop has no upper bound, so the section class must be present in the feed.
        while (!type.isInstance(home.adapter.getData().get(position))) {
            position++;
        }
        RecyclerView rv = home.binding.recyclerView;
        // Scroll first so the holder exists, because findViewHolderForAdapterPosition returns null
        // for rows that are not laid out.
        rv.scrollToPosition(position);
        TestBackend.waitFor(() -> true);
        // Cleared so that ClickUtils's fast-tap guard does not swallow a click that follows a
        // recent one.
        ClickUtils.lastClickTime = 0;
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View firstPage(View row) {
        // Takes the first BannerViewPager in the row, then its first RecyclerView, then that
        // RecyclerView's first child, which is the page shown.
        return TestBackend.find(TestBackend.find(row, BannerViewPager.class).get(0), RecyclerView.class).get(0).getChildAt(0);
    }

    @Test
    public void feedShowsTheInitSectionsAndRefreshReloadsThem() {
        startHome();
        List<Object> items = home.adapter.getData();
        // The init data yields 16 feed items, with the banner first.
        assertEquals(16, items.size());
        assertTrue(items.get(0) instanceof HomePageBanner);
        // Index 3 is the call row; its contact is the number the call test dials.
        assertEquals("400-820-0000", ((HomeCall) items.get(3)).contact);
        // The feed holds five product cards.
        assertEquals(5, items.stream().filter(o -> o instanceof ProductBean).count());
        // Loading the feed also saved the init info to the session.
        assertNotNull(UserSession.getInitInfo());
        // the row before the new products names them
        assertEquals("新品推荐", ((TextView) row(HomeProductHeader.class).findViewById(R.id.tv_title)).getText().toString());
        // a new product's card: its title in the name view, its price in the price view
        ItemHomeProductBinding card = DataBindingUtil.getBinding(row(ProductBean.class));
        assertEquals(card.getProduct().getProduct_detail_title(), card.nameText.getText().toString());
        // The price view ends with the now price, which leaves room for a prefix before it.
        assertTrue(card.priceText.getText().toString().endsWith(card.getProduct().getNow_price()));

        // two notices: the flipper turns between them
        ViewFlipper notices = TestBackend.find(row(HomePageNotice.class), ViewFlipper.class).get(0);
        assertEquals(2, notices.getChildCount());
        // isFlipping shows that automatic flipping has started.
        assertTrue(notices.isFlipping());

        // The first banner page opens its URL in WebActivity.
        firstPage(row(HomePageBanner.class)).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("KEY_URL").endsWith("/pages/activity/spring"));
        // The first series item opens ProductsActivity for series 51.
        TestBackend.find(row(HomePageSeriesList.class), RecyclerView.class).get(0).getChildAt(0).performClick();
        Intent series = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(51, series.getIntExtra("KEY_SERIES_ID", 0));

        // The shown LiveData value is kept so that a new list instance can be detected after the
        // refresh.
        Object shown = home.viewModel.homeItems.getValue();
        home.binding.refreshLayout.autoRefresh();
        // This compares identity: the refresh must post a new list object, and it still holds 16
        // items.
        TestBackend.waitFor(() -> home.viewModel.homeItems.getValue() != shown);
        assertNotSame(shown, home.viewModel.homeItems.getValue());
        assertEquals(16, home.adapter.getData().size());
    }

    @Test
    public void couponAdClaimsTheCouponForTheUser() {
        // The coupon is claimed for this logged-in account.
        TestBackend.login(TestBackend.DEMO_MOBILE);
        startHome();
        firstPage(row(HomePageCouponAd.class)).performClick();
        // Waits for the first toast.
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("领取优惠券成功", TestBackend.toast());
        String coupons = TestBackend.post("api/app/user/coupon/list",
                "{\"userId\":\"" + UserSession.getUnionId() + "\",\"useStatus\":1}").toString();
        // The server lists the claimed coupon, type_id 1, among the user's coupons with useStatus
        // 1; on failure the message shows the whole reply.
        assertTrue(coupons, coupons.contains("\"type_id\":1,"));

        // A second claim of the same coupon is refused with a second toast.
        firstPage(row(HomePageCouponAd.class)).performClick();
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() > 1);
        assertEquals("您已领取过该优惠券", TestBackend.toast());
    }

    @Test
    public void callRowDialsTheContactPhone() {
        // CALL_PHONE is granted and a dialer is registered for this exact call intent, so the call
        // can resolve to an activity.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-820-0000"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(call, dialer);
        startHome();

        TestBackend.tap(row(HomeCall.class));
        // Tapping the row adds a ConfirmDialog tagged with its class name, and closeView shows the
        // prompt.
        ConfirmDialog dialog = (ConfirmDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmDialog.class.getName());
        ConfirmDialogBinding binding = dialog.binding;
        assertEquals("拨打电话：400-820-0000", binding.closeView.getText().toString());
        // In this dialog, clicking cancelButton is what starts the call.
        binding.cancelButton.performClick();
        TestBackend.waitFor(() -> true);
        // The call intent is taken from the application's started-activity queue.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, started.getAction());
        assertEquals("tel:400-820-0000", started.getDataString());
    }

    @Test
    public void scanIconOpensTheScannerAndAFrameReachesTheResult() throws Exception {
        startHome();
        // the scan icon shows; without the camera permission the app asks through utilcodex's screen
        assertNotNull(home.binding.coverView.getDrawable());
        TestBackend.tap(home.binding.coverView);
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertNotNull(app.getPackageManager().resolveActivity(ask, 0)); // declared in the manifest
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A second tap, with CAMERA now granted, opens CustomCaptureActivity.
        TestBackend.tap(home.binding.coverView);
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomCaptureActivity.class.getName(), scan.getComponent().getClassName());

        CustomCaptureActivity capture = Robolectric.buildActivity(CustomCaptureActivity.class, scan).setup().get();
        // Builds a 160 by 160 QR matrix for a known text, to feed the decoder as a single frame.
        BitMatrix code = new QRCodeWriter().encode("https://qr.example/p/7", BarcodeFormat.QR_CODE, 160, 160);
        int[] argb = new int[160 * 160];
        for (int i = 0; i < argb.length; i++) {
            // Row-major ARGB: pixel i is column i % 160 and row i / 160; set modules are black and
            // the others white.
            argb[i] = code.get(i % 160, i / 160) ? 0xFF000000 : 0xFFFFFFFF;
        }
        // decodeFrame returns the decoded text, shows it as a toast and finishes the activity.
        assertEquals("https://qr.example/p/7", capture.decodeFrame(argb, 160, 160));
        assertEquals("https://qr.example/p/7", ShadowToast.getTextOfLatestToast());
        assertTrue(capture.isFinishing());
    }
}
