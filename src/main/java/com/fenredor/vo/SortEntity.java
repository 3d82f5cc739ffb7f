/*
 * Holds one category entry: name, info text, url, int status and type codes, ordering, parent id
 * and path, and creation and update strings. It also carries a child list of Category objects, a
 * boolean select and two int positions. Every field is public, and the accessors only read or
 * write them.
 */
package com.fenredor.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Because this is Serializable, every non-transient field must be serializable when an instance is
 * written; for child that means both the List implementation and Category.
 */
public class SortEntity implements Serializable {
    public String cate_info;
    public String cate_name;
    public int cate_status;
    public int cate_type;
    public String cate_url;
    public int categoryPosition;
    /**
     * child holds Category objects, not SortEntity, so this type does not nest itself.
     */
    public List<Category> child;
    public String create_ats;
    public int id;
    public int ordering;
    /**
     * parent_id refers to another entry's id by value; this class neither builds nor checks that
     * hierarchy.
     */
    public int parent_id;
    public String path;
    /**
     * select starts as false and changes only through setSelect or the public field.
     */
    public boolean select;
    public int sortPosition;
    public String update_at;

    public String getCate_info() {
        return this.cate_info;
    }

    public String getCate_name() {
        return this.cate_name;
    }

    public int getCate_status() {
        return this.cate_status;
    }

    public int getCate_type() {
        return this.cate_type;
    }

    public String getCate_url() {
        return this.cate_url;
    }

    public int getCategoryPosition() {
        return this.categoryPosition;
    }

    public List<Category> getChild() {
        return this.child;
    }

    public String getCreate_ats() {
        return this.create_ats;
    }

    public int getId() {
        return this.id;
    }

    public int getOrdering() {
        return this.ordering;
    }

    public int getParent_id() {
        return this.parent_id;
    }

    public String getPath() {
        return this.path;
    }

    public int getSortPosition() {
        return this.sortPosition;
    }

    public String getUpdate_at() {
        return this.update_at;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setCate_info(String cate_info) {
        this.cate_info = cate_info;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setCate_status(int cate_status) {
        this.cate_status = cate_status;
    }

    public void setCate_type(int cate_type) {
        this.cate_type = cate_type;
    }

    public void setCate_url(String cate_url) {
        this.cate_url = cate_url;
    }

    public void setCategoryPosition(int categoryPosition) {
        this.categoryPosition = categoryPosition;
    }

    public void setCreate_ats(String create_ats) {
        this.create_ats = create_ats;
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

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
