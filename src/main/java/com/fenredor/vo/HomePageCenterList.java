/*
 * Wraps a list of centre adverts; newInstance stores the passed list itself rather than a copy,
 * and accepts null.
 */
package com.fenredor.vo;

import java.util.List;

public class HomePageCenterList {
    public List<CenterAdBean> centerAd;

    public static HomePageCenterList newInstance(List<CenterAdBean> centerAd) {
        HomePageCenterList centerList = new HomePageCenterList();
        centerList.centerAd = centerAd;
        return centerList;
    }
}
