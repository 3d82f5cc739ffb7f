/*
 * Holds a contact line and whether its bottom dashed line should show; newInstance fills both
 * fields in one call.
 */
package com.fenredor.vo;

public class HomeCall {
    public String contact;
    public boolean showLine;

    /**
     * @param contact 内容
     * @param showLine 是否显示底部的虚线
     * */
    public static HomeCall newInstance(String contact, boolean showLine){
        HomeCall call = new HomeCall();
        call.contact = contact;
        call.showLine = showLine;
        return call;
    }
}
