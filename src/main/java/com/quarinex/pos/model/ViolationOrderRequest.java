/*
 * Carries the fields of one request as plain text: identifiers for the cashier, POS, node and
 * user, a deal code, source and type, a sale tag, a timestamp and a sign value. Each setter stores
 * its argument and each getter returns it, with no validation or formatting. Any value that must
 * match a format has to be built by the caller before it is set.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class ViolationOrderRequest implements Serializable, BaseModel {
    private String cashierId;
    private String dealCode;
    private String dealSource;
    private String dealType;
    private String nodeCode;
    private String posId;
    private String saleTag;
    /**
     * sign and timestamp are plain strings here, and nothing in this class computes the sign or
     * fills in the time.
     */
    private String sign;
    private String timestamp;
    private String uid;
    private String _platform_num;

    public String getCashierId() {
        return cashierId;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public String getDealCode() {
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public String getDealSource() {
        return dealSource;
    }

    public void setDealSource(String dealSource) {
        this.dealSource = dealSource;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getSaleTag() {
        return saleTag;
    }

    public void setSaleTag(String saleTag) {
        this.saleTag = saleTag;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The accessor keeps the field's leading underscore, so its bean property name is
     * _platform_num.
     */
    public String get_platform_num() {
        return _platform_num;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}
