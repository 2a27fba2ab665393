/*
 * Holds the fields of a customer receivable request as plain strings, with one getter and one
 * setter per field and no logic between them. Money amounts, times, flags and the direction are
 * all kept as text, so any parsing, formatting or range check happens in the code that fills or
 * reads the object. The snake_case field names and the leading underscore in _platform_num are
 * kept as they stand, and the accessors follow them, e.g. get_platform_num rather than
 * getPlatformNum.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class CustReceiveRequest implements BaseModel {
    private String cust_code;
    private String cust_name;
    private String dept_name;
    /**
     * Money values here and in ws_money and amount are strings; nothing in this class checks that
     * they parse as numbers, so an empty or non-numeric value passes through unchanged.
     */
    private String rece_money;
    private String ws_money;
    private String direction;
    private String amount;
    private String cust_rece_type;
    private String rece_obj;
    private String out_time;
    private String credit_period;
    /**
     * is_reced is a String rather than a boolean, so whatever encoding the caller chooses is
     * stored as given.
     */
    private String is_reced;
    private String bill_number;
    private String dept_code;
    private String _platform_num;
    /**
     * sign is neither computed nor checked here; it is set and read like any other field.
     */
    private String sign;

    public String getAmount() {
        return amount;
    }

    public String getBill_number() {
        return bill_number;
    }

    public String getCredit_period() {
        return credit_period;
    }

    public String getCust_code() {
        return cust_code;
    }

    public String getCust_name() {
        return cust_name;
    }

    public String getCust_rece_type() {
        return cust_rece_type;
    }

    public String getDept_code() {
        return dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getDirection() {
        return direction;
    }

    public String getIs_reced() {
        return is_reced;
    }

    public String getOut_time() {
        return out_time;
    }

    public String getRece_money() {
        return rece_money;
    }

    public String getRece_obj() {
        return rece_obj;
    }

    public String getSign() {
        return sign;
    }

    public String getWs_money() {
        return ws_money;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBill_number(String bill_number) {
        this.bill_number = bill_number;
    }

    public void setCredit_period(String credit_period) {
        this.credit_period = credit_period;
    }

    public void setCust_code(String cust_code) {
        this.cust_code = cust_code;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public void setCust_rece_type(String cust_rece_type) {
        this.cust_rece_type = cust_rece_type;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setIs_reced(String is_reced) {
        this.is_reced = is_reced;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public void setRece_money(String rece_money) {
        this.rece_money = rece_money;
    }

    public void setRece_obj(String rece_obj) {
        this.rece_obj = rece_obj;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setWs_money(String ws_money) {
        this.ws_money = ws_money;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}
