/*
 * Wraps a banner list in a holder object; newInstance stores the given list reference as is, null
 * included.
 */
package com.fenredor.vo;

import java.util.List;

/**
 * 首页广告对应的实体
 */
public class HomePageBanner {

    public List<AdBannerBean> adBanner;

    public static HomePageBanner newInstance(List<AdBannerBean> adBanner) {
        HomePageBanner homePageBanner = new HomePageBanner();
        homePageBanner.adBanner = adBanner;
        return homePageBanner;
    }

}
