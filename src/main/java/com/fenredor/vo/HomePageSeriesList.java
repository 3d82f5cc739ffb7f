/*
 * Wraps a series list for the home page; newInstance builds an empty holder, then assigns the
 * given list reference, null allowed.
 */
package com.fenredor.vo;

import java.util.List;

public class HomePageSeriesList {
    public List<SeriesListBean> seriesList;

    public static HomePageSeriesList newInstance(List<SeriesListBean> seriesList) {
        HomePageSeriesList homePageSeriesList = new HomePageSeriesList();
        homePageSeriesList.seriesList = seriesList;
        return homePageSeriesList;
    }

}
