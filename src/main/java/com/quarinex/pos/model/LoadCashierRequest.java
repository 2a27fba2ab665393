/*
 * Holds the fields sent to load the cashier for a bill: its identity, type and origin, the POS,
 * organisation and company codes, a replacement flag, and the platform number, sign and timestamp.
 * All fields are Strings with a plain getter and setter each and no validation, so codes and flags
 * are stored exactly as the caller gives them. The class is Serializable and holds only Strings,
 * so an instance can be serialized whole.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class LoadCashierRequest implements BaseModel, Serializable {
    /**
     * platformNum
     */
    private String _platform_num;
    /**
     * 加密解密验证值
     */
    private String sign;
    /**
     * 时间戳
     */
    private String timestamp;
    /**
     * 订单单号
     */
    private String billNumber;
    /**
     * owner and storeTag, like the other fields, are free text, and no field here depends on
     * another.
     */
    private String owner;
    /**
     * 单据类型
     */
    private String orderType;
    /**
     * 单据性质
     */
    private String billMode;
    private String storeTag;
    /**
     * POS机编码
     */
    private String posid;
    /**
     * 机构编号
     */
    private String nodeCode;
    /**
     * 公司编码
     */
    private String companyCode;
    /**
     * 原单号
     */
    private String oldbillNumber;
    /**
     * 单据来源
     */
    private String orderSource;
    /**
     * 置换标识
     */
    private String replacementFlag;

    public String getBillMode() {
        return billMode;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getOldbillNumber() {
        return oldbillNumber;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOwner() {
        return owner;
    }

    public String getPosid() {
        return posid;
    }

    public String getReplacementFlag() {
        return replacementFlag;
    }

    public String getSign() {
        return sign;
    }

    public String getStoreTag() {
        return storeTag;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setBillMode(String billMode) {
        this.billMode = billMode;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setOldbillNumber(String oldbillNumber) {
        this.oldbillNumber = oldbillNumber;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public void setReplacementFlag(String replacementFlag) {
        this.replacementFlag = replacementFlag;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStoreTag(String storeTag) {
        this.storeTag = storeTag;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}
