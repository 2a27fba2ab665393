/*
 * A request to cancel a payment, made of four strings: paynumber, sign, timestamp and
 * _platform_num, all null until set. Nothing here computes sign or timestamp, so callers must fill
 * both before sending.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class CancelPayRequest implements BaseModel {

    private String paynumber;
    private String sign;
    private String timestamp;
    private String _platform_num;

    public String getPaynumber() {
        return paynumber;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * The accessor names keep the field's leading underscore, get_platform_num and
     * set_platform_num.
     */
    public String get_platform_num() {
        return _platform_num;
    }

    public void setPaynumber(String paynumber) {
        this.paynumber = paynumber;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}
