/*
 * Holds one product listing entry with ids, price, cover image, stock total, sales count, tags,
 * spec and title text, plus a nested ParentBean and DetailBean. Most fields have getters and
 * setters. cover_url, detail, jump_url and tags have getters only, so they change only through the
 * public fields.
 */
package com.fenredor.vo;

import java.util.List;

public class ProductBean {

    /**
     * id and product_id are two separate ints, and the class does not tie either one to parent.id.
     */
    public int id;
    public int product_id;
    /**
     * now_price stays a string, so any arithmetic on it needs parsing by the caller.
     */
    public String now_price;
    public String cover_url;
    public int total;
    /**
     * This sales_count is separate from parent.sales_count; setting one does not update the other.
     */
    public int sales_count;
    public ParentBean parent;
    public DetailBean detail;
    public String jump_url;
    public List<String> tags;
    public String private_spec;
    public String product_detail_title;

    public String getCover_url() {
        return cover_url;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getNow_price() {
        return now_price;
    }

    public ParentBean getParent() {
        return parent;
    }

    public String getPrivate_spec() {
        return private_spec;
    }

    public String getProduct_detail_title() {
        return product_detail_title;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getSales_count() {
        return sales_count;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getTotal() {
        return total;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public void setParent(ParentBean parent) {
        this.parent = parent;
    }

    public void setPrivate_spec(String private_spec) {
        this.private_spec = private_spec;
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

    public void setTotal(int total) {
        this.total = total;
    }
}
