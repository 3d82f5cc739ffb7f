/*
 * Holds the coupon advert list; newInstance keeps the caller's list reference, so later changes to
 * that list show through.
 */
package com.fenredor.vo;

import java.util.List;

public class HomePageCouponAd {

    public List<CouponAdBean> couponAd;

    public static HomePageCouponAd newInstance(List<CouponAdBean> couponAd) {
        HomePageCouponAd couponList = new HomePageCouponAd();
        couponList.couponAd = couponAd;
        return couponList;
    }

}
