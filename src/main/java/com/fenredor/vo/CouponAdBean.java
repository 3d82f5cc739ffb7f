/*
 * Holds one coupon advertisement: id, description text, money amount, count, status, an image link
 * and an expiry number. The fields are public with plain getters and setters, nothing is checked,
 * and unset ints read 0.
 */
package com.fenredor.vo;

public class CouponAdBean {

    /**
     * id : 1
     * information : 满100元优惠券，全场通用
     * money : 100
     * count : 1
     * status : 1
     * ad_url : http://321231×.jpg
     * expired : 10
     */

    public int id;
    public String information;
    /**
     * money is an int, so the sample's 100 stores as is, but a fractional amount cannot be kept.
     */
    public int money;
    public int count;
    /**
     * status is a bare int code; this class defines no meaning or range for it.
     */
    public int status;
    public String ad_url;
    /**
     * The sample shows expired as 10; it is stored as given and nothing here turns it into a date.
     */
    public int expired;

    public int getId() {
        return id;
    }

    public String getInformation() {
        return information;
    }

    public int getMoney() {
        return money;
    }

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public String getAd_url() {
        return ad_url;
    }

    public int getExpired() {
        return expired;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }
}
