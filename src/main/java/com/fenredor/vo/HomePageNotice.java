/*
 * Holds notice entries; newInstance assigns its argument straight to notices, so an empty or null
 * list passes through unchanged.
 */
package com.fenredor.vo;

import java.util.List;

public class HomePageNotice {

    public List<NoticeBean> notices;

    public static HomePageNotice newInstance(List<NoticeBean> notice) {
        HomePageNotice homePageNotice = new HomePageNotice();
        homePageNotice.notices = notice;
        return homePageNotice;
    }
}
