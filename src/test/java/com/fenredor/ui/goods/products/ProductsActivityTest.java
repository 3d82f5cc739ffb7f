/*
 * Exercises the product list screen, opened the way its callers open it through its Starter, and
 * compares what it shows with what the test backend serves for the same query. The open helpers
 * build a plain caller activity, capture the intent that Starter launches, build ProductsActivity
 * from it and wait for the view model's first list result. served posts a query straight to the
 * list endpoint and collects the ids, so each test compares the screen with the server without
 * hard-coding any ids. The tests cover filtering by keyword, series and category, loading more and
 * tapping a row, the search icon's keyword round trip, and paging after a new keyword.
 */
package com.fenredor.ui.goods.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.TestBackend;
import com.fenredor.ui.WebActivity;
import com.fenredor.ui.search.SearchActivity;
import com.fenredor.vo.ProductBean;
import com.google.gson.JsonElement;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.binding2.SearchProductsFragmentBinding;
import app.search.products.SearchProductsFragment;

@RunWith(RobolectricTestRunner.class)
public class ProductsActivityTest {
    @Before
    public void setUp() {
        TestBackend.start();
    }


    /** Opens the list as its callers do and waits for the first page. */
    private ProductsActivity open(String title, String keyword, int seriesId, int cateId) {
        // Source 1 is the default here. The search-icon test passes 2 for a home series list,
        // which hides the icon.
        return open(title, keyword, seriesId, cateId, 1);
    }

    private ProductsActivity open(String title, String keyword, int seriesId, int cateId, int source) {
        // A throwaway caller is needed because Starter.start launches from a context. Its next
        // started intent carries the extras that the real screen then reads.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ProductsActivity.Starter.start(caller, title, keyword, seriesId, cateId, source);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ProductsActivity activity = Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
        // listResult stays null until the first page arrives, so a non-null value marks the first
        // load as done.
        TestBackend.waitFor(() -> activity.getViewModel().listResult.getValue() != null);
        return activity;
    }

    private static List<Integer> ids(List<ProductBean> list) {
        List<Integer> ids = new ArrayList<>();
        list.forEach(p -> ids.add(p.getProduct_id()));
        return ids;
    }

    private static List<Integer> served(String query) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement p : TestBackend.post("api/app/product/list", query).getAsJsonArray("data")) {
            // served reads each id from the nested parent object, and the tests expect it to equal
            // ProductBean.getProduct_id for the same row in the same order.
            ids.add(p.getAsJsonObject().getAsJsonObject("parent").get("id").getAsInt());
        }
        return ids;
    }

    @Test
    public void keywordSeriesAndCategoryGiveTheMatchingProducts() {
        // -1 stands for no series or no category. Each open sets exactly one filter, so the three
        // lists are checked against three different queries.
        List<Integer> byKeyword = ids(open("T恤", "T恤", -1, -1).getViewModel().listResult.getValue());
        assertEquals(served("{\"keyword\":\"T恤\"}"), byKeyword);
        // The size check keeps the comparison meaningful, since two empty lists would otherwise
        // pass.
        assertEquals(4, byKeyword.size());
        List<Integer> bySeries = ids(open("春日上新", "", 51, -1).getViewModel().listResult.getValue());
        assertEquals(served("{\"seriesId\":51}"), bySeries);
        List<Integer> byCategory = ids(open("T恤", "", -1, 11).getViewModel().listResult.getValue());
        assertEquals(served("{\"frontScate\":11}"), byCategory);
    }

    @Test
    public void loadMoreAppendsTheNextPageAndATapOpensTheProduct() {
        ProductsActivity activity = open("", "", -1, -1);
        SearchProductsFragment page = (SearchProductsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        SearchProductsFragmentBinding binding = page.binding;
        RecyclerView rv = binding.recyclerView;
        // With no filters the first page fills 30 rows, and the load-more check below builds on
        // that count.
        assertEquals(30, rv.getAdapter().getItemCount());
        binding.refreshLayout.autoLoadMore();
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 30);
        // After one load-more the adapter should hold two pages of 30, which equals the server's
        // page 1 at size 60 (30 + 30 = 60) in the same order.
        assertEquals(served("{\"page\":1,\"pageSize\":60}"), ids(page.adapter.getData().stream()
                .map(o -> (ProductBean) o).collect(Collectors.toList())));

        // Tapping the first visible row opens that product in WebActivity.
        TestBackend.tap(rv.getChildAt(0));
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), product.getComponent().getClassName());
    }

    @Test
    public void aSearchedListShowsItsSearchIconWhoseNewKeywordReplacesTitleAndList() {
        // a home series list (source 2) has no search icon
        assertEquals(View.GONE, open("春日上新", "", 51, -1, 2).binding.toolbar.badgeView.getVisibility());

        ProductsActivity activity = open("T恤", "T恤", -1, -1);
        assertEquals(View.VISIBLE, activity.binding.toolbar.badgeView.getVisibility());
        // The badge view is the search icon. Tapping it starts SearchActivity, which is built here
        // from the captured intent.
        TestBackend.tap(activity.binding.toolbar.badgeView);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        search.binding.searchInput.setText("充电");
        // Submitting with the IME search action closes the search screen, and the new keyword is
        // expected to reach the list screen that opened it.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());

        List<Integer> charging = served("{\"keyword\":\"充电\"}");
        // This guards the wait below: if both keywords gave the same ids, the list would match
        // before any reload happened.
        assertNotEquals(served("{\"keyword\":\"T恤\"}"), charging);
        TestBackend.waitFor(() -> charging.equals(ids(activity.getViewModel().listResult.getValue())));
        // The toolbar title is expected to follow the new keyword as well.
        assertEquals("充电", activity.binding.toolbar.valueText.getText().toString());
    }

    @Test
    public void aNewKeywordAfterAnEndedListPagesOnToTheServersCount() {
        ProductsActivity activity = open("充电", "充电", -1, -1);
        SearchProductsFragmentBinding binding = ((SearchProductsFragment) activity.getSupportFragmentManager().getFragments().get(0)).binding;
        // The test starts on page 0 with the 充电 results already ended after one page.
        assertEquals(0, activity.getViewModel().getCurrentPage());
        // two a page, so the 4 T恤 take two pages after the 2 充电 ended theirs
        activity.getViewModel().pageSize = 2;
        // Posting on the KEY_SEARCH_KEYWORD bus swaps the keyword without going through the search
        // screen.
        LiveEventBus.get("KEY_SEARCH_KEYWORD", String.class).post("T恤");
        TestBackend.waitFor(() -> activity.getViewModel().listResult.getValue().size() == 2);
        binding.refreshLayout.autoLoadMore();
        // With pageSize 2, the sizes 2 and then 4 trace pages one and two. The second page only
        // arrives if the ended state left by the old keyword no longer blocks loading more.
        TestBackend.waitFor(() -> activity.getViewModel().listResult.getValue().size() == 4);
        assertEquals(served("{\"keyword\":\"T恤\"}"), ids(activity.getViewModel().listResult.getValue()));
    }
}
