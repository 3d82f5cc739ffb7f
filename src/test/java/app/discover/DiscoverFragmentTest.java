/*
 * Drives the discover tab against the test backend. The tag row and the first article page load, a
 * load-more appends the next page, and tapping a tag replaces the list with that tag's articles in
 * server order. Tapping the first tag brings the full first page back.
 */
package app.discover;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.fenredor.TestBackend;
import com.fenredor.ui.main.MainActivity;
import com.fenredor.vo.Article;
import com.fenredor.vo.FindTag;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }


    @Test
    public void tagsAndFirstPageShowThenATagFiltersAndLoadMoreAppends() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navigationBar.selectTab(2);
        DiscoverFragment fragment = (DiscoverFragment) main.fragments.get(2);
        RecyclerView tags = fragment.binding.recyclerView;
        // the first tag, shown selected, stands for the whole list
        TestBackend.waitFor(() -> tags.getAdapter().getItemCount() == 7 && fragment.adapter.getData().size() == 30);
        // getSelected returns 1 for the selected tag.
        assertEquals(1, ((FindTag) ((BaseBinderAdapter) tags.getAdapter()).getData().get(0)).getSelected());

        fragment.binding.refreshLayout.autoLoadMore();
        // One load-more adds 5, so the unfiltered list holds 35 articles here.
        TestBackend.waitFor(() -> fragment.adapter.getData().size() == 35);

        TestBackend.tap(tags.findViewHolderForAdapterPosition(2).itemView);
        // The expected articles are read from the server with tagId 2; the tag tapped is the one
        // at adapter position 2.
        JsonArray tagged = TestBackend.post("api/app/find/list", "{\"tagId\":2}").getAsJsonArray("data");
        TestBackend.waitFor(() -> fragment.adapter.getData().size() == tagged.size());
        for (int i = 0; i < tagged.size(); i++) {
            // Articles must match item by item, compared by id.
            assertEquals(tagged.get(i).getAsJsonObject().get("id").getAsInt(), ((Article) fragment.adapter.getData().get(i)).getId());
        }
        TestBackend.tap(tags.findViewHolderForAdapterPosition(0).itemView);
        // Tapping the first tag resets the list to one page of 30 and drops the 5 that were loaded
        // later.
        TestBackend.waitFor(() -> fragment.adapter.getData().size() == 30);
    }
}
