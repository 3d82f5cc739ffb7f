package app.discover;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.fenredor.TestBackend;
import com.fenredor.ui.main.MainActivity;
import com.fenredor.vo.Article;
import com.google.gson.JsonArray;

import org.junit.After;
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

    @After
    public void tearDown() {
        // SPUtils keeps its preferences across tests: the next test finds no API setting again
        SPUtils.getInstance().remove("SWITCH_API_URL");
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
