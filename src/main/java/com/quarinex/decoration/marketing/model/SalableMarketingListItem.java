/*
 * Summary row of a salable package with description, prices, package code, name and type, picture,
 * and stock id and type, with getters and setters that store and return values as given. Some
 * types differ from SalableMarketingDetail: pkgType is a double here and an int there, and stkType
 * is a String here and an int there, so copying between the two needs conversion.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class SalableMarketingListItem implements BaseModel{
    private String desc;
    private String memPrice;
    private String pkgCode;
    private String pkgName;
    /**
     * Held as a double; copying into the detail's int pkgType needs a cast, which drops any
     * fractional part, so 2.7 becomes 2.
     */
    private double pkgType;
    private String pkgTypeName;
    /**
     * Prices stay Strings, as in the detail class, so comparing or summing them needs parsing
     * first.
     */
    private String retailPrice;
    private String skuPic;
    private String stkId;
    /**
     * A String here but an int in SalableMarketingDetail, so a non-numeric value cannot be carried
     * over directly.
     */
    private String stkType;

    public String getDesc() {
        return desc;
    }

    public String getMemPrice() {
        return memPrice;
    }

    public String getPkgCode() {
        return pkgCode;
    }

    public String getPkgName() {
        return pkgName;
    }

    public double getPkgType() {
        return pkgType;
    }

    public String getPkgTypeName() {
        return pkgTypeName;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getStkId() {
        return stkId;
    }

    public String getStkType() {
        return stkType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMemPrice(String memPrice) {
        this.memPrice = memPrice;
    }

    public void setPkgCode(String pkgCode) {
        this.pkgCode = pkgCode;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPkgType(double pkgType) {
        // Stores the double unchanged; no rounding or range check is applied.
        this.pkgType = pkgType;
    }

    public void setPkgTypeName(String pkgTypeName) {
        this.pkgTypeName = pkgTypeName;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public void setStkType(String stkType) {
        this.stkType = stkType;
    }
}
