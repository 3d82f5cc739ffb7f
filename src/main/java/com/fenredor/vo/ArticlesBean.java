/*
 * Groups one category's articles: the category id, a nested CateInfoBean with the category's name
 * and description, and the list of Article items. The sample block shows cate_info as a nested
 * object that has its own cate_info text field.
 */
package com.fenredor.vo;

import java.util.List;

public class ArticlesBean {

    /**
     * cate_id : 1
     * cate_info : {"cate_info":"单页面主题 此分类是单页面主题，与上级不相关","cate_name":"单页面主题","id":5}
     * list : [{"article_status":1,"article_status_name":"发布","cate_id":1,"cover_url":"","id":5,"sub_title":"这是一篇案例3","title":"这是一篇文章3"},{"article_status":1,"article_status_name":"发布","cate_id":1,"cover_url":"","id":6,"sub_title":"这是一篇案例2","title":"这是一篇文章2"},{"article_status":1,"article_status_name":"发布","cate_id":1,"cover_url":"","id":7,"sub_title":"测试内容11","title":"测试title"}]
     */

    public int cate_id;
    /**
     * Stays null when no category object was supplied, so callers must check it before reading
     * cate_name.
     */
    public CateInfoBean cate_info;
    /**
     * getList returns this same list reference, not a copy; it is null when unset and may be
     * empty.
     */
    public List<Article> list;

    public int getCate_id() {
        return cate_id;
    }

    public CateInfoBean getCate_info() {
        return cate_info;
    }

    public List<Article> getList() {
        return list;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_info(CateInfoBean cate_info) {
        this.cate_info = cate_info;
    }

    public void setList(List<Article> list) {
        this.list = list;
    }

    /**
     * Declared static so it can be created without an outer ArticlesBean instance, which
     * reflection-based creation of nested objects needs.
     */
    public static class CateInfoBean {
        /**
         * cate_info : 单页面主题 此分类是单页面主题，与上级不相关
         * cate_name : 单页面主题
         * id : 5
         */

        public String cate_info;
        /**
         * The sample shows id 5 here while the outer cate_id is 1; the two ids are stored
         * separately and nothing links them.
         */
        public String cate_name;
        public int id;

        public String getCate_info() {
            return cate_info;
        }

        public String getCate_name() {
            return cate_name;
        }

        public int getId() {
            return id;
        }

        public void setCate_info(String cate_info) {
            this.cate_info = cate_info;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
