/*
 * Represents one service or goods line in a sale, with its prices, quantity, discount and
 * salesperson. Prices are decimal strings. getShowPrice falls back to the retail price,
 * getCalculatePrice multiplies the shown price by the count with BigDecimal, and getFinalPrice
 * falls back to that product. Both fallbacks write the result back into the field, so the first
 * read fixes the value until a setter changes it.
 */
package com.quarinex.pos.model;

import android.text.TextUtils;

import base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

public class PosServiceSaleModel implements BaseModel, Serializable {
    private String stkName;
    private String stkType;
    private String stkCode;
    private String memPrice;
    private String retailPrice;
    private String finalPrice;
    private String giveFlag;
    private String stkId;
    private String salable;
    private String pkgType;
    /**
     * The defaults of discount "1" and count 1 hold for both constructors, except that the long
     * constructor overwrites count with its argument.
     */
    private String discount = "1";
    private int count = 1;
    private String showPrice;
    /**
     * Starts with a fixed non-empty default, so getSaleMan returns null only after
     * setSaleMan(null).
     */
    private String saleMan = "张三001";
    private String saleManCode;
    private String serviceId;
    private String discountFee;

    public PosServiceSaleModel() {
    }

    public PosServiceSaleModel(String stkName, String stkType, String stkCode, String memPrice,
                               String retailPrice, String finalPrice, String giveFlag, String stkId,
                               String salable, String pkgType, int count) {
        this.stkName = stkName;
        this.stkType = stkType;
        this.stkCode = stkCode;
        this.memPrice = memPrice;
        this.retailPrice = retailPrice;
        this.finalPrice = finalPrice;
        this.giveFlag = giveFlag;
        this.stkId = stkId;
        this.salable = salable;
        this.pkgType = pkgType;
        this.count = count;
    }

    /**
     * Multiplies with BigDecimal, so no binary rounding occurs: show price "12.50" with count 3
     * gives "37.50". The shown price must be numeric text. If showPrice and retailPrice are both
     * empty, the BigDecimal constructor receives null or an empty string and throws.
     */
    public String getCalculatePrice() {
        return new BigDecimal(getShowPrice())
                .multiply(new BigDecimal(getCount() + ""))
                .toPlainString();
    }

    public int getCount() {
        return count;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountFee() {
        // Null or empty becomes "0.00" on read without being stored, so the field itself stays
        // empty.
        return TextUtils.isEmpty(discountFee) ? "0.00" : discountFee;
    }

    public String getFinalPrice() {
        // Once filled from getCalculatePrice, the value ignores later changes to count or
        // showPrice. For example, count 2 at "10" stores "20", and raising count to 3 still
        // returns "20" until setFinalPrice resets it.
        finalPrice = TextUtils.isEmpty(finalPrice) ? getCalculatePrice() : finalPrice;
        return finalPrice;
    }

    public String getGiveFlag() {
        return giveFlag;
    }

    public String getMemPrice() {
        return memPrice;
    }

    public String getPkgType() {
        return pkgType;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSalable() {
        return salable;
    }

    public String getSaleMan() {
        return saleMan;
    }

    public String getSaleManCode() {
        return saleManCode;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getShowPrice() {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to retailPrice,
        // which is then stored. A later setRetailPrice does not change the shown price.
        showPrice = TextUtils.isEmpty(showPrice) ? getRetailPrice() : showPrice;
        return showPrice;
    }

    public String getStkCode() {
        return stkCode;
    }

    public String getStkId() {
        return stkId;
    }

    public String getStkName() {
        return stkName;
    }

    public String getStkType() {
        return stkType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountFee(String discountFee) {
        this.discountFee = discountFee;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setGiveFlag(String giveFlag) {
        this.giveFlag = giveFlag;
    }

    public void setMemPrice(String memPrice) {
        this.memPrice = memPrice;
    }

    public void setPkgType(String pkgType) {
        this.pkgType = pkgType;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSalable(String salable) {
        this.salable = salable;
    }

    public void setSaleMan(String saleMan) {
        this.saleMan = saleMan;
    }

    public void setSaleManCode(String saleManCode) {
        this.saleManCode = saleManCode;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setStkCode(String stkCode) {
        this.stkCode = stkCode;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public void setStkName(String stkName) {
        this.stkName = stkName;
    }

    public void setStkType(String stkType) {
        this.stkType = stkType;
    }
}
