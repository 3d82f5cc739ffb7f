/*
 * Holds one advertisement record as plain public fields with getters and setters, and implements
 * Serializable so a record can be written into a Bundle or Intent extra. The sample block lists
 * example key values, and the field names keep the same snake_case spelling. The class does no
 * checks and holds no logic: any value, null included, is stored as given.
 */
package com.fenredor.vo;

import java.io.Serializable;

public class AdAppEnterBean implements Serializable {

    /**
     * id : 3
     * ad_name : 领取优惠券
     * ad_img_url : http://www.baidu.com
     * ad_type : 1
     * ad_type_name : string
     * value : 1
     * scope_name : string
     * open_type : 1
     * open_url : string
     * position : 1
     * position_name : string
     * ad_status_name : string
     */

    public int id;
    /**
     * Unset String fields stay null and unset int fields stay 0, so a missing key reads as 0
     * rather than failing.
     */
    public String ad_name;
    /**
     * The image address is plain text; nothing here checks that it is a valid URL.
     */
    public String ad_img_url;
    public int ad_type;
    public String ad_type_name;
    /**
     * value is an int, so it cannot carry a fraction.
     */
    public int value;
    public String scope_name;
    public int open_type;
    /**
     * open_type_name is missing from the sample block above, though it has a getter and setter
     * like the other fields.
     */
    public String open_type_name;
    /**
     * open_url is kept as text next to the open_type code; nothing in this class links the two.
     */
    public String open_url;
    public int position;
    public String position_name;
    public String ad_status_name;

    /**
     * Each getter returns its field directly, and since every field is public, callers can also
     * read and write the fields without them.
     */
    public int getId() {
        return id;
    }

    public String getAd_name() {
        return ad_name;
    }

    public String getAd_img_url() {
        return ad_img_url;
    }

    public int getAd_type() {
        return ad_type;
    }

    public String getAd_type_name() {
        return ad_type_name;
    }

    public int getValue() {
        return value;
    }

    public String getScope_name() {
        return scope_name;
    }

    public int getOpen_type() {
        return open_type;
    }

    public String getOpen_type_name() {
        return open_type_name;
    }

    public String getOpen_url() {
        return open_url;
    }

    public int getPosition() {
        return position;
    }

    public String getPosition_name() {
        return position_name;
    }

    public String getAd_status_name() {
        return ad_status_name;
    }

    /**
     * Setters only assign; they accept any int and any String, including null or empty.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }

    public void setAd_img_url(String ad_img_url) {
        this.ad_img_url = ad_img_url;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public void setAd_type_name(String ad_type_name) {
        this.ad_type_name = ad_type_name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setScope_name(String scope_name) {
        this.scope_name = scope_name;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public void setOpen_type_name(String open_type_name) {
        this.open_type_name = open_type_name;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setAd_status_name(String ad_status_name) {
        this.ad_status_name = ad_status_name;
    }
}
