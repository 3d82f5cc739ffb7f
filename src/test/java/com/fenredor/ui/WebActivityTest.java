/*
 * Checks WebActivity's page loading and the JSON actions its invoke method handles: pay,
 * previewImage and saveImage. Each test opens a page on the test server and calls invoke with an
 * action object as the page would send it. It then follows the intents, event bus posts, toasts
 * and content resolver rows that come out. pay first needs a signed-in user and an order created
 * straight on the server; texts flattens a view tree's TextViews into one string, so a wait can
 * look for a label anywhere in a list.
 */
package com.fenredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.view.Gravity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenredor.R;
import com.fenredor.TestBackend;
import com.fenredor.module.goods.preview.NumberIndicator;
import com.fenredor.ui.goods.detail.PreviewImageActivity;
import com.fenredor.ui.pay.PayCompleteActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.common.util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server's base URL with its port; paths are appended to it directly.
     */
    private String base;

    @Before
    public void setUp() {
        base = TestBackend.start().baseUrl();
        UserSession.acceptAgreement();
    }

    private WebActivity open(String url) {
        // setup runs the activity through to resumed, so the page has loaded before invoke is
        // called.
        return Robolectric.buildActivity(WebActivity.class, WebActivity.createIntent(app, url)).setup().get();
    }

    @Test
    public void webPageOpensWithItsTitle() {
        String url = base + "pages/my/orders";
        Intent intent = WebActivity.createIntent(app, url).putExtra("KEY_TITLE", "我的订单");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        // The title comes from the KEY_TITLE extra.
        assertEquals("我的订单", activity.binding.toolbar.valueText.getText().toString());
        // centred in the bar, however wide the URL hint makes the title view
        assertEquals(Gravity.CENTER, activity.binding.toolbar.valueText.getGravity());
        // The shadow web view records the loaded URL without fetching it.
        assertEquals(url, shadowOf(activity.binding.webView).getLastLoadedUrl());
        // The toolbar icon acts as back and finishes the screen.
        activity.binding.toolbar.iconView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payPayloadReachesPayOrderAndEndsUnpaid() {
        String userId = TestBackend.login(TestBackend.DEMO_MOBILE).unionid;
        // Creates an order of one unit of sku 101 for the signed-in user; buyJson is itself a JSON
        // array escaped into a string field, hence the extra backslashes.
        String orderSn = TestBackend.post("api/app/user/order/create", "{\"userId\":\"" + userId
                + "\",\"buyJson\":\"[{\\\"skuId\\\":101,\\\"number\\\":1}]\"}")
                .getAsJsonObject("data").get("order_sn").getAsString();
        List<Boolean> paid = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every pay result posted on this key during
        // the test is recorded.
        LiveEventBus.get("KEY_PAY_OTHER_SUCCESS", Boolean.class).observeForever(paid::add);
        WebActivity activity = open(base + "pages/pay/order");

        activity.invoke("{\"action\":\"pay\",\"params\":{\"payType\":\"alipay\",\"orderSn\":\"" + orderSn + "\"}}");
        // The pay flow ends by posting a result, so once one arrives payOrder and the status check
        // have come back.
        TestBackend.waitFor(() -> !paid.isEmpty());
        // The test server never marks the payment as paid, so the posted result is false.
        assertEquals(false, paid.get(0));

        // the pay page opens the pay-complete screen with the trade number payOrder gave; the stand-in reports it unpaid
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayCompleteActivity.class.getName(), intent.getComponent().getClassName());
        // The trade number is the order number with a "P" prefix, as payOrder returned it.
        assertEquals("P" + orderSn, intent.getStringExtra("KEY_TRADE_NO"));
        assertEquals("alipay", intent.getStringExtra("KEY_PAY_TYPE"));
        PayCompleteActivity complete = Robolectric.buildActivity(PayCompleteActivity.class, intent).setup().get();
        // The status text appears in the list only after the complete screen's own request
        // returns.
        TestBackend.waitFor(() -> texts(complete.binding.recyclerView).contains("支付失败"));
        TestBackend.tap(complete.binding.recyclerView.findViewById(R.id.btn_detail));
        // The detail button opens the orders page in the web screen.
        assertTrue(shadowOf(complete).getNextStartedActivity().getStringExtra("KEY_URL").endsWith("/pages/my/orders"));

        // Without the WeChat app the WeChat branch stops before any request to it.
        activity.invoke("{\"action\":\"pay\",\"params\":{\"payType\":\"wechat\",\"orderSn\":\"" + orderSn + "\"}}");
        // Waits on payResult.payType, which this branch sets, because the bus gets no new post.
        TestBackend.waitFor(() -> "wechat".equals(activity.payViewModel.payResult.payType));
        // Still one result: the second attempt posts nothing.
        assertEquals(1, paid.size());
        // It starts no screen either.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void previewPayloadShowsItsIndicatorAndATapCloses() {
        WebActivity activity = open(base + "pages/article");
        // current is zero-based, so 1 picks the second of three URLs and the indicator reads (1 +
        // 1) / 3, that is "2/3".
        activity.invoke("{\"action\":\"previewImage\",\"params\":{\"current\":1,\"urls\":[\"" + base + "img/a.png\",\""
                + base + "img/b.png\",\"" + base + "img/c.png\"]}}");
        // previewImage starts PreviewImageActivity, and its intent is built into a real activity
        // here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, started).setup().get();

        // find returns the root first, then depth first, so get(0) is the first NumberIndicator in
        // the banner.
        NumberIndicator indicator = TestBackend.find(preview.binding.banner, NumberIndicator.class).get(0);
        assertEquals("2/3", (indicator.getCurrentPosition() + 1) + "/" + indicator.getPageSize());
        ImageView image = TestBackend.find(preview.binding.banner, ImageView.class).get(0);
        // Waits until the image fetched from the server is drawn as a bitmap.
        TestBackend.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertFalse(preview.isFinishing());
        image.performClick();
        // A tap on the image closes the preview.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void saveImagePayloadPutsTheImageInTheGallery() {
        // Both storage permissions are granted up front, so no permission prompt is needed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A tiny real PNG gives the save action valid image bytes to write.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        WebActivity activity = open(base + "pages/invite");

        // The host has no media provider: the shadow resolver keeps the row and the image bytes.
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // The first insert gets id 1, so its URI is the one whose output stream is registered
        // next.
        resolver.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), file);

        activity.invoke("{\"action\":\"saveImage\",\"params\":{\"base64\":\""
                + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}}");
        // The media scan broadcast is the last step of a successful save.
        TestBackend.waitFor(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(0).getAction());
        ShadowContentResolver.InsertStatement row = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
        // Saved images get a display name that starts with "acme_".
        assertTrue(row.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("acme_"));
        // The written bytes reached the registered stream.
        assertTrue(file.size() > 0);
        // A successful save deletes no row.
        assertTrue(resolver.getDeleteStatements().isEmpty());

        // a gallery that can't take the image: the insert comes back empty, and the user is told so
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), new OutputStream() {
            @Override
            public void write(int b) {
            }

            @Override
            public void close() throws IOException {
                throw new IOException("no space left");
            }
        });
        activity.invoke("{\"action\":\"saveImage\",\"params\":{\"base64\":\""
                + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}}");
        // The failure shows up as the save_fail toast.
        TestBackend.waitFor(() -> app.getString(R.string.save_fail).equals(TestBackend.toast()));
        // The row for the failed save is deleted again.
        assertEquals(1, resolver.getDeleteStatements().size());
    }

    /**
     * Package-private so other tests in this package can use it; it gives one line per TextView,
     * in find's order.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        for (TextView t : TestBackend.find(view, TextView.class)) {
            out.append(t.getText()).append('\n');
        }
        return out.toString();
    }
}
