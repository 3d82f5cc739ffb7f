/*
 * Checks the column screen, which is opened with a column id in its intent, against the test
 * backend. A known id fills the rows and a tap opens the product page, an unknown id ends loading
 * with the server's message, and a missing id closes the screen. The second test points the app at
 * an unreachable address so the first load fails. It then restarts the backend and uses the
 * failure view's retry button to load the same column.
 */
package com.fenredor.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.fenredor.TestBackend;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.ProductBean;

import app.binding2.ProductColumnBinding;
import app.network.ApiHolder;
import app.binding2.ShopItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NearlyShopActivityTest {

    private static NearlyShopActivity open(int columnId) {
        // The id travels as the KEY_COLUMN_ID extra, and open builds the activity straight from
        // this intent with no caller activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearlyShopActivity.class).putExtra("KEY_COLUMN_ID", columnId);
        return Robolectric.buildActivity(NearlyShopActivity.class, intent).setup().get();
    }

    @Test
    public void loadsItsColumnByIdAndClosesWithoutOne() {
        TestBackend.start();
        NearlyShopActivity shop = open(2);
        ProductColumnBinding binding = (ProductColumnBinding) shop.binding;
        // The full-screen loading overlay going away marks the first load as finished.
        TestBackend.waitFor(() -> binding.loadingFull.getRoot().getVisibility() == View.GONE);
        ShopItemBinding row = DataBindingUtil.getBinding(TestBackend.row(binding.recyclerView, 0));
        // Column 2 holds three rows, the same count the retry test waits for in the adapter.
        assertEquals(3, binding.recyclerView.getChildCount());
        assertEquals("无线蓝牙耳机 标准", row.titleText.getText().toString());
        // a tap on a row opens that product's page
        TestBackend.tap(binding.recyclerView.getChildAt(0));
        Intent page = shadowOf(shop).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The page that opens carries the row's jump url under KEY_URL, unchanged.
        assertEquals(((ProductBean) shop.adapter.getItem(0)).getJump_url(), page.getStringExtra("KEY_URL"));
        assertTrue(page.getStringExtra("KEY_URL").contains("/pages/product/"));
        // loading again, the overlay spins over the rows it leaves in sight
        shop.viewModel.startLoading();
        // Pending bindings are run by hand so that the overlay reflects the new loading state
        // before it is read.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.loadingFull.getRoot().getVisibility());
        // The overlay's background is fully transparent, so the rows beneath it stay visible.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) binding.loadingFull.getRoot().getBackground()).getColor());

        // an unknown id ends the loading too, with the server's message
        NearlyShopActivity unknown = open(99);
        // Loading reads FALSE, not null, once the request for id 99 has come back.
        TestBackend.waitFor(() -> Boolean.FALSE.equals(unknown.viewModel.getLoading().getValue()));
        assertEquals("专栏不存在", TestBackend.toast());
        // This activity is built with no intent extras and so has no column id; it is expected to
        // finish during setup.
        assertTrue(Robolectric.buildActivity(NearlyShopActivity.class).setup().get().isFinishing());
    }

    @Test
    public void aColumnThatCannotLoadShowsTheFailureViewAndRetryLoadsItAgain() {
        TestBackend.start();
        // the server can't be reached: the app's setting points at a closed local port
        SPUtils.getInstance().put("SWITCH_API_URL", "http://127.0.0.1:1/");
        // The held API object is set to null together with the URL change, so the screen's request
        // is expected to go to the closed port.
        ApiHolder.Companion.setAppApi(null);
        NearlyShopActivity shop = open(2);
        ProductColumnBinding binding = (ProductColumnBinding) shop.binding;
        TestBackend.waitFor(() -> binding.loadingFullFail.getRoot().getVisibility() == View.VISIBLE);
        // The failure view replaces the loading overlay rather than sitting over it.
        assertEquals(View.GONE, binding.loadingFull.getRoot().getVisibility());

        // The backend is started again before the tap, and the test expects the retry to load all
        // three rows of column 2 where the first load failed.
        TestBackend.start();
        TestBackend.tap(binding.loadingFullFail.actionButton);
        TestBackend.waitFor(() -> shop.adapter.getData().size() == 3);
        assertEquals(View.GONE, binding.loadingFullFail.getRoot().getVisibility());
    }
}
