/*
 * Describes one returnable line of a purchased package: order and line identifiers, package code,
 * name, description and type, the staff who created and sold it, prices and counts, and a local
 * select flag. Prices and counts are ints; getReturnPrice derives the amount for the current
 * selection by multiplying returnNum by returnablePrice, and getPkgTypeName maps pkgType to a
 * fixed label. returnNum starts at 1 while every other number starts at 0, so a fresh entry
 * selects one unit.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class MealDetailsInfo implements BaseModel, Serializable {
    private String createPin;
    private String orderCode;
    private String orderLineNum;
    private String id;
    private String skuPic;
    private String pkgCode;
    private String pkgName;
    private String pkgDesc;
    private String salesPin;
    private String serviceId;
    private String stkId;
    private String virtualOrderNo;
    private String createTime;
    private String salesPinName;
    private String createPinName;
    private String source;
    /**
     * buyType, stkType and pkgType are codes kept as ints; only pkgType is interpreted here, by
     * getPkgTypeName.
     */
    private int buyType;
    private int returnableNum;
    /**
     * Prices are ints, so they hold whole units only; nothing here converts or scales them.
     */
    private int realPrice;
    private int stkType;
    private int pkgType;
    private int rechargePrice;
    private int oriRechargePrice;
    private int returnablePrice;
    /**
     * setReturnNum stores any value without comparing it to returnableNum, so the range of
     * returnNum is left to the caller.
     */
    private int returnNum = 1;

    /**
     * maxReturnablePrice is stored on its own; nothing in this class caps returnablePrice or
     * getReturnPrice by it.
     */
    private int maxReturnablePrice;
    private boolean select;

    public int getBuyType() {
        return buyType;
    }

    public String getCreatePin() {
        return createPin;
    }

    public String getCreatePinName() {
        return createPinName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getMaxReturnablePrice() {
        return maxReturnablePrice;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderLineNum() {
        return orderLineNum;
    }

    public int getOriRechargePrice() {
        return oriRechargePrice;
    }

    public String getPkgCode() {
        return pkgCode;
    }

    public String getPkgDesc() {
        return pkgDesc;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getPkgType() {
        return pkgType;
    }

    /**
     * Maps pkgType 0 to 8 to one fixed label each, e.g. 3 gives "券套餐"; any other value, including
     * negatives, gives an empty string rather than null, so the result can be displayed without a
     * null check.
     */
    public String getPkgTypeName() {
        if (pkgType == 0) {
            return "服务项目";
        } else if (pkgType == 1) {
            return "服务充值卡";
        } else if (pkgType == 2) {
            return "服务限次卡";
        } else if (pkgType == 3) {
            return "券套餐";
        } else if (pkgType == 4) {
            return "服务不限次卡";
        } else if (pkgType == 5) {
            return "通用充值卡";
        } else if (pkgType == 6) {
            return "品类充值卡";
        } else if (pkgType == 7) {
            return "品牌充值卡";
        } else if (pkgType == 8) {
            return "商品充值卡";
        } else {
            return "";
        }
    }

    public int getRealPrice() {
        return realPrice;
    }

    public int getRechargePrice() {
        return rechargePrice;
    }

    public int getReturnNum() {
        return returnNum;
    }

    /**
     * Computed on each call, not stored: with returnNum 2 and returnablePrice 150 it returns 300,
     * and after setReturnNum(0) it returns 0. The product is plain int arithmetic, so very large
     * inputs overflow instead of widening.
     */
    public int getReturnPrice() {
        return getReturnNum() * getReturnablePrice();
    }

    public int getReturnableNum() {
        return returnableNum;
    }

    public int getReturnablePrice() {
        return returnablePrice;
    }

    public String getSalesPin() {
        return salesPin;
    }

    public String getSalesPinName() {
        return salesPinName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getSource() {
        return source;
    }

    public String getStkId() {
        return stkId;
    }

    public int getStkType() {
        return stkType;
    }

    public String getVirtualOrderNo() {
        return virtualOrderNo;
    }

    /**
     * select has no initializer, so entries start unselected.
     */
    public boolean isSelect() {
        return select;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setCreatePin(String createPin) {
        this.createPin = createPin;
    }

    public void setCreatePinName(String createPinName) {
        this.createPinName = createPinName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxReturnablePrice(int maxReturnablePrice) {
        this.maxReturnablePrice = maxReturnablePrice;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderLineNum(String orderLineNum) {
        this.orderLineNum = orderLineNum;
    }

    public void setOriRechargePrice(int oriRechargePrice) {
        this.oriRechargePrice = oriRechargePrice;
    }

    public void setPkgCode(String pkgCode) {
        this.pkgCode = pkgCode;
    }

    public void setPkgDesc(String pkgDesc) {
        this.pkgDesc = pkgDesc;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPkgType(int pkgType) {
        this.pkgType = pkgType;
    }

    public void setRealPrice(int realPrice) {
        this.realPrice = realPrice;
    }

    public void setRechargePrice(int rechargePrice) {
        this.rechargePrice = rechargePrice;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    public void setReturnableNum(int returnableNum) {
        this.returnableNum = returnableNum;
    }

    public void setReturnablePrice(int returnablePrice) {
        this.returnablePrice = returnablePrice;
    }

    public void setSalesPin(String salesPin) {
        this.salesPin = salesPin;
    }

    public void setSalesPinName(String salesPinName) {
        this.salesPinName = salesPinName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public void setStkType(int stkType) {
        this.stkType = stkType;
    }

    public void setVirtualOrderNo(String virtualOrderNo) {
        this.virtualOrderNo = virtualOrderNo;
    }
}
