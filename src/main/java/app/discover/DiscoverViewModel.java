/*
 * Holds the discover page's tags and article pages and loads both from ArticleRepository. loadTags
 * publishes the tag list, while articles are fetched through the base class's loadData, which
 * onReload and selectTag call with true. The loadPage override requests one page for the current
 * tagId and subTagId and reports the outcome through onLoadSuccess or onLoadFailed. The loading,
 * empty, error and refreshing flags inherited from the base class are set here for the page to
 * observe.
 */
package app.discover;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenredor.vo.Article;
import com.fenredor.vo.FindTag;

import app.base.BaseListViewModel;
import app.network.RespCallback;
import app.repository.ArticleRepository;

import java.util.ArrayList;
import java.util.List;

public final class DiscoverViewModel extends BaseListViewModel<Article> {
    /**
     * Both ids start at -1 and are sent unchanged to getArticles; selectTag changes tagId, and
     * nothing here changes subTagId.
     */
    public int tagId = -1;
    public int subTagId = -1;
    public final MutableLiveData<List<FindTag>> tagsLive = new MutableLiveData<>();
    public final MutableLiveData<List<Article>> articlesLive = new MutableLiveData<>();

    public final void loadTags() {
        ArticleRepository articleRepository = ArticleRepository.companion.getInstance();
        if (articleRepository == null) {
            throw null;
        } else {
            articleRepository.getFindTags(new RespCallback<List<FindTag>>() {
                @Override
                public void onSuccess(List<FindTag> result) {
                    // A null or empty reply is ignored, so tags already shown stay; failures are
                    // ignored too.
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    tagsLive.setValue(result);
                }

                @Override
                public void onError(List<FindTag> data, int code, String msg) {
                }
            });
        }
    }

    public final void selectTag(int tagId) {
        this.tagId = tagId;
        // empty is raised before reloading, and the load's success or failure callback lowers it
        // again.
        this.empty.setValue(true);
        this.loadData(true);
    }

    @Override
    public void onReload() {
        this.loading.setValue(true);
        this.loadData(true);
    }

    @Override
    public void loadPage(final boolean refresh, final int page) {
        // refreshing is lowered at the start of each request; only a failed first page with no
        // articles received yet raises it again.
        this.refreshing.setValue(false);
        ArticleRepository articleRepository = ArticleRepository.companion.getInstance();
        if (articleRepository == null) {
            throw null;
        } else {
            articleRepository.getArticles(this.tagId, this.subTagId, page, this.getPageSize(), new RespCallback<List<Article>>() {
                @Override
                public void onSuccess(List<Article> articles) {
                    DiscoverViewModel.this.loading.setValue(false);
                    DiscoverViewModel.this.empty.setValue(false);
                    // A first page with no articles sets error and still passes an empty list to
                    // onLoadSuccess with a more-data flag of 0.
                    if (page == 1 && (articles == null || articles.isEmpty())) {
                        DiscoverViewModel.this.error.setValue(true);
                        DiscoverViewModel.this.onLoadSuccess(new ArrayList<>(), page, 0);
                    } else {
                        DiscoverViewModel.this.error.setValue(false);
                        // A later page with no articles just ends paging with an empty list.
                        if (articles == null || articles.isEmpty()) {
                            DiscoverViewModel.this.onLoadSuccess(new ArrayList<>(), page, 0);
                        } else {
                            // articlesLive holds only the latest non-empty page. With a page size
                            // of 20, a reply of 20 articles passes 1 to onLoadSuccess and a reply
                            // of 12 passes 0.
                            DiscoverViewModel.this.articlesLive.setValue(articles);
                            // A full page means more data may follow
                            DiscoverViewModel.this.onLoadSuccess(articles, page, articles.size() >= DiscoverViewModel.this.getPageSize() ? 1 : 0);
                        }
                    }
                }

                @Override
                public void onError(List<Article> data, int code, String msg) {
                    // Failures clear all three flags after onLoadFailed; refreshing is raised only
                    // for page 1 when articlesLive has never held a value, that is, before any
                    // non-empty page arrived.
                    DiscoverViewModel.this.onLoadFailed(code, msg);
                    DiscoverViewModel.this.loading.setValue(false);
                    DiscoverViewModel.this.empty.setValue(false);
                    DiscoverViewModel.this.error.setValue(false);
                    if (page == 1 && DiscoverViewModel.this.articlesLive.getValue() == null) {
                        DiscoverViewModel.this.refreshing.setValue(true);
                    }
                }
            });
        }
    }

    /**
     * Read-only view of tagsLive for observers.
     */
    public final LiveData<List<FindTag>> getTags() {
        return this.tagsLive;
    }
}
