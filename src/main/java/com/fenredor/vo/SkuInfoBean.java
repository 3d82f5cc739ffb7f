/*
 * Holds one SKU record with snake_case field names such as now_price, product_id and sales_count,
 * plus a DetailBean reference. Each field is public and has a plain getter and setter; nothing is
 * validated or computed.
 */
package com.fenredor.vo;

public class SkuInfoBean {
    public DetailBean detail;
    public int id;
    /**
     * now_price is text, not a number, so comparing or summing prices requires parsing.
     */
    public String now_price;
    public String product_detail_title;
    public int product_id;
    public int sales_count;
    /**
     * sku_index is a String even though it sits beside int ids, so it is not a numeric position.
     */
    public String sku_index;
    public int total;

    public DetailBean getDetail() {
        return this.detail;
    }

    public int getId() {
        return this.id;
    }

    public String getNow_price() {
        return this.now_price;
    }

    public String getProduct_detail_title() {
        return this.product_detail_title;
    }

    public int getProduct_id() {
        return this.product_id;
    }

    public int getSales_count() {
        return this.sales_count;
    }

    public String getSku_index() {
        return this.sku_index;
    }

    public int getTotal() {
        return this.total;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public void setProduct_detail_title(String product_detail_title) {
        this.product_detail_title = product_detail_title;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setSales_count(int sales_count) {
        this.sales_count = sales_count;
    }

    public void setSku_index(String sku_index) {
        this.sku_index = sku_index;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
