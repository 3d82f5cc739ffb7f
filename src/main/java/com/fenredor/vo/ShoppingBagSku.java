/*
 * Holds one shopping bag line: title, subtitle, cart id, icon, price, stock, count, buy limits,
 * promotion texts, tax and flags. All 19 fields have getters. price, tax, limitTime, minSellDesc,
 * promotionInfo1, promotionInfo2 and isValid have no setters and change only through the public
 * fields.
 */
package com.fenredor.vo;

public class ShoppingBagSku {

    public String title;
    public String subtitle;
    public int cartId;
    public String icon;
    /**
     * price and promotionPrice are separate strings. Nothing here chooses between them or computes
     * one from the other.
     */
    public String price;
    public int stock;
    /**
     * count is stored as given. Neither setCount nor any other method clamps it to stock,
     * minBuyCount or maxBuyCount, so callers apply any such bounds, for example keeping
     * minBuyCount <= count <= maxBuyCount.
     */
    public int count;
    public String limitTime;
    public String promotionInfo1;
    public String promotionInfo2;
    public String promotionPrice;
    /**
     * selected and isValid are ints rather than booleans, and the class gives no meaning to their
     * values.
     */
    public int selected;
    public int maxBuyCount;
    public int minBuyCount;
    public String minSellDesc;
    public String tax;
    public int isValid;
    public String countDesc;
    public String skuInfo;

    public int getCartId() {
        return cartId;
    }

    public int getCount() {
        return count;
    }

    public String getCountDesc() {
        return countDesc;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public int getMaxBuyCount() {
        return maxBuyCount;
    }

    public int getMinBuyCount() {
        return minBuyCount;
    }

    public String getMinSellDesc() {
        return minSellDesc;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotionInfo1() {
        return promotionInfo1;
    }

    public String getPromotionInfo2() {
        return promotionInfo2;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public int getSelected() {
        return selected;
    }

    public String getSkuInfo() {
        return skuInfo;
    }

    public int getStock() {
        return stock;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTax() {
        return tax;
    }

    public String getTitle() {
        return title;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountDesc(String countDesc) {
        this.countDesc = countDesc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMaxBuyCount(int maxBuyCount) {
        this.maxBuyCount = maxBuyCount;
    }

    public void setMinBuyCount(int minBuyCount) {
        this.minBuyCount = minBuyCount;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setSkuInfo(String skuInfo) {
        this.skuInfo = skuInfo;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
