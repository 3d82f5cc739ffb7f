package app.discover;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.TestBackend;
import com.fenredor.ui.main.MainActivity;
import com.fenredor.vo.Article;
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
        TestBackend.waitFor(() -> tags.getAdapter().getItemCount() == 6 && fragment.adapter.getData().size() == 30);

        fragment.binding.refreshLayout.autoLoadMore();
        TestBackend.waitFor(() -> fragment.adapter.getData().size() == 35);

        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        JsonArray tagged = TestBackend.post("api/app/find/list", "{\"tagId\":2}").getAsJsonArray("data");
        TestBackend.waitFor(() -> fragment.adapter.getData().size() == tagged.size());
        for (int i = 0; i < tagged.size(); i++) {
            assertEquals(tagged.get(i).getAsJsonObject().get("id").getAsInt(), ((Article) fragment.adapter.getData().get(i)).getId());
        }
    }
}
