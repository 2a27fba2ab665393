/*
 * Holds the parameters of a pay list request: signature, timestamp, department code, order source,
 * replacement flag and platform number. The fields are public and also have getters and setters,
 * so values can be read or written either way with the same effect.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class PayListRequest implements  Serializable, BaseModel {

    public String sign;//签名
    public String timestamp;//时间戳
    public String deptcode;//机构编号
    /**
     * Starts at 0 unless set, unlike the String fields, which start null.
     */
    public int orderSource = 0;//订单来源
    /**
     * Kept as a String here, while PayReportModel stores replacement_flag as an int, so moving a
     * value between them needs a conversion.
     */
    public String replacement_flag;//是否代客
    public String _platform_num;

    public String getDeptcode() {
        return deptcode;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public String getReplacement_flag() {
        return replacement_flag;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setDeptcode(String deptcode) {
        this.deptcode = deptcode;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setReplacement_flag(String replacement_flag) {
        this.replacement_flag = replacement_flag;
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
