/*
 * Holds the editable fields of a coupon as a mutable bean, with every field prefixed c_. Strings
 * stay null and ints stay 0 until set.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class ChangeCouponInfo implements BaseModel {
    /**
     * The c_bmd5 accessors come before the field declarations; Java allows members in any order,
     * so this has no effect at run time.
     */
    public String getC_bmd5() {
        return c_bmd5;
    }

    public void setC_bmd5(String c_bmd5) {
        this.c_bmd5 = c_bmd5;
    }

    private String c_bmd5;
    private String c_name;
    private String c_coupondesc;
    /**
     * c_limitnum, c_issuenum, c_canshare and c_sceneid are ints that read 0 when never set, so an
     * unset value cannot be told apart from an explicit 0.
     */
    private int c_limitnum;
    private int c_issuenum;
    private int c_canshare;
    private String c_operator;
    private int c_sceneid;

    public int getC_canshare() {
        return c_canshare;
    }

    public String getC_coupondesc() {
        return c_coupondesc;
    }

    public int getC_issuenum() {
        return c_issuenum;
    }

    public int getC_limitnum() {
        return c_limitnum;
    }

    public String getC_name() {
        return c_name;
    }

    public String getC_operator() {
        return c_operator;
    }

    public int getC_sceneid() {
        return c_sceneid;
    }

    public void setC_canshare(int c_canshare) {
        this.c_canshare = c_canshare;
    }

    public void setC_coupondesc(String c_coupondesc) {
        this.c_coupondesc = c_coupondesc;
    }

    public void setC_issuenum(int c_issuenum) {
        this.c_issuenum = c_issuenum;
    }

    public void setC_limitnum(int c_limitnum) {
        this.c_limitnum = c_limitnum;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public void setC_operator(String c_operator) {
        this.c_operator = c_operator;
    }

    public void setC_sceneid(int c_sceneid) {
        this.c_sceneid = c_sceneid;
    }
}
