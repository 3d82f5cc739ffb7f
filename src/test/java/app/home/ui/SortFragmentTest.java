/*
 * Checks the category tab of the main screen against the test server's seeded catalogue. It covers
 * the left list of top categories, the grid of headers and children, the two-way link between the
 * two lists, and a grid tap that opens the product list. setUp resets the server and the settings
 * and accepts the agreement before each test, so every run starts from the same data with no
 * agreement prompt in the way.
 */
package app.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.TestBackend;
import com.fenredor.ui.goods.products.ProductsActivity;
import com.fenredor.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class SortFragmentTest {

    @Before
    public void setUp() {
        TestBackend.start();
        UserSession.acceptAgreement();
    }


    /**
     * Reads the text of the view tagged "binding_1" in the row bound at a position. The row must
     * already be laid out, since findViewHolderForAdapterPosition gives null for a position with
     * no holder, and the cast fails if that view is not a TextView.
     */
    private static String text(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView
                .findViewWithTag("binding_1")).getText().toString();
    }

    @Test
    public void treeShowsAndACategoryOpensItsProducts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 of the activity's fragment list is the one cast to SortFragment, matching tab 1
        // selected next.
        SortFragment sort = (SortFragment) activity.fragments.get(1);
        activity.binding.navigationBar.selectTab(1);
        RecyclerView left = sort.binding.sortRecyclerView;
        RecyclerView grid = sort.binding.recyclerView;
        // The grid fills only after the server reply comes back on the main looper, so the counts
        // below are read after waiting for it.
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, sort.binding.toolbar.iconView.getVisibility()); // the tab wires no back arrow
        // 4 top categories; the grid holds each one's header and its 10 children in all
        assertEquals(4, left.getAdapter().getItemCount());
        assertEquals(14, grid.getAdapter().getItemCount());
        // The first top category starts selected.
        assertTrue(left.findViewHolderForAdapterPosition(0).itemView.isSelected());

        // a left tap scrolls the grid to that header, grid scrolling selects the left row again
        TestBackend.tap(left.findViewHolderForAdapterPosition(2).itemView);
        GridLayoutManager manager = (GridLayoutManager) grid.getLayoutManager();
        // Tapping the third left row (position 2) scrolls that category's header to the top of the
        // grid; with the seeded data that header sits at grid position 8.
        assertEquals(8, manager.findFirstVisibleItemPosition());
        assertTrue(left.findViewHolderForAdapterPosition(2).itemView.isSelected());
        grid.smoothScrollToPosition(0);
        // Scrolling back to the top moves the left selection back to row 0, which takes looper
        // time, so the test waits rather than asserting right away.
        TestBackend.waitFor(() -> left.findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertEquals(0, manager.findFirstVisibleItemPosition());

        // Grid position 1 is the first child under the first header; its tap starts the product
        // list with that child's category id, 11 in the seeded data.
        TestBackend.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(11, intent.getIntExtra("KEY_CATE_ID", 0));
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
        // The product list loads asynchronously; listResult stays null until the reply arrives.
        TestBackend.waitFor(() -> products.getViewModel().listResult.getValue() != null);
        assertEquals(4, products.getViewModel().listResult.getValue().size());
    }
}
