/*
 * Holds one product column: a title, subtitle, picture and a list of ProductBean entries. It has
 * getters only, so filling it goes through the public fields.
 */
package com.fenredor.vo;

import java.util.List;

public class ProductColumnResult {
    public String title;
    public String subTitle;
    public String picture;
    public List<ProductBean> list;

    public List<ProductBean> getList() {
        return list;
    }

    public String getPicture() {
        return picture;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

}
