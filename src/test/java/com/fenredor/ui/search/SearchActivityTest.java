/*
 * Robolectric tests of the search screen against the test backend. With a logged-in user they
 * cover history loaded from the server, a search that opens ProductsActivity with its keyword and
 * is saved, and clearing the history after confirmation. Without login they cover storing each
 * searched keyword once as a tag in the local database and suggesting it for a matching partial
 * keyword.
 */
package com.fenredor.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.TestBackend;
import com.fenredor.db.AppDatabase;
import com.fenredor.ui.goods.products.ProductsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.FutureTask;

import app.AppExecutors;
import app.ui.ConfirmDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }


    private static int count(RecyclerView list) {
        // Counts adapter items, not laid-out rows, so the checks don't depend on what fits on
        // screen.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void historyLoadsSearchSavesAndOpensProductsAndClearEmptiesIt() {
        TestBackend.login(TestBackend.DEMO_MOBILE);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // suggestionList holds the user's history, as the later checks show: 2 entries now, 3
        // after one new search, 0 after clearing.
        TestBackend.waitFor(() -> count(activity.binding.suggestionList) == 2 && count(activity.binding.resultList) == 5);

        activity.binding.searchInput.setText("backpack");
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("backpack", next.getStringExtra("KEY_SEARCH_TAG"));
        TestBackend.waitFor(() -> count(activity.binding.suggestionList) == 3);

        activity.binding.searchIcon.performClick();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        ((ConfirmDialog) activity.getSupportFragmentManager().getFragments().get(0)).binding.cancelButton.performClick();
        TestBackend.waitFor(() -> activity.binding.suggestionList.getVisibility() == View.GONE);
        assertEquals(0, count(activity.binding.suggestionList));
        // The server's selfSearch list must be empty too, so the clearing reached the backend and
        // not only the screen.
        assertEquals(0, TestBackend.post("api/app/history/getMyList", "{}").getAsJsonObject("data")
                .getAsJsonArray("selfSearch").size());
    }

    @Test
    public void aSearchStoresItsKeywordAsATagOnceAndItShowsForAMatchingKeyword() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.binding.searchInput.setText("trail shoes");
        // each search the user makes stores its keyword as a tag, once
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two searches with the same keyword must leave one tag row. The count is read on the
        // disk-IO executor, and get() blocks until it is done.
        FutureTask<Integer> stored = new FutureTask<>(() -> {
            try (android.database.Cursor c = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                    .query("SELECT COUNT(*) FROM tags WHERE name = 'trail shoes'")) {
                c.moveToFirst();
                return c.getInt(0);
            }
        });
        AppExecutors.getInstance().diskIO().execute(stored);
        assertEquals(1, (int) stored.get());

        activity.binding.clearButton.performClick();
        TestBackend.waitFor(() -> activity.binding.historyList.getVisibility() == View.GONE);
        activity.binding.searchInput.setText("trail");
        // The partial keyword "trail" matches the stored tag "trail shoes", so the history list
        // shows again with that one entry.
        TestBackend.waitFor(() -> activity.binding.historyList.getVisibility() == View.VISIBLE
                && count(activity.binding.historyList) == 1);
        activity.binding.historyList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("trail shoes", shadowOf(activity).getNextStartedActivity().getStringExtra("KEY_SEARCH_TAG"));
    }
}
