/*
 * Loads pages of favourites from ShopRepository and deletes single favourites. loadPage, reached
 * through onReload and the base loadData, sends the current status, page number and page size. It
 * then maps the reply to onLoadSuccess with a more-pages marker, or to onLoadFailed, and updates
 * the loading, empty, error and refreshing flags. cancelFavorite deletes one favourite by id and,
 * on success, posts that id on the "KEY_FAVORITE_LIST_UPDATE" event channel so any observer can
 * update its list; a failure shows the server message as a toast.
 */
package app.favorite;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenredor.vo.FavoriteBean;
import com.fenredor.vo.Resp;
import com.fenredor.vo.ResultListResp;

import app.base.BaseListViewModel;
import app.network.RespCallback;
import app.repository.ShopRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class FavoriteViewModel extends BaseListViewModel<FavoriteBean> {
    @Override
    public void onReload() {
        this.loadData(true);
    }

    /**
     * Stays -1 until setStatus changes it, and the value is sent unchanged with every page
     * request.
     */
    public int status = -1;

    public final void cancelFavorite(final long favoriteId) {
        // empty is true while the delete request runs, and both callbacks set it back to false.
        this.empty.setValue(true);
        ShopRepository repository = ShopRepository.companion.getInstance();
        if (repository == null) {
            Intrinsics.throwNpe();
        }

        // The id is sent as decimal text; e.g. 1057 becomes "1057".
        repository.deleteFavorites(String.valueOf(favoriteId), new RespCallback<Resp>() {
            @Override
            public void onSuccess(@Nullable Resp resp) {
                FavoriteViewModel.this.empty.setValue(false);
                // The id is posted as a Long, so observers of this key receive a Long.
                LiveEventBus.get("KEY_FAVORITE_LIST_UPDATE").post(Long.valueOf(favoriteId));
            }

            @Override
            public void onError(@Nullable Resp resp, int code, @Nullable String message) {
                FavoriteViewModel.this.empty.setValue(false);
                // Shows the message in a short toast and changes nothing else.
                ToastUtils.showShort(message, new Object[0]);
            }
        });
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void loadPage(boolean refresh, final int page) {
        // Reset before every request; only a failed first page with no published result sets it
        // back to true.
        this.refreshing.setValue(false);
        ShopRepository repository = ShopRepository.companion.getInstance();
        if (repository == null) {
            Intrinsics.throwNpe();
        }

        repository.getFavorites(this.status, page, this.getPageSize(), new RespCallback<ResultListResp<FavoriteBean>>() {
            @Override
            public void onSuccess(@Nullable ResultListResp<FavoriteBean> resp) {
                FavoriteViewModel.this.loading.setValue(false);
                FavoriteViewModel.this.empty.setValue(false);
                int noMore = 0;
                boolean hasMore = false;
                int flag;
                // A first page that is null, or whose list is null or empty, sets error to true,
                // reports an empty page with marker 0 and returns.
                if (page == 1) {
                    boolean isEmpty;
                    checkList:
                    {
                        if (resp != null) {
                            List list = resp.getList();
                            if (list != null && !list.isEmpty()) {
                                isEmpty = false;
                                break checkList;
                            }
                        }

                        isEmpty = true;
                    }

                    if (isEmpty) {
                        FavoriteViewModel.this.error.setValue(true);
                        FavoriteViewModel.this.onLoadSuccess(new ArrayList(), page, 0);
                        return;
                    }
                }

                FavoriteViewModel.this.error.setValue(false);
                // Only a later page can reach here with a null reply, and that throws
                // NullPointerException.
                if (resp == null) {
                    Intrinsics.throwNpe();
                }

                List list = resp.getList();
                if (list != null && !list.isEmpty()) {
                    flag = 0;
                } else {
                    flag = 1;
                }

                // A later page with no items still reports success, with an empty list and marker
                // 0.
                if (flag != 0) {
                    FavoriteViewModel.this.onLoadSuccess(new ArrayList(), page, 0);
                } else {
                    // A marker of 1 means the page came back full: e.g. with a page size of 10, 10
                    // items give 1 and 4 items give 0.
                    if (resp.getList().size() >= FavoriteViewModel.this.getPageSize()) {
                        flag = 1;
                    } else {
                        flag = noMore;
                    }

                    if (flag != 0) {
                        hasMore = true;
                    }

                    FavoriteViewModel.this.onLoadSuccess(resp.getList(), page, hasMore ? 1 : 0);
                }
            }

            @Override
            public void onError(@Nullable ResultListResp<FavoriteBean> resp, int code, @Nullable String message) {
                // Reports the code and message first, then clears loading, empty and error, so an
                // error set by an earlier empty first page is cleared as well.
                FavoriteViewModel.this.onLoadFailed(code, message);
                FavoriteViewModel.this.loading.setValue(false);
                FavoriteViewModel.this.empty.setValue(false);
                FavoriteViewModel.this.error.setValue(false);
                // refreshing becomes true only for a failed first page, and only when no page
                // result has been published yet.
                if (page == 1) {
                    LiveData items = FavoriteViewModel.this.getPageResult();
                    Intrinsics.checkExpressionValueIsNotNull(items, "items");
                    if (items.getValue() == null) {
                        FavoriteViewModel.this.refreshing.setValue(true);
                    }
                }

            }
        });
    }
}
