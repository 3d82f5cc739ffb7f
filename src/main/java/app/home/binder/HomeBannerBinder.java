/*
 * Renders the top banner section as an auto-looping pager of ad banners; a tap on a page opens
 * that banner's URL in the web screen. Pagers are stored in bannerPagers by the holder's layout
 * position, which lets the owner start, stop or release all banner loops together, in the same way
 * CouponAdBinder tracks its pagers but with other sizes and a scale transformer.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.AdBannerBean;
import com.fenredor.vo.HomePageBanner;
import com.zhpan.bannerview.BannerViewPager;

import app.binding2.HomeHeadBinding;
import app.common.util.ClickUtils;
import app.home.AdBannerAdapter;
import app.home.BannerScaleTransformer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class HomeBannerBinder extends BaseDataBindingBinder<HomePageBanner, HomeHeadBinding> {

    /**
     * Keyed by layout position, so rebinding the same position replaces its entry and the map
     * holds at most one pager per position.
     */
    public final Map<Integer, BannerViewPager<?, ?>> bannerPagers = new HashMap<>();

    /**
     * stopLoop() runs on every pager before the map is cleared, so no pager is dropped without it.
     */
    public final void releaseBanners() {
        if (bannerPagers == null) {
            return;
        }
        stopBanners();
        bannerPagers.clear();
    }

    public final void startBanners() {
        if (bannerPagers == null) {
            return;
        }
        Collection<BannerViewPager<?, ?>> banners = bannerPagers.values();
        // Null entries are skipped, and startLoop() is called only on pagers attached to a window.
        // Detached ones are left untouched.
        for (BannerViewPager<?, ?> banner : banners) {
            if (banner == null) {
                continue;
            }
            if (banner.isAttachedToWindow()) {
                banner.startLoop();
            }
        }
    }

    /**
     * Stops every non-null pager whether or not it is attached, unlike startBanners.
     */
    public final void stopBanners() {
        if (bannerPagers == null) {
            return;
        }
        Collection<BannerViewPager<?, ?>> banners = bannerPagers.values();
        for (BannerViewPager<?, ?> banner : banners) {
            if (banner == null) {
                continue;
            }
            banner.stopLoop();
        }
    }

    @Override
    @NotNull
    public HomeHeadBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater,
                             @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        HomeHeadBinding inflate = HomeHeadBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "HomePageHeadviewBinding.…tInflater, parent, false)");
        return inflate;
    }

    @Override
    public void convert(@NotNull BinderDataBindingHolder<HomeHeadBinding> holder,
                  @NotNull final HomePageBanner item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "data");
        super.convert(holder, item);
        HomeHeadBinding binding = holder.getDataBinding();
        // A recycled holder can rebind at a position that already has a pager. The old pager stops
        // its loop before the map entry is replaced.
        BannerViewPager<?, ?> oldBanner = bannerPagers.get(holder.getLayoutPosition());
        if (oldBanner != null) {
            oldBanner.stopLoop();
        }
        // Example: rebinding position 0 stores this holder's banner under key 0, after the one
        // stored there was stopped.
        bannerPagers.put(holder.getLayoutPosition(), binding.banner);
        // Adapter, scale transformer, 2 dp page margin, 14 dp reveal width and 16 dp bottom
        // indicator margin are all applied before create builds the pages.
        binding.banner.setAdapter(new AdBannerAdapter()).setPageTransformer(new BannerScaleTransformer())
                .setPageMargin(SizeUtils.dp2px(2F))
                .setRevealWidth(SizeUtils.dp2px(14F))
                .setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(16F));
        // 设置banner的点击事件
        binding.banner.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public final void onPageClick(int position) {
                // 防止重复点击
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // 跳转
                AdBannerBean banner = item.adBanner.get(position);
                // position indexes the same adBanner list handed to create, so page n opens the
                // URL of entry n; a null entry opens nothing.
                if (banner != null) {
                    WebActivity.start(HomeBannerBinder.this.getContext(), banner.getOpen_url());
                }
            }
        });
        // create comes last, with the configuration and click listener above already set.
        binding.banner.create(item.adBanner);
        binding.executePendingBindings();
    }
}
