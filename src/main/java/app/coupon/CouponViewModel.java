/*
 * Loads coupon pages for one status from ShopRepository and turns each reply into list results and
 * state flags. The fragment calls setStatus and then onReload, which goes through loadData(true)
 * in the base list view model. loadPage then requests a page with the current status and page
 * size. The callback reports items through onLoadSuccess with a more-pages marker, or a failure
 * through onLoadFailed, and updates loading, empty, error and refreshing.
 */
package app.coupon;

import androidx.lifecycle.LiveData;

import com.fenredor.vo.CouponBean;
import com.fenredor.vo.ResultListResp;

import app.base.BaseListViewModel;
import app.network.RespCallback;
import app.repository.ShopRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class CouponViewModel extends BaseListViewModel<CouponBean> {
    @Override
    public void onReload() {
        this.loadData(true);
    }
    /**
     * Stays -1 until setStatus is called, and the value is sent unchanged with every request.
     */
    public int status = -1;

    public final void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void loadPage(boolean refresh, final int page) {
        // Cleared before each request; onError sets it to true again only for a failed first page.
        this.refreshing.setValue(false);
        ShopRepository repository = ShopRepository.companion.getInstance();
        if (repository == null) {
            Intrinsics.throwNpe();
        }

        repository.getCoupons(this.status, page, this.getPageSize(), new RespCallback<ResultListResp<CouponBean>>() {
            @Override
            public void onSuccess(@Nullable ResultListResp<CouponBean> resp) {
                CouponViewModel.this.loading.setValue(false);
                CouponViewModel.this.empty.setValue(false);
                int noMore = 0;
                boolean hasMore = false;
                int flag;
                // The first page has its own check: a null reply, or a null or empty list, sets
                // error to true, reports an empty page with marker 0 and returns.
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
                        CouponViewModel.this.error.setValue(true);
                        CouponViewModel.this.onLoadSuccess(new ArrayList(), page, 0);
                        return;
                    }
                }

                // From here resp is non-null for page 1, while a later page with a null reply
                // throws NullPointerException.
                CouponViewModel.this.error.setValue(false);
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
                    CouponViewModel.this.onLoadSuccess(new ArrayList(), page, 0);
                } else {
                    // The marker is 1 only when the page came back full; e.g. with a page size of
                    // 20, 20 items give 1 and 7 items give 0.
                    if (resp.getList().size() >= CouponViewModel.this.getPageSize()) {
                        flag = 1;
                    } else {
                        flag = noMore;
                    }

                    if (flag != 0) {
                        hasMore = true;
                    }

                    CouponViewModel.this.onLoadSuccess(resp.getList(), page, hasMore ? 1 : 0);
                }
            }

            @Override
            public void onError(@Nullable ResultListResp<CouponBean> resp, int code, @Nullable String message) {
                CouponViewModel.this.onLoadFailed(code, message);
                CouponViewModel.this.loading.setValue(false);
                CouponViewModel.this.empty.setValue(false);
                CouponViewModel.this.error.setValue(false);
                // Only a failed first page, and only while no page result has been published, sets
                // refreshing to true; a failed later page leaves it false.
                if (page == 1) {
                    LiveData items = CouponViewModel.this.getPageResult();
                    Intrinsics.checkExpressionValueIsNotNull(items, "items");
                    if (items.getValue() == null) {
                        CouponViewModel.this.refreshing.setValue(true);
                    }
                }

            }
        });
    }
}
