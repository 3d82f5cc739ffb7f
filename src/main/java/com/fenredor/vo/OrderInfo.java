/*
 * Holds an order's id, order number, sub-order id string, user id and two money amounts, with
 * getters and setters over public snake_case fields.
 */
package com.fenredor.vo;

public class OrderInfo {

    /**
     * id is a long while user_id is an int, so user ids above 2147483647 cannot be held here.
     */
    public long id;

    public String order_sn;
    public String order_sub_ids;
    public int user_id;
    /**
     * Both money amounts are kept as strings, so no rounding happens here and any arithmetic needs
     * parsing by the caller.
     */
    public String total_money;
    public String real_money;

    public long getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_sub_ids() {
        return order_sub_ids;
    }

    public String getReal_money() {
        return real_money;
    }

    public String getTotal_money() {
        return total_money;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_sub_ids(String order_sub_ids) {
        this.order_sub_ids = order_sub_ids;
    }

    public void setReal_money(String real_money) {
        this.real_money = real_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
