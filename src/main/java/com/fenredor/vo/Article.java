/*
 * Holds one article summary with status, category id, cover image, titles and a jump link. Most
 * fields have a getter and a setter. id and jumpUrl have getters only, so they can be filled only
 * by writing the public field directly.
 */
package com.fenredor.vo;

public class Article {

    /**
     * article_status : 1
     * article_status_name : string
     * cate_id : 3
     * cover_url : http://849593.jpg
     * id : 3
     * sub_title : 今天真好
     * title : 阿斯顿放假啊
     */

    public int article_status;
    /**
     * The status name is text kept beside the numeric article_status; nothing keeps them in step.
     */
    public String article_status_name;
    public int cate_id;
    public String cover_url;
    public int id;
    public String sub_title;
    public String title;
    /**
     * jumpUrl is camelCase, unlike the other snake_case fields, and does not appear in the sample
     * block.
     */
    public String jumpUrl;

    public int getArticle_status() {
        return article_status;
    }

    public String getArticle_status_name() {
        return article_status_name;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    /**
     * id has no matching setter; assign the public field to change it.
     */
    public int getId() {
        return id;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns null unless jumpUrl was assigned directly, because no setter exists for it.
     */
    public String getJumpUrl(){
        return jumpUrl;
    }

    public void setArticle_status(int article_status) {
        this.article_status = article_status;
    }

    public void setArticle_status_name(String article_status_name) {
        this.article_status_name = article_status_name;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
