package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.fenredor.vo.ArticlesBean;
import com.fenredor.vo.BargainPriceBean;
import com.fenredor.vo.HomeCall;
import com.fenredor.vo.HomePageBanner;
import com.fenredor.vo.HomePageCenterList;
import com.fenredor.vo.HomePageCouponAd;
import com.fenredor.vo.HomePageNotice;
import com.fenredor.vo.HomePageSeriesList;
import com.fenredor.vo.HomeProductHeader;
import com.fenredor.vo.InitResult;
import com.fenredor.vo.ProductBean;
import com.fenredor.vo.Resp;

import app.base.BaseViewModel;
import app.common.util.UserSession;
import app.network.RespCallback;
import app.repository.ShopRepository;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the ordered item list for the home screen from one init response, and tracks the loading,
 * empty and error flags for the view.
 */
public final class HomeViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> homeItems = new MutableLiveData<>();

    @NotNull
    public final LiveData<Boolean> observeEmptyState() {
        return this.emptyState;
    }

    @NotNull
    public final LiveData<List<Object>> observeHomeItems() {
        return this.homeItems;
    }

    /**
     * Raises the loading flag before requesting again, because loadHome never sets it to true
     * itself.
     */
    @Override
    public void onReload() {
        loading.setValue(true);
        loadHome();
    }

    /**
     * Returns Unit once a request is sent. Returns null when the repository instance is null, and
     * then the only flag changed is refreshing going to false.
     */
    @Nullable
    public final Unit loadHome() {
        // Hide the empty hint first so a retry does not keep it showing while the request runs.
        refreshing.setValue(false);
        ShopRepository repository = ShopRepository.Companion.getInstance();
        if (repository != null) {
            repository.getInit(new RespCallback<InitResult>() {
                @Override
                public void onSuccess(@Nullable InitResult initResult) {
                    loading.setValue(false);
                    // emptyState is true after any success, including a null result, and false
                    // after any error.
                    emptyState.setValue(true);
                    // A null result leaves the current list on screen. The empty hint shows only
                    // when homeItems was never set.
                    if (initResult == null) {
                        error.setValue(false);
                        if (homeItems.getValue() == null) {
                            refreshing.setValue(true);
                            return;
                        }
                        return;
                    }
                    // The session copy is saved only for non-null results, before the list is
                    // rebuilt.
                    UserSession.saveInitInfo(initResult);
                    buildHomeItems(initResult);
                }

                @Override
                public void onError(@Nullable InitResult initResult, int i, @Nullable String str) {
                    emptyState.setValue(false);
                    loading.setValue(false);
                    error.setValue(false);
                    // Same rule as a null success: an earlier list stays visible, so the hint
                    // appears only when nothing was ever loaded.
                    if (homeItems.getValue() == null) {
                        refreshing.setValue(true);
                    }
                    ToastUtils.showShort(str, new Object[0]);
                }
            });
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * The order items are added here is the on-screen order: banner, notice, center list, call
     * row, coupon ads, series, bargain price, articles, then product header and products. A
     * section whose data is null or empty is skipped, so an all-empty result gives an empty list,
     * not null.
     */
    public final void buildHomeItems(@NotNull InitResult initResult) {
        Intrinsics.checkParameterIsNotNull(initResult, "result");
        ArrayList arrayList = new ArrayList();
        Collection adBanner = initResult.getAdBanner();
        // x ^ true negates x, so this test reads "not null and not empty".
        if ((adBanner == null || adBanner.isEmpty()) ^ true) {
            HomePageBanner newInstance = HomePageBanner.newInstance(initResult.getAdBanner());
            Intrinsics.checkExpressionValueIsNotNull(newInstance, "HomePageBanner.newInstance(result.adBanner)");
            arrayList.add(newInstance);
        }
        Collection notice = initResult.getNotice();
        if ((notice == null || notice.isEmpty()) ^ true) {
            HomePageNotice newInstance2 = HomePageNotice.newInstance(initResult.getNotice());
            Intrinsics.checkExpressionValueIsNotNull(newInstance2, "HomePageNotice.newInstance(result.notice)");
            arrayList.add(newInstance2);
        }
        Collection centerAdNew = initResult.getCenterAdNew();
        if ((centerAdNew == null || centerAdNew.isEmpty()) ^ true) {
            HomePageCenterList newInstance3 = HomePageCenterList.newInstance(initResult.getCenterAdNew());
            Intrinsics.checkExpressionValueIsNotNull(newInstance3, "HomePageCenterList.newInstance(result.centerAdNew)");
            arrayList.add(newInstance3);
        }
        CharSequence contactPhone = initResult.getContactPhone();
        boolean noNewProducts = true;
        if ((contactPhone == null || contactPhone.length() == 0) ^ true) {
            // The call row is added whenever a phone number is present. Its second argument says
            // whether a coupon section follows it.
            HomeCall newInstance4 = HomeCall.newInstance(initResult.getContactPhone(), (initResult.getCouponAd() == null || initResult.getCouponAd().isEmpty()) ^ true);
            Intrinsics.checkExpressionValueIsNotNull(newInstance4, "HomeCall.newInstance(res…Ad.isNullOrEmpty().not())");
            arrayList.add(newInstance4);
        }
        Collection couponAd = initResult.getCouponAd();
        if ((couponAd == null || couponAd.isEmpty()) ^ true) {
            HomePageCouponAd newInstance5 = HomePageCouponAd.newInstance(initResult.getCouponAd());
            Intrinsics.checkExpressionValueIsNotNull(newInstance5, "HomePageCouponAd.newInstance(result.couponAd)");
            arrayList.add(newInstance5);
        }
        Collection seriesList = initResult.getSeriesList();
        if ((seriesList == null || seriesList.isEmpty()) ^ true) {
            HomePageSeriesList newInstance6 = HomePageSeriesList.newInstance(initResult.getSeriesList());
            Intrinsics.checkExpressionValueIsNotNull(newInstance6, "HomePageSeriesList.newInstance(result.seriesList)");
            arrayList.add(newInstance6);
        }
        // The bargain price is a single object. It is added as is, and null is the only thing
        // checked.
        if (initResult.getBargainPrice() != null) {
            BargainPriceBean bargainPrice = initResult.getBargainPrice();
            Intrinsics.checkExpressionValueIsNotNull(bargainPrice, "result.bargainPrice");
            arrayList.add(bargainPrice);
        }
        Collection articles = initResult.getArticles();
        if ((articles == null || articles.isEmpty()) ^ true) {
            List<ArticlesBean> articles2 = initResult.getArticles();
            Intrinsics.checkExpressionValueIsNotNull(articles2, "result.articles");
            // Articles and products are added one element per row, not wrapped in a section
            // object.
            arrayList.addAll(articles2);
        }
        Collection newProductList = initResult.getNewProductList();
        if (newProductList != null && !newProductList.isEmpty()) {
            noNewProducts = false;
        }
        // The header goes in only together with at least one product. For example, 3 products add
        // 4 rows.
        if (!noNewProducts) {
            arrayList.add(new HomeProductHeader());
            List<ProductBean> newProductList2 = initResult.getNewProductList();
            Intrinsics.checkExpressionValueIsNotNull(newProductList2, "result.newProductList");
            arrayList.addAll(newProductList2);
        }
        // Replaces the whole list in one step. LiveData.setValue must be called on the main
        // thread.
        this.homeItems.setValue(arrayList);
    }

    /**
     * empty is reset on both success and error, so the dialog is cleared after either
     * reply.
     */
    public final void receiveCoupon(int i) {
        empty.setValue(true);
        ShopRepository.Companion.getInstance().claimCoupon(i, new RespCallback<Resp>() {
            @Override
            public void onSuccess(@Nullable Resp resp) {
                empty.setValue(false);
                ToastUtils.showShort("领取优惠券成功", new Object[0]);
            }

            @Override
            public void onError(@Nullable Resp resp, int i, @Nullable String str) {
                empty.setValue(false);
                ToastUtils.showShort(str, new Object[0]);
            }
        });
    }
}
