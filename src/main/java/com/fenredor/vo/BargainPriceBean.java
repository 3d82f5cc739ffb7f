/*
 * Holds one discounted-price item: product name, jump and cover links, plus two nested objects for
 * the activity description and the SKU price. The outer bean owns the nested objects only by
 * reference and never creates them, so activityDesc and sku stay null until assigned. Getters
 * return those references directly. jump_url has a getter but no setter, so only a direct field
 * write changes it.
 */
package com.fenredor.vo;

public class BargainPriceBean {

    /**
     * id : 2
     * product_name : 美的变频空调
     * jump_url : http://a.com
     * cover_url : http://a.jpg
     * activityDesc : {"info":"4.3~4.8限时优惠","title":"春季大型感恩回馈活动，折扣多","end":"2019-04-30 12:00:00","start":"2019-04-30 12:00:00","days":6}
     * sku : {"now_price":5999.9,"product_id":18,"id":1,"cover_url":"http://21312313.jpg","product_detail_title":"美的变频空调"}
     */

    public int id;
    public String product_name;
    /**
     * No setJump_url exists; assign the public field to change this value.
     */
    public String jump_url;
    /**
     * The outer cover_url is separate from SkuBean.cover_url, and the sample gives the two
     * different values.
     */
    public String cover_url;
    /**
     * Null unless supplied, so check it before reading title or days.
     */
    public ActivityDescBean activityDesc;
    /**
     * Null unless supplied; getSku returns this reference, so changes made through it show here.
     */
    public SkuBean sku;

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public ActivityDescBean getActivityDesc() {
        return activityDesc;
    }

    public SkuBean getSku() {
        return sku;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setActivityDesc(ActivityDescBean activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setSku(SkuBean sku) {
        this.sku = sku;
    }

    /**
     * Static nested class, so it can be built without an outer BargainPriceBean.
     */
    public static class ActivityDescBean {
        /**
         * info : 4.3~4.8限时优惠
         * title : 春季大型感恩回馈活动，折扣多
         * end : 2019-04-30 12:00:00
         * start : 2019-04-30 12:00:00
         * days : 6
         */

        public String info;
        public String title;
        /**
         * start and end are kept as text in the sample's yyyy-MM-dd HH:mm:ss form and are never
         * parsed here, so comparing them as strings works only if that zero-padded form is kept.
         */
        public String end;
        public String start;
        /**
         * days is stored on its own and is not worked out from start and end; the sample has equal
         * start and end with days 6.
         */
        public int days;

        public String getInfo() {
            return info;
        }

        public String getTitle() {
            return title;
        }

        public String getEnd() {
            return end;
        }

        public String getStart() {
            return start;
        }

        public int getDays() {
            return days;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }

    /**
     * Static nested SKU record holding the current price, ids, a cover image and a detail title.
     */
    public static class SkuBean {
        /**
         * now_price : 5999.9
         * product_id : 18
         * id : 1
         * cover_url : http://21312313.jpg
         * product_detail_title : 美的变频空调
         */

        public String now_price;
        /**
         * product_id names the product; id is the SKU's own id, e.g. 18 and 1 in the sample.
         */
        public int product_id;
        public int id;
        public String cover_url;
        public String product_detail_title;

        public String getNow_price() {
            return now_price;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getId() {
            return id;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getProduct_detail_title() {
            return product_detail_title;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setProduct_detail_title(String product_detail_title) {
            this.product_detail_title = product_detail_title;
        }
    }
}
