/*
 * Carries one product record as plain fields with getters and setters. Three getters pick between
 * paired fields: an empty skuId, skuTitle or skuPicUrl yields skuid, name or picUrl instead.
 * Callers get one value whichever of the pair was filled.
 */
package com.quarinex.cms4.model;

import android.text.TextUtils;

import model.BaseModel;

public class CMS4B2BProductEntity implements BaseModel{

    private String hasStock;
    private String skuid;
    /**
     * Int fields default to 0 when never set, while the string fields stay null.
     */
    private int property1;
    private String property2;
    private String property3;
    private String property4;
    private String property5;
    private String property6;
    private String property9;
    private String picUrl;
    private String name;
    private String distPrice;
    private String distOriginPrice;
    private String status;
    private String priceRange;
    /**
     * Differs from skuid only in letter case. The two are separate fields with separate setters,
     * and getSkuId prefers this one.
     */
    private String skuId;
    private String skuMainId;
    private String skuTitle;
    private String skuPicUrl;
    /**
     * Both price counters are plain ints, and nothing here ties priceUsed to priceTotal.
     */
    private int priceTotal;
    private int priceUsed;

    public String getHasStock() {
        return hasStock;
    }

    /**
     * Returns the raw field with no fallback, unlike getSkuId.
     */
    public String getSkuid() {
        return skuid;
    }

    public int getProperty1() {
        return property1;
    }

    public String getProperty2() {
        return property2;
    }

    public String getProperty3() {
        return property3;
    }

    public String getProperty4() {
        return property4;
    }

    public String getProperty5() {
        return property5;
    }

    public String getProperty6() {
        return property6;
    }

    public String getProperty9() {
        return property9;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getName() {
        return name;
    }

    public String getDistPrice() {
        return distPrice;
    }

    public String getDistOriginPrice() {
        return distOriginPrice;
    }

    public String getStatus() {
        return status;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getSkuId() {
        // TextUtils.isEmpty treats null and "" alike, so skuId null with skuid "A1" returns "A1".
        // If both are empty, whatever skuid holds (null or "") comes back.
        return TextUtils.isEmpty(skuId) ? skuid : skuId;
    }

    public String getSkuMainId() {
        return skuMainId;
    }

    public String getSkuTitle() {
        // Follows the same fallback rule: skuTitle "" with name "Tea" gives "Tea", and a non-empty
        // skuTitle always wins.
        return TextUtils.isEmpty(skuTitle) ? name : skuTitle;
    }

    public String getSkuPicUrl() {
        // Returns picUrl when skuPicUrl is null or empty, so a record without its own SKU picture
        // still yields an image address.
        return TextUtils.isEmpty(skuPicUrl) ? picUrl : skuPicUrl;
    }

    public int getPriceTotal() {
        return priceTotal;
    }

    public int getPriceUsed() {
        return priceUsed;
    }

    public void setHasStock(String hasStock) {
        this.hasStock = hasStock;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public void setProperty1(int property1) {
        this.property1 = property1;
    }

    public void setProperty2(String property2) {
        this.property2 = property2;
    }

    public void setProperty3(String property3) {
        this.property3 = property3;
    }

    public void setProperty4(String property4) {
        this.property4 = property4;
    }

    public void setProperty5(String property5) {
        this.property5 = property5;
    }

    public void setProperty6(String property6) {
        this.property6 = property6;
    }

    public void setProperty9(String property9) {
        this.property9 = property9;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDistPrice(String distPrice) {
        this.distPrice = distPrice;
    }

    public void setDistOriginPrice(String distOriginPrice) {
        this.distOriginPrice = distOriginPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuMainId(String skuMainId) {
        this.skuMainId = skuMainId;
    }

    public void setSkuTitle(String skuTitle) {
        this.skuTitle = skuTitle;
    }

    public void setSkuPicUrl(String skuPicUrl) {
        this.skuPicUrl = skuPicUrl;
    }

    public void setPriceTotal(int priceTotal) {
        this.priceTotal = priceTotal;
    }

    public void setPriceUsed(int priceUsed) {
        this.priceUsed = priceUsed;
    }
}
