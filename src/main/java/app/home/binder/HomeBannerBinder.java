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
import app.home.BannerScaleTransformer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds the home banner item. It keeps each banner pager keyed by layout position so the host can
 * start, stop or drop them all together.
 */
public final class HomeBannerBinder extends BaseDataBindingBinder<HomePageBanner, HomeHeadBinding> {

    public final Map<Integer, BannerViewPager<?, ?>> bannerPagers = new HashMap<>();

    /**
     * k() runs on every pager before the map is cleared, so no pager is dropped without it.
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
        // Null entries are skipped, and j() is called only on pagers attached to a window.
        // Detached ones are left untouched.
        for (BannerViewPager<?, ?> banner : banners) {
            if (banner == null) {
                continue;
            }
            if (banner.isAttachedToWindow()) {
                banner.j();
            }
        }
    }

    public final void stopBanners() {
        if (bannerPagers == null) {
            return;
        }
        Collection<BannerViewPager<?, ?>> banners = bannerPagers.values();
        for (BannerViewPager<?, ?> banner : banners) {
            if (banner == null) {
                continue;
            }
            banner.k();
        }
    }

    @Override
    @NotNull
    public HomeHeadBinding a(@NotNull LayoutInflater layoutInflater,
                             @NotNull ViewGroup parent, int i) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        HomeHeadBinding inflate = HomeHeadBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "HomePageHeadviewBinding.…tInflater, parent, false)");
        return inflate;
    }

    @Override
    public void a(@NotNull BinderDataBindingHolder<HomeHeadBinding> holder,
                  @NotNull final HomePageBanner item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "data");
        super.a(holder, item);
        HomeHeadBinding binding = holder.a();
        // A recycled holder can rebind at a position that already has a pager. The old pager gets
        // k() before the map entry is replaced.
        BannerViewPager<?, ?> oldBanner = bannerPagers.get(holder.getLayoutPosition());
        if (oldBanner != null) {
            oldBanner.k();
        }
        bannerPagers.put(holder.getLayoutPosition(), binding.bannerPager);
        binding.bannerPager.a(new BannerScaleTransformer())
                .c(SizeUtils.dp2px(2F))
                .d(SizeUtils.dp2px(14F))
                .a(0, 0, 0, SizeUtils.dp2px(16F));
        // 设置banner的点击事件
        binding.bannerPager.a(new BannerViewPager.c_2() {
            @Override
            public final void a(int position) {
                // 防止重复点击
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // 跳转
                AdBannerBean banner = item.adBanner.get(position);
                if (banner != null) {
                    WebActivity.start(HomeBannerBinder.this.e(), banner.getOpen_url());
                }
            }
        });
        // Data is set only after the transformer, spacing and click listener are configured.
        binding.bannerPager.a(item.adBanner);
        binding.e();
    }
}
