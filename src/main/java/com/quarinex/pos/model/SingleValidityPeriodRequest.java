/*
 * Carries five string parameters (platform number, dept code, goods code, sign and source type),
 * all set together by the constructor and changeable afterwards by setters. Nothing is validated
 * or derived.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class SingleValidityPeriodRequest implements Serializable, BaseModel {

    private String sourceType;
    private String deptCode;
    private String goodsCode;
    private String sign;
    private String _platform_num;

    /**
     * The argument order (platformNum, deptCode, goodsCode, sign, sourceType) differs from the
     * field order, so callers must match it by position. Because this is the only constructor
     * declared, Java provides no no-argument one, and every instance needs all five values up
     * front.
     */
    public SingleValidityPeriodRequest(String platformNum,String deptCode,String goodsCode,String sign,String sourceType){
        this._platform_num=platformNum;
        this.sign=sign;
        this.goodsCode=goodsCode;
        this.deptCode=deptCode;
        this.sourceType=sourceType;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getSign() {
        return sign;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}
