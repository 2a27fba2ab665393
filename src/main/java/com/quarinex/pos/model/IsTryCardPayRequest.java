/*
 * Carries an interface code, a pay number, _platform_num, sign and timestamp as plain strings,
 * with one getter and one setter each and no logic.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class IsTryCardPayRequest implements BaseModel {
    /**
     * 接口编码
     */
    private String interface_code;
    /**
     * 支付码
     */
    private String paynumber;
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

    public String getInterface_code() {
        return interface_code;
    }

    public String getPaynumber() {
        return paynumber;
    }

    public String getSign() {
        return sign;
    }

    /**
     * timestamp is a String, so its format is whatever the caller writes; this class neither
     * generates nor checks it.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setInterface_code(String interface_code) {
        this.interface_code = interface_code;
    }

    public void setPaynumber(String paynumber) {
        this.paynumber = paynumber;
    }

    /**
     * sign is stored as given and never derived here from the other fields.
     */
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
