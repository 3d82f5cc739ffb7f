/*
 * Stores a Serializable postal address with contact details, a default flag and an owning member
 * id, and joins the parts into one display line. All fields are public and setters do not
 * validate.
 */
package com.fenredor.vo;

import java.io.Serializable;

public class Address implements Serializable {

    /**
     * address : 123456
     * city : 上海
     * county : 宝山区
     * id : 7
     * is_default : 1
     * member_id : 2
     * province : 上海
     */

    public String address;
    /**
     * contact_mobile and contact_name are not in the sample block; they stay null unless set.
     */
    public String city;
    public String contact_mobile;
    public String contact_name;
    public String county;
    public int id;
    /**
     * is_default is an int, not a boolean; the sample shows 1.
     */
    public int is_default;
    public int member_id;
    public String province;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getCounty() {
        return county;
    }

    public int getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Joins the four parts with single spaces, e.g. province 上海, city 上海, county 宝山区, address
     * 123456 gives "上海 上海 宝山区 123456". A null part becomes the text "null" through string
     * concatenation, and an empty part leaves two spaces in a row.
     */
    public String getWholeAddress() {
        return province + " " + city + " " + county + " " + address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
