/*
 * Holds one cart line: line id, sku id, quantity, a selection flag, the sku details, a jump URL
 * and a total money string.
 */
package com.fenredor.vo;

/**
 * 购物车商品信息
 */
public class ShoppingCarProduct {
    public int id;
    public int sku_id;
    public int product_num;
    public boolean selected;
    public SkuInfoBean sku_info;
    public String jump_url;
    /**
     * totalMoney is stored as given, and setProduct_num leaves it unchanged. Quantity and total
     * agree only if callers set both.
     */
    public String totalMoney;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getId() {
        return id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getProduct_num() {
        return product_num;
    }

    public int getSku_id() {
        return sku_id;
    }

    public SkuInfoBean getSku_info() {
        return sku_info;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_info(SkuInfoBean sku_info) {
        this.sku_info = sku_info;
    }


}
