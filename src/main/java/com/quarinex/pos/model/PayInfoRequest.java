/*
 * Bundles a department code, bill number, signature and platform number into one request object,
 * set either all at once through the four-argument constructor or one by one through the setters.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class PayInfoRequest implements BaseModel {
    private String dept_code;
    private String bill_number;
    private String sign;
    private String _platform_num;

    public String getBill_number() {
        return bill_number;
    }

    public String getDept_code() {
        return dept_code;
    }

    public String getSign() {
        return sign;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setBill_number(String bill_number) {
        this.bill_number = bill_number;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }

    /**
     * Argument order differs from field order, with the platform number first, so passing the
     * strings in field order still compiles but stores them in the wrong fields.
     */
    public PayInfoRequest(String platform_num, String dept_code, String bill_number, String sign) {
        this._platform_num = platform_num;
        this.dept_code = dept_code;
        this.bill_number = bill_number;
        this.sign = sign;
    }

    /**
     * Leaves every field null until its setter is called.
     */
    public PayInfoRequest() {
    }
}
