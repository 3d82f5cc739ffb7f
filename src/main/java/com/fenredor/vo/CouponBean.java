/*
 * Holds one user coupon with its validity window in epoch seconds, its rule type and id, its usage
 * status and a UI selection flag. getTime turns the window into a display range, and
 * isStatusVisible decides whether a status mark shows.
 */
package com.fenredor.vo;

import com.blankj.utilcode.util.TimeUtils;

public class CouponBean {
    public long id;//优惠券记录id
    public long start_time;//开始时间
    public long end_time;//结束时间
    public int user_id;//用户id
    public int types;//规则类型0-满减 1-折扣 2-多件优惠
    public int type_id;//规则id
    public String description;//优惠券描述
    public int expired;//过期天数
    public String number;
    /**
     * hasExpired is a separate flag and is not kept in step with use_status 3 or with end_time.
     */
    public boolean hasExpired;//是否过期
    /**
     * selected starts false and changes only through setSelected or a direct field write.
     */
    public boolean selected;//选择后变成true
    public int use_status;//1-未使用 2-已使用 3-已过期;

    public String getDescription() {
        return description;
    }

    public int getExpired() {
        return expired;
    }

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }


    /**
     * Multiplies the second-based times by 1000 to get the milliseconds that
     * TimeUtils.millis2String expects, then joins the two with " - ". For example, start_time
     * 86400 becomes 86,400,000 ms, one day after the epoch. The times are long, so the product
     * does not overflow.
     */
    public String getTime(){
        return TimeUtils.millis2String(start_time * 1000, "yyyy.MM.dd") + " - "
                + TimeUtils.millis2String(end_time * 1000, "yyyy.MM.dd");
    }

    public int getType_id() {
        return type_id;
    }

    public int getTypes() {
        return types;
    }

    public int getUse_status() {
        return use_status;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isHasExpired() {
        return hasExpired;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * True when the coupon is selected or use_status is 3. For example, selected false with
     * use_status 2 gives false, and selected false with use_status 3 gives true.
     */
    public boolean isStatusVisible(){
        return selected || use_status == 3;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public void setHasExpired(boolean hasExpired) {
        this.hasExpired = hasExpired;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setUse_status(int use_status) {
        this.use_status = use_status;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
