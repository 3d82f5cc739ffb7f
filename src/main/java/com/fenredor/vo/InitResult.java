/*
 * Carries the start-up payload in one object: a contact phone, a bargain price entry, and lists of
 * coupon adverts, entry adverts, banners, articles, centre adverts, new products, start adverts,
 * notices and series. Each field has a getter; most also have setters, while adAppEnter,
 * centerAdNew, newProductList and contactPhone are written only through their public fields. Its
 * banner, centre advert, coupon, notice and series lists have the same element types as the lists
 * wrapped by the HomePage holder classes, so each can be passed to the matching newInstance.
 */
package com.fenredor.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing an instance also serializes every non-null field, so each referenced bean type must
 * itself be Serializable when that happens.
 */
public class InitResult implements Serializable {

    public String contactPhone;
    public BargainPriceBean bargainPrice;
    public List<CouponAdBean> couponAd;
    public ArrayList<AdAppEnterBean> adAppEnter;
    public List<AdBannerBean> adBanner;
    public List<ArticlesBean> articles;
    public List<CenterAdBean> centerAdNew;
    public List<ProductBean> newProductList;
    public List<AdAppStartBean> adAppStart;
    public List<NoticeBean> notice;
    public List<SeriesListBean> seriesList;

    public ArrayList<AdAppEnterBean> getAdAppEnter() {
        return adAppEnter;
    }

    public List<AdAppStartBean> getAdAppStart() {
        return adAppStart;
    }

    public List<AdBannerBean> getAdBanner() {
        return adBanner;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public BargainPriceBean getBargainPrice() {
        return bargainPrice;
    }

    public List<CenterAdBean> getCenterAdNew() {
        return centerAdNew;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public List<CouponAdBean> getCouponAd() {
        return couponAd;
    }

    public List<ProductBean> getNewProductList() {
        return newProductList;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public List<SeriesListBean> getSeriesList() {
        return seriesList;
    }


    public void setAdAppStart(List<AdAppStartBean> adAppStart) {
        this.adAppStart = adAppStart;
    }

    public void setAdBanner(List<AdBannerBean> adBanner) {
        this.adBanner = adBanner;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    public void setBargainPrice(BargainPriceBean bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public void setCouponAd(List<CouponAdBean> couponAd) {
        this.couponAd = couponAd;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    public void setSeriesList(List<SeriesListBean> seriesList) {
        this.seriesList = seriesList;
    }
}
