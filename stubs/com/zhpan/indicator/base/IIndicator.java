package com.zhpan.indicator.base;

/**
 * Stand-in for the indicator interface that the library BannerViewPager 3.0.x uses (from its
 * indicator library com.zhpan.indicator), which no registry serves. An implementation must be a View.
 */
public interface IIndicator {

    /**
     * The library's interface also takes page scroll callbacks.
     */
    void setPageSize(int pageSize);

    void onPageSelected(int position);

    void notifyDataChanged();
}
