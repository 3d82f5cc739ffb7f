/*
 * Robolectric tests that drive the cart tab of the main screen against a local test backend and
 * check both the screen and the server's cart. Each test logs in, builds MainActivity, switches to
 * tab 3 and waits until the cart view model's empty flag reads FALSE; the demo account's cart
 * holds three rows. Taps go through TestBackend, and server state is read back by posting to the
 * cart list endpoint. Each check therefore covers the round trip from a row's view to the server
 * and back into the bottom bar's total and count.
 */
package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenredor.R;
import com.fenredor.TestBackend;
import com.fenredor.ui.WebActivity;
import com.fenredor.ui.main.MainActivity;
import com.fenredor.vo.OrderInfo;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;


import app.binding2.ItemShoppingBagBinding;
import app.common.util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {
    private MainActivity activity;
    private CartFragment cart;

    @Before
    public void setUp() {
        // The backend is started and the agreement accepted before any activity is built.
        TestBackend.start();
        UserSession.acceptAgreement();
    }

    /** The cart tab of the main screen, as a tap on it opens it. */
    private void openCart(String mobile) {
        TestBackend.login(mobile);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navigationBar.selectTab(3);
        // Index 3 of fragments matches the tab just selected.
        cart = (CartFragment) activity.fragments.get(3);
        // Blocks until the empty flag is exactly FALSE; both null and TRUE keep it waiting.
        TestBackend.waitFor(() -> Boolean.FALSE.equals(cart.cartViewModel.getEmpty().getValue()));
    }

    private JsonArray serverCart() {
        // Reads the cart straight from the server for the session's union id and returns
        // data.list.
        return TestBackend.post("api/app/user/shopCart/list", "{\"userId\":\"" + UserSession.getUnionId() + "\"}")
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    /** The colour a tick draws in its current state. */
    private static int colour(Drawable tick) {
        // getCurrent gives the drawable for the view's present state, or the tick itself if it has
        // no states; here it must be a GradientDrawable for the cast.
        return ((GradientDrawable) tick.getCurrent()).getColor().getDefaultColor();
    }

    private ItemShoppingBagBinding row(int position) {
        // The data binding of the adapter row at that position, as TestBackend.row finds it in the
        // product list.
        return DataBindingUtil.getBinding(TestBackend.row(cart.binding.productList, position));
    }

    @Test
    public void rowsSelectionQuantityAndDeleteReachTheServer() {
        openCart(TestBackend.DEMO_MOBILE);
        assertEquals(3, cart.adapter.getData().size());
        // The settle button starts with a count of 0 because no row is ticked.
        assertEquals(activity.getString(R.string.shopping_settle, 0), cart.binding.emptyTitle.getText().toString());

        // The colour before the tap, kept to prove that the tap changes it.
        int unticked = colour(row(0).addView.getBackground());
        TestBackend.tap(row(0).addView);
        // Ticking only the first row gives a total of 118.00.
        assertEquals("118.00", cart.cartViewModel.getTotalMoney().getValue());
        // a ticked row shows in the accent, and the total carries one ¥
        int accent = activity.getColor(R.color.color_b67659);
        assertEquals(accent, colour(row(0).addView.getBackground()));
        assertNotEquals(accent, unticked);
        assertEquals("合计：¥ 118.00", cart.binding.emptyDesc.getText().toString());
        assertEquals(activity.getString(R.string.shopping_settle, 1), cart.binding.emptyTitle.getText().toString());
        // titleText acts as select-all: the total rises to 406.00, the count to 3, and the control
        // itself turns selected in the accent colour.
        TestBackend.tap(cart.binding.titleText);
        assertEquals("406.00", cart.cartViewModel.getTotalMoney().getValue());
        assertEquals(activity.getString(R.string.shopping_settle, 3), cart.binding.emptyTitle.getText().toString());
        assertTrue(cart.binding.titleText.isSelected());
        assertEquals(accent, colour(cart.binding.titleText.getCompoundDrawablesRelative()[0]));

        // specText on row 1 changes its quantity; the server is polled until its second item has
        // product_num 2.
        TestBackend.tap(row(1).specText);
        TestBackend.waitFor(() -> serverCart().get(1).getAsJsonObject().get("product_num").getAsInt() == 2);
        // the reloaded rows come back unselected, and the bar agrees with them
        TestBackend.waitFor(() -> cart.binding.emptyTitle.getText().toString().equals(activity.getString(R.string.shopping_settle, 0)));
        // The total reads "0", not "0.00", once nothing is ticked.
        assertEquals("0", cart.cartViewModel.getTotalMoney().getValue());
        assertFalse(cart.binding.titleText.isSelected());
        // removeView deletes row 2, and the list drops to 2 both on screen and on the server.
        TestBackend.tap(row(2).removeView);
        TestBackend.waitFor(() -> cart.adapter.getData().size() == 2);
        assertEquals(2, serverCart().size());
    }

    @Test
    public void settleCreatesTheOrderOfTheSelectedItemsAndOpensThePayPage() {
        openCart(TestBackend.DEMO_MOBILE);
        // Only row 1 is ticked before settling.
        TestBackend.tap(row(1).addView);
        TestBackend.tap(cart.binding.emptyTitle);
        // peekNextStartedActivity leaves the intent queued so getNextStartedActivity can take it
        // below.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // ordered items leave the server's cart
        assertEquals(2, serverCart().size());
        // With row 1 ordered, the first item left on the server has sku 101.
        assertEquals(101, serverCart().get(0).getAsJsonObject().get("sku_id").getAsInt());
        // and the cart screen reloads on the order's event
        TestBackend.waitFor(() -> cart.adapter.getData().size() == 2);
        OrderInfo order = cart.cartViewModel.getOrderInfo().getValue();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The pay page URL ends with the id and order_sn of the order info held by the view model.
        assertTrue(web.getStringExtra("KEY_URL").endsWith("/pages/pay/order?id=" + order.getId() + "&order_sn=" + order.getOrder_sn()));
    }

    @Test
    public void settleWithNothingSelectedCreatesNoOrder() {
        openCart(TestBackend.DEMO_MOBILE);
        // With no row ticked, settling only shows a toast.
        TestBackend.tap(cart.binding.emptyTitle);
        assertEquals(activity.getString(R.string.shopping_selected_empty), TestBackend.toast());
        // The server cart still holds all three items.
        assertEquals(3, serverCart().size());
    }

    @Test
    public void anEmptyCartOrALoggedOutUserShowsTheEmptyState() {
        openCart(TestBackend.DEMO_MOBILE);
        // Logging out and resuming the fragment by hand makes it reload for a logged-out user,
        // which leaves the list empty.
        UserSession.logout();
        cart.onResume();
        TestBackend.waitFor(() -> cart.adapter.getData().isEmpty());
        assertEquals(View.VISIBLE, cart.binding.emptyView.getRoot().getVisibility());
        // rootLayout is hidden while the empty view shows.
        assertEquals(View.GONE, cart.binding.rootLayout.getVisibility());

        // A second account, opened through the same helper, also shows the empty view.
        openCart("13900000001");
        assertEquals(View.VISIBLE, cart.binding.emptyView.getRoot().getVisibility());
    }
}
