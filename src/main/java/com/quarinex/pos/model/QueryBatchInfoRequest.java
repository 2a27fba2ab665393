/*
 * Request holding deptCode, saleBillNum and YM plus _platform_num and sign; each is a String that
 * stays null until its setter runs, and nothing here formats or checks the values, so callers own
 * every value placed in it.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class QueryBatchInfoRequest implements BaseModel {

    private String deptCode;
    private String saleBillNum;
    /**
     * Its accessors getYM and setYM keep the upper-case name, and the value is stored exactly as
     * given.
     */
    private String YM;

    private String _platform_num;
    private String sign;

    public String getDeptCode() {
        return deptCode;
    }

    public String getSaleBillNum() {
        return saleBillNum;
    }

    public String getSign() {
        return sign;
    }

    public String getYM() {
        return YM;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setSaleBillNum(String saleBillNum) {
        this.saleBillNum = saleBillNum;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setYM(String YM) {
        this.YM = YM;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}
