/*
 * Holds one category record with names, link and description text, a path string, a parent id, an
 * ordering number, timestamps as text, and two int codes. Every field has a plain getter and
 * setter, and nothing is validated or derived. No sample block is given, so values are whatever
 * the caller assigns.
 */
package com.fenredor.vo;

public class Category {

    public String cate_name;
    public String cate_url;
    public String cate_info;
    public int id;
    /**
     * path is plain text; nothing here splits it or checks it against parent_id.
     */
    public String path;
    /**
     * Defaults to 0 when unset, so an unset parent cannot be told apart from a real 0 by the value
     * alone.
     */
    public int parent_id;
    /**
     * ordering is only stored; nothing in this class sorts by it or compares with it.
     */
    public int ordering;
    /**
     * Dates are kept as Strings and never parsed. The names create_ats and update_at are used
     * exactly as written, so renaming either changes the key it is matched to.
     */
    public String create_ats;
    public String update_at;
    /**
     * cate_type and cate_status are bare int codes with no constants or checks here.
     */
    public int cate_type;
    public int cate_status;

    public String getCate_name() {
        return cate_name;
    }

    public String getCate_url() {
        return cate_url;
    }

    public String getCate_info() {
        return cate_info;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getOrdering() {
        return ordering;
    }

    public String getCreate_ats() {
        return create_ats;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public int getCate_type() {
        return cate_type;
    }

    public int getCate_status() {
        return cate_status;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setCate_url(String cate_url) {
        this.cate_url = cate_url;
    }

    public void setCate_info(String cate_info) {
        this.cate_info = cate_info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public void setCreate_ats(String create_ats) {
        this.create_ats = create_ats;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public void setCate_type(int cate_type) {
        this.cate_type = cate_type;
    }

    public void setCate_status(int cate_status) {
        this.cate_status = cate_status;
    }
}
