/*
 * Holds one favourite entry: cover and jump links, price text, title, tag list, and long ids for
 * the entry and its target. All fields are public with plain getters and setters.
 */
package com.fenredor.vo;

import java.util.List;

public class FavoriteBean {

    /**
     * cover_url : /favorite/150rstdref_2_1596998198413547521/58e67e8c-a24c-42c1-988e-828ff18bae10.jpg
     * jump_url : /pages/index/index.html
     * price : 1.00
     * tags : ["北方","南方"]
     * title : test
     * id : 1348845416619139074
     * types : 1
     * type_id : 1596998198413547521
     */

    public String cover_url;
    public String jump_url;
    /**
     * price stays a String, so "1.00" keeps both decimals exactly as received.
     */
    public String price;
    public String title;
    /**
     * id and type_id are long because sample values such as 1348845416619139074 exceed the int
     * maximum of 2,147,483,647.
     */
    public long id;
    public int types;
    public long type_id;
    /**
     * tags is stored and returned by reference, not copied, and is null when unset.
     */
    public List<String> tags;

    public String getCover_url() {
        return cover_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public long getId() {
        return id;
    }

    public int getTypes() {
        return types;
    }

    public long getType_id() {
        return type_id;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setType_id(long type_id) {
        this.type_id = type_id;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
