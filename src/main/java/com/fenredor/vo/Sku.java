/*
 * Holds one purchasable SKU: display and calculated prices, purchase limits, stock, size labels
 * and a picture. Every field is public, and the getters and setters only read or write them with
 * no checks or derived values. The numeric limits (levelLimit, minSellNum, maxSellNum, buyNum,
 * stock) sit beside text-valued prices, so callers choose how to parse and compare them.
 */
package com.fenredor.vo;

public class Sku {
    public int buyNum;

    /**
     * calPrice is a float, while price, originalPrice and tax below are Strings, so any arithmetic
     * on those needs parsing first.
     */
    public float calPrice;

    public int levelLimit;

    public String limitSellDesc;

    public String limitTime;

    /**
     * minSellNum and maxSellNum are stored as given; nothing here checks that the minimum does not
     * exceed the maximum, or that buyNum or stock lie between them.
     */
    public int maxSellNum;

    public int minSellNum;

    public String originalPrice;

    public String picture;

    public String price;

    public int sizeId;

    public String sizeName;

    public int skuId;

    public int stock;

    public String tax;

    public int getBuyNum() {
        return this.buyNum;
    }

    public float getCalPrice() {
        return this.calPrice;
    }

    public int getLevelLimit() {
        return this.levelLimit;
    }

    /**
     * limitSellDesc, originalPrice and tax have getters but no setters, so they can only be
     * assigned through their public fields.
     */
    public String getLimitSellDesc() {
        return this.limitSellDesc;
    }

    public String getLimitTime() {
        return this.limitTime;
    }

    public int getMaxSellNum() {
        return this.maxSellNum;
    }

    public int getMinSellNum() {
        return this.minSellNum;
    }

    public String getOriginalPrice() {
        return this.originalPrice;
    }

    public String getPicture() {
        return this.picture;
    }

    public String getPrice() {
        return this.price;
    }

    public int getSizeId() {
        return this.sizeId;
    }

    public String getSizeName() {
        return this.sizeName;
    }

    public int getSkuId() {
        return this.skuId;
    }

    public int getStock() {
        return this.stock;
    }

    public String getTax() {
        return this.tax;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCalPrice(float calPrice) {
        this.calPrice = calPrice;
    }

    public void setLevelLimit(int levelLimit) {
        this.levelLimit = levelLimit;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public void setMaxSellNum(int maxSellNum) {
        this.maxSellNum = maxSellNum;
    }

    public void setMinSellNum(int minSellNum) {
        this.minSellNum = minSellNum;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
