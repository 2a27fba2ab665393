/*
 * Gathers what a manual discount check needs: the discount's type, mode and price, the goods by
 * several identifiers, the department and employee, the sale price, and the platform number and
 * sign. Every field is a String with one getter and one setter and no logic, so prices are stored
 * as text and any numeric check happens outside this class.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class HandDiscountCheckRequest implements BaseModel {
    /**
     * 折扣类别
     */
    private String discountType;
    /**
     * 折扣模式
     */
    private String discountMode;
    /**
     * discountPrice and salePrice are both strings, so no parsing, rounding or comparison of the
     * two happens here; an empty or non-numeric value is stored as given.
     */
    private String discountPrice;
    /**
     * 商品编码
     */
    private String goodsCode;
    /**
     * 部门编码
     */
    private String deptCode;
    /**
     * 员工编码
     */
    private String empCode;
    /**
     * spuId sits beside goodsCode and barCode as a separate identifier; nothing here requires any
     * of them to be set or checks that they agree.
     */
    private String spuId;
    private String salePrice;
    /**
     * 商品名
     */
    private String goodsName;
    /**
     * 商品条码
     */
    private String barCode;
    private String platformNum;
    /**
     * 接口校验signature
     */
    private String sign;

    public String getBarCode() {
        return barCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDiscountMode() {
        return discountMode;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPlatformNum() {
        return platformNum;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSign() {
        return sign;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDiscountMode(String discountMode) {
        this.discountMode = discountMode;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPlatformNum(String platformNum) {
        this.platformNum = platformNum;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }
}
