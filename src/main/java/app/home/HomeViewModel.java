/*
 * Drives the shop home screen: loadHome asks the shop repository for the init payload, and on
 * success saves it to the user session and flattens it into one ordered list of mixed item
 * objects, published through homeItems, which the binders in this package render by type. The
 * loading, refreshing and error flags inherited from the base view model are set from the request
 * callbacks, and refreshSuccess reports whether the last reply was a success. receiveCoupon is a
 * separate request, started from a coupon page tap, that reports its outcome with a toast.
 * onReload restarts the whole load.
 */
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

public final class HomeViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> refreshSuccess = new MutableLiveData<>();
    /**
     * Holds the last list built by buildHomeItems and stays null until the first non-null success;
     * the null checks in both loadHome callbacks test it to decide whether refreshing is raised.
     */
    public final MutableLiveData<List<Object>> homeItems = new MutableLiveData<>();

    @NotNull
    public final LiveData<Boolean> observeRefreshSuccess() {
        return this.refreshSuccess;
    }

    @NotNull
    public final LiveData<List<Object>> observeHomeItems() {
        return this.homeItems;
    }

    @Override
    public void onReload() {
        // loading is raised here and not inside loadHome, so calling loadHome on its own does not
        // raise it; both callbacks lower it again.
        loading.setValue(true);
        loadHome();
    }

    /**
     * Returns Unit once a request is sent. Returns null when the repository instance is null, and
     * then the only flag changed is refreshing going to false.
     */
    @Nullable
    public final Unit loadHome() {
        // refreshing is cleared before the repository check, so it is false while the request is
        // out; the callbacks raise it again only when no list has been built yet.
        refreshing.setValue(false);
        ShopRepository repository = ShopRepository.Companion.getInstance();
        if (repository != null) {
            // The callbacks arrive later; the method returns Unit as soon as the request is handed
            // off, not when the reply comes.
            repository.getInit(new RespCallback<InitResult>() {
                @Override
                public void onSuccess(@Nullable InitResult initResult) {
                    loading.setValue(false);
                    // refreshSuccess is true after any success, including a null result, and false
                    // after any error.
                    refreshSuccess.setValue(true);
                    // A null result leaves the current list in place; only when no list exists yet
                    // is refreshing raised, and error is cleared either way.
                    if (initResult == null) {
                        error.setValue(false);
                        if (homeItems.getValue() == null) {
                            refreshing.setValue(true);
                            return;
                        }
                        return;
                    }
                    // The result is stored in the session first, and only then turned into the
                    // list that buildHomeItems publishes.
                    UserSession.saveInitInfo(initResult);
                    buildHomeItems(initResult);
                }

                @Override
                public void onError(@Nullable InitResult initResult, int code, @Nullable String message) {
                    // As with a null result, an existing list is kept and refreshing is raised
                    // only when none exists yet; what differs is refreshSuccess going false and
                    // the server message shown as a short toast.
                    refreshSuccess.setValue(false);
                    loading.setValue(false);
                    error.setValue(false);
                    if (homeItems.getValue() == null) {
                        refreshing.setValue(true);
                    }
                    ToastUtils.showShort(message, new Object[0]);
                }
            });
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * The order of the checks sets the order on screen: banner, notice, center list, call row,
     * coupon ads, series, bargain price, each article, then a product header followed by each new
     * product. Sections wrap a whole collection into one item, while articles and products are
     * added one entry each. Example: a result with a banner, 3 articles and 2 new products and
     * nothing else gives 7 items: banner, the 3 articles, the header and the 2 products. The list
     * is always new and is published even when empty, so after any build homeItems is non-null.
     */
    public final void buildHomeItems(@NotNull InitResult initResult) {
        Intrinsics.checkParameterIsNotNull(initResult, "result");
        ArrayList items = new ArrayList();
        Collection adBanner = initResult.getAdBanner();
        // x ^ true is the negation of x, so each section is added only when its collection is
        // non-null and non-empty.
        if ((adBanner == null || adBanner.isEmpty()) ^ true) {
            HomePageBanner bannerItem = HomePageBanner.newInstance(initResult.getAdBanner());
            Intrinsics.checkExpressionValueIsNotNull(bannerItem, "HomePageBanner.newInstance(result.adBanner)");
            items.add(bannerItem);
        }
        Collection notice = initResult.getNotice();
        if ((notice == null || notice.isEmpty()) ^ true) {
            HomePageNotice noticeItem = HomePageNotice.newInstance(initResult.getNotice());
            Intrinsics.checkExpressionValueIsNotNull(noticeItem, "HomePageNotice.newInstance(result.notice)");
            items.add(noticeItem);
        }
        Collection centerAdNew = initResult.getCenterAdNew();
        if ((centerAdNew == null || centerAdNew.isEmpty()) ^ true) {
            HomePageCenterList centerListItem = HomePageCenterList.newInstance(initResult.getCenterAdNew());
            Intrinsics.checkExpressionValueIsNotNull(centerListItem, "HomePageCenterList.newInstance(result.centerAdNew)");
            items.add(centerListItem);
        }
        CharSequence contactPhone = initResult.getContactPhone();
        boolean noNewProducts = true;
        if ((contactPhone == null || contactPhone.length() == 0) ^ true) {
            // The call row needs a contact phone; its second argument tells it whether a coupon ad
            // section follows, which holds exactly when couponAd is non-empty.
            HomeCall callItem = HomeCall.newInstance(initResult.getContactPhone(), (initResult.getCouponAd() == null || initResult.getCouponAd().isEmpty()) ^ true);
            Intrinsics.checkExpressionValueIsNotNull(callItem, "HomeCall.newInstance(res…Ad.isNullOrEmpty().not())");
            items.add(callItem);
        }
        Collection couponAd = initResult.getCouponAd();
        if ((couponAd == null || couponAd.isEmpty()) ^ true) {
            HomePageCouponAd couponAdItem = HomePageCouponAd.newInstance(initResult.getCouponAd());
            Intrinsics.checkExpressionValueIsNotNull(couponAdItem, "HomePageCouponAd.newInstance(result.couponAd)");
            items.add(couponAdItem);
        }
        Collection seriesList = initResult.getSeriesList();
        if ((seriesList == null || seriesList.isEmpty()) ^ true) {
            HomePageSeriesList seriesItem = HomePageSeriesList.newInstance(initResult.getSeriesList());
            Intrinsics.checkExpressionValueIsNotNull(seriesItem, "HomePageSeriesList.newInstance(result.seriesList)");
            items.add(seriesItem);
        }
        // The bargain price is added as the bean itself, gated only on being non-null.
        if (initResult.getBargainPrice() != null) {
            BargainPriceBean bargainPrice = initResult.getBargainPrice();
            Intrinsics.checkExpressionValueIsNotNull(bargainPrice, "result.bargainPrice");
            items.add(bargainPrice);
        }
        Collection articles = initResult.getArticles();
        if ((articles == null || articles.isEmpty()) ^ true) {
            List<ArticlesBean> articleList = initResult.getArticles();
            Intrinsics.checkExpressionValueIsNotNull(articleList, "result.articles");
            items.addAll(articleList);
        }
        Collection newProductList = initResult.getNewProductList();
        // noNewProducts starts true and is cleared only for a non-empty product list, so the
        // header never appears without at least one product after it.
        if (newProductList != null && !newProductList.isEmpty()) {
            noNewProducts = false;
        }
        if (!noNewProducts) {
            items.add(new HomeProductHeader());
            List<ProductBean> newProducts = initResult.getNewProductList();
            Intrinsics.checkExpressionValueIsNotNull(newProducts, "result.newProductList");
            items.addAll(newProducts);
        }
        // The whole list is replaced by one setValue, so observers get a complete new list rather
        // than piecewise changes.
        this.homeItems.setValue(items);
    }

    /**
     * empty is reset on both success and error, so the dialog is cleared after either
     * reply.
     */
    public final void receiveCoupon(int couponId) {
        empty.setValue(true);
        // Only success or failure decides the outcome; the reply body is not read, and on error
        // the server message is shown.
        ShopRepository.Companion.getInstance().claimCoupon(couponId, new RespCallback<Resp>() {
            @Override
            public void onSuccess(@Nullable Resp resp) {
                empty.setValue(false);
                ToastUtils.showShort("领取优惠券成功", new Object[0]);
            }

            @Override
            public void onError(@Nullable Resp resp, int code, @Nullable String message) {
                empty.setValue(false);
                ToastUtils.showShort(message, new Object[0]);
            }
        });
    }
}
