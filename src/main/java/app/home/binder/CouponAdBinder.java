/*
 * Renders the coupon ad section as a looping banner pager and turns a page tap into a coupon claim
 * through the HomeViewModel given to the constructor. Each bound pager is kept in bannerPagers,
 * keyed by the holder's layout position, so the owner can start, stop or release every pager's
 * auto-loop together.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.fenredor.vo.CouponAdBean;
import com.fenredor.vo.HomePageCouponAd;
import com.zhpan.bannerview.BannerViewPager;

import app.binding2.HomeCouponAdBinding;
import app.common.util.ClickUtils;
import app.home.AdBannerAdapter;
import app.home.CouponPageTransformer;
import app.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CouponAdBinder extends BaseDataBindingBinder<HomePageCouponAd, HomeCouponAdBinding> {
    @NotNull
    public final HomeViewModel viewModel;
    @NotNull
    public final HomeViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Holds at most one pager per layout position: convert overwrites the entry for its position
     * after stopping the pager it replaces.
     */
    public final Map<Integer, BannerViewPager<?, ?>> bannerPagers = new HashMap();

    /**
     * stopLoop() runs on all pagers before the map is cleared.
     */
    public final void releaseBanners() {
        if (bannerPagers == null) {
            return;
        }
        this.stopBanners();
        this.bannerPagers.clear();
    }

    public final void startBanners() {
        if (bannerPagers == null) {
            return;
        }
        Collection banners = this.bannerPagers.values();
        Iterator iterator = banners.iterator();

        // The inner loop skips null entries and the method returns once the iterator is exhausted.
        // startLoop() is called only on attached pagers.
        while(true) {
            BannerViewPager banner;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                banner = (BannerViewPager)iterator.next();
            } while(banner == null);

            if (banner.isAttachedToWindow()) {
                banner.startLoop();
            }
        }
    }

    /**
     * Unlike startBanners, attachment is not checked here; every non-null pager is told to stop.
     */
    public final void stopBanners() {
        if (bannerPagers == null) {
            return;
        }
        Collection banners = this.bannerPagers.values();
        Iterator iterator = banners.iterator();
        while(iterator.hasNext()) {
            BannerViewPager banner = (BannerViewPager)iterator.next();
            if (banner == null) {
                continue;
            }
            banner.stopLoop();
        }
    }

    @Override
    @NotNull
    public HomeCouponAdBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        HomeCouponAdBinding inflate = HomeCouponAdBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemHomePageCouponAdBind…tInflater, parent, false)");
        return inflate;
    }

    @Override
    public void convert(@NotNull BinderDataBindingHolder<HomeCouponAdBinding> holder, @NotNull final HomePageCouponAd data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.convert(holder, data);
        HomeCouponAdBinding binding = holder.getDataBinding();
        // Before a recycled holder takes over a position, the pager previously stored there stops
        // its loop.
        BannerViewPager oldBanner = bannerPagers.get(holder.getLayoutPosition());
        if (oldBanner != null) {
            oldBanner.stopLoop();
        }

        // Example: a holder rebound at position 2 first stops the pager stored under key 2, then
        // stores its own pager there.
        bannerPagers.put(holder.getLayoutPosition(), binding.bannerPager);
        (binding.bannerPager.setAdapter(new AdBannerAdapter()).setPageTransformer(new CouponPageTransformer()).setRevealWidth(SizeUtils.dp2px(5F))).setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(10F));
        binding.bannerPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public final void onPageClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // position is the page index inside this pager and picks from the same couponAd
                // list passed to create; a null entry claims nothing.
                CouponAdBean couponAdBean = data.couponAd.get(position);
                if(couponAdBean != null){
                    getViewModel().receiveCoupon(couponAdBean.getId());
                }
            }
        });
        // create builds the pages from couponAd only after the adapter, coupon transformer, 5 dp
        // reveal width, 10 dp bottom indicator margin and click listener are in place.
        binding.bannerPager.create(data.couponAd);
        binding.executePendingBindings();
    }

    public CouponAdBinder(@NotNull HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
