/*
 * Plain request bean carrying a timestamp, platform number, signature, pay number and central
 * cashier flow number, all as strings; it builds no signature and checks nothing itself.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class CheckCenterWaterNoRequest implements BaseModel {

    private String timestamp;// 时间戳
    private String _platform_num;//平台号
    private String sign;//	签名
    private String paynumber;//	支付号码
    private String centerWaterNo;//	中央收银流水号

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The accessor names keep the field's leading underscore: get_platform_num and
     * set_platform_num.
     */
    public String get_platform_num() {
        return _platform_num;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPaynumber() {
        return paynumber;
    }

    public void setPaynumber(String paynumber) {
        this.paynumber = paynumber;
    }

    public String getCenterWaterNo() {
        return centerWaterNo;
    }

    public void setCenterWaterNo(String centerWaterNo) {
        this.centerWaterNo = centerWaterNo;
    }
}
