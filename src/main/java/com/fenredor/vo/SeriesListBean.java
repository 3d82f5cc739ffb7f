/*
 * Holds one series or category entry: id, parent id, path, type, ordering, name, URL and info
 * text, each with a getter and setter.
 */
package com.fenredor.vo;

public class SeriesListBean {

    public int id;
    /**
     * parent_id links to another entry's id by value only. The class holds no reference to the
     * parent, so building a tree is left to callers.
     */
    public int parent_id;
    public String path;
    public int cate_type;
    /**
     * ordering is a plain int and no sort is applied here, so lists of these beans keep the order
     * they were given.
     */
    public int ordering;
    public String cate_name;
    public String cate_url;
    public String cate_info;

    public String getCate_info() {
        return cate_info;
    }

    public String getCate_name() {
        return cate_name;
    }

    public int getCate_type() {
        return cate_type;
    }

    public String getCate_url() {
        return cate_url;
    }

    public int getId() {
        return id;
    }

    public int getOrdering() {
        return ordering;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getPath() {
        return path;
    }

    public void setCate_info(String cate_info) {
        this.cate_info = cate_info;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setCate_type(int cate_type) {
        this.cate_type = cate_type;
    }

    public void setCate_url(String cate_url) {
        this.cate_url = cate_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
