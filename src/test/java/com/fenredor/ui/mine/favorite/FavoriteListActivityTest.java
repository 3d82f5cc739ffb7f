/*
 * Robolectric tests of the favourites screen, which has a goods tab and an inspirations tab, run
 * against the test backend with the demo user logged in by setUp. They check paging in steps of
 * 30, the type of each listed item, opening a row in WebActivity, and removal through a row's
 * menu. Afterwards the list, the server's own count read through favorites() and the empty view
 * must agree.
 */
package com.fenredor.ui.mine.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fenredor.R;
import com.fenredor.TestBackend;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.FavoriteBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.UserSession;
import app.favorite.FavoriteListFragment;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.login(TestBackend.DEMO_MOBILE);
    }

    /** The tab's page, once the pager shows it. */
    private FavoriteListFragment tab(FavoriteListActivity activity, int position) {
        // Switches the pager first, then picks the FavoriteListFragment whose user-visible hint is
        // set; an AssertionError naming the position is thrown when no page is visible.
        activity.binding.pager.setCurrentItem(position);
        TestBackend.waitFor(() -> true);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FavoriteListFragment && f.getUserVisibleHint()) {
                return (FavoriteListFragment) f;
            }
        }
        throw new AssertionError("no tab " + position);
    }

    @Test
    public void eachTabListsItsTypePageByPage() {
        FavoriteListActivity activity = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
        FavoriteListFragment goods = tab(activity, 0);
        // A first page of 30 rows, then one load-more adds the remaining 2, so the demo user has
        // 32 goods favourites.
        TestBackend.waitFor(() -> goods.adapter.getData().size() == 30);
        goods.onLoadMore(goods.binding.refreshLayout);
        TestBackend.waitFor(() -> goods.adapter.getData().size() == 32);

        FavoriteListFragment ideas = tab(activity, 1);
        TestBackend.waitFor(() -> ideas.adapter.getData().size() == 5);
        for (Object item : ideas.adapter.getData()) {
            assertEquals(2, ((FavoriteBean) item).getTypes());
        }
        for (Object item : goods.adapter.getData()) {
            assertEquals(1, ((FavoriteBean) item).getTypes());
        }
        assertEquals(2, activity.binding.tabLayout.getTabCount());

        RecyclerView list = ideas.binding.recyclerView;
        TestBackend.row(list, 0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(((FavoriteBean) ideas.adapter.getItem(0)).getJump_url(), page.getStringExtra("KEY_URL"));

        // the row's menu removes that favourite on the server, and leaves the cart alone
        long removed = ((FavoriteBean) ideas.adapter.getItem(0)).getId();
        TestBackend.tap(TestBackend.row(list, 0).findViewById(R.id.menu));
        TestBackend.waitFor(() -> ideas.adapter.getData().size() == 4);
        // favorites(2) asks the server directly, so this proves the removal reached it and not
        // only the adapter.
        assertEquals(4, favorites(2));
        assertNotEquals(removed, ((FavoriteBean) ideas.adapter.getItem(0)).getId());
        String user = "{\"userId\":\"" + UserSession.getUnionId() + "\"}";
        // Reads the cart straight from the server, with the session's union id as userId.
        assertEquals(3, TestBackend.post("api/app/user/shopCart/list", user).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void afterRemovalsTheListAgreesWithTheServerPagingAndEmptyViewIncluded() {
        FavoriteListActivity activity = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
        FavoriteListFragment goods = tab(activity, 0);
        TestBackend.waitFor(() -> goods.adapter.getData().size() == 30);
        // Loads past the first 30 rows; with 32 goods favourites on the server this is the last
        // page.
        goods.binding.refreshLayout.autoLoadMore();
        TestBackend.waitFor(() -> goods.viewModel.getCurrentPage() == 0);
        long removed = ((FavoriteBean) goods.adapter.getItem(0)).getId();
        TestBackend.tap(TestBackend.row(goods.binding.recyclerView, 0).findViewById(R.id.menu));
        // The removed favourite was row 0, so the first row's id changes once the removal has come
        // back.
        TestBackend.waitFor(() -> ((FavoriteBean) goods.adapter.getItem(0)).getId() != removed);
        // 32 goods favourites less the removed one leaves 31 on the server.
        assertEquals(31, favorites(1));
        // the reload after the list's end pages on by page number: the rest shows, none skipped
        goods.binding.refreshLayout.autoLoadMore();
        // With 31 left, page 1 holds 30 and page 2 the single last one, so a total of 31 means
        // page 2 was asked for by number.
        TestBackend.waitFor(() -> goods.adapter.getData().size() == 31);
        assertEquals(0, goods.viewModel.getCurrentPage());

        // removing the last favourite of a tab shows what a user who never had one sees
        FavoriteListFragment ideas = tab(activity, 1);
        TestBackend.waitFor(() -> ideas.adapter.getData().size() == 5);
        StringBuilder others = new StringBuilder();
        for (int i = 1; i < 5; i++) {
            others.append(i > 1 ? "," : "").append(((FavoriteBean) ideas.adapter.getItem(i)).getId());
        }
        // Removes the other four inspirations on the server behind the screen, using the ids of
        // rows 1 to 4 joined by commas, so the menu tap that follows removes the last one and
        // leaves the tab empty.
        TestBackend.post("api/app/user/favorite/removeByIds", "{\"userId\":\"" + UserSession.getUnionId() + "\",\"ids\":\"" + others + "\"}");
        TestBackend.tap(TestBackend.row(ideas.binding.recyclerView, 0).findViewById(R.id.menu));
        TextView empty = ideas.binding.emptyViewBinding.titleView;
        TestBackend.waitFor(empty::isShown);
        assertEquals(activity.getString(R.string.empty_view_favorite), empty.getText().toString());
        assertEquals(0, ideas.adapter.getData().size());
    }

    /**
     * Asks the server for up to 100 favourites of one type and counts them, apart from the app's
     * own paging.
     */
    private static int favorites(int types) {
        return TestBackend.post("api/app/user/favorite/list", "{\"userId\":\"" + UserSession.getUnionId() + "\",\"pageSize\":100,\"types\":" + types + "}")
                .getAsJsonObject("data").getAsJsonArray("list").size();
    }
}
