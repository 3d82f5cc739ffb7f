/*
 * Holds one product detail image: its id, the product id, a cover image URL and a thumbnail URL.
 * The fields are public with plain getters and setters, and nothing checks that the two URLs are
 * set or differ.
 */
package com.fenredor.vo;

public class DetailBean {

    /**
     * id : 34
     * product_id : 6
     * cover_url : http://whh0e0d7afb-94bf-4059-84fd-3b90c4f997e2whsf.png
     * thum_url : http://whh0731d561-b328-4b53-a9d1-1ec55187dc35whsf.png
     */

    public int id;
    /**
     * product_id links the image to a product; nothing here checks that the product exists.
     */
    public int product_id;
    public String cover_url;
    public String thum_url;

    public int getId() {
        return id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getThum_url() {
        return thum_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setThum_url(String thum_url) {
        this.thum_url = thum_url;
    }
}
