/*
 * Holds a product's parent record: an id, a name, features text, four int flags, two front
 * category ids, a series id, and view and sales counters, each with a getter and setter.
 */
package com.fenredor.vo;

public class ParentBean {

    public int id;
    public String product_name;
    public String product_features;
    /**
     * isdiscount, isrecommand, isnew and ishot are ints rather than booleans. The class gives no
     * meaning to their values, so callers decide which value counts as set.
     */
    public int isdiscount;
    public int isrecommand;
    public int isnew;
    public int ishot;
    /**
     * front_fcate and front_scate are two separate category id ints, and nothing here checks that
     * one belongs to the other.
     */
    public int front_fcate;
    public int front_scate;
    public int series_id;
    /**
     * view_count and sales_count are plain ints with no bounds check, so a negative or
     * wrapped-around value is stored as given.
     */
    public int view_count;
    public int sales_count;

    public int getFront_fcate() {
        return front_fcate;
    }

    public int getFront_scate() {
        return front_scate;
    }

    public int getId() {
        return id;
    }

    public int getIsdiscount() {
        return isdiscount;
    }

    public int getIshot() {
        return ishot;
    }

    public int getIsnew() {
        return isnew;
    }

    public int getIsrecommand() {
        return isrecommand;
    }

    public String getProduct_features() {
        return product_features;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getSales_count() {
        return sales_count;
    }

    public int getSeries_id() {
        return series_id;
    }

    public int getView_count() {
        return view_count;
    }

    public void setFront_fcate(int front_fcate) {
        this.front_fcate = front_fcate;
    }

    public void setFront_scate(int front_scate) {
        this.front_scate = front_scate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsdiscount(int isdiscount) {
        this.isdiscount = isdiscount;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }

    public void setIsrecommand(int isrecommand) {
        this.isrecommand = isrecommand;
    }

    public void setProduct_features(String product_features) {
        this.product_features = product_features;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setSales_count(int sales_count) {
        this.sales_count = sales_count;
    }

    public void setSeries_id(int series_id) {
        this.series_id = series_id;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }
}
