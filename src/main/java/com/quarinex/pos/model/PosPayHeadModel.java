/*
 * Carries ready-made text for a payment summary header: totals, amounts due, paid and change, four
 * name slots, a visibility flag and the list of paid entries. It performs no arithmetic or
 * formatting, so whoever fills it supplies finished strings. Each getter returns exactly what its
 * setter stored, or null when it was never set.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

public class PosPayHeadModel implements BaseModel {
    /**
     * All amount fields are text, not numbers, so no rounding or currency rule is applied here.
     */
    private String tvTotal;
    private String tvZhekou;
    private String tvYijia;
    private String tvDiscount;
    private String tvNeedPay;
    private String tvPaid;
    private String tvChange;
    private String tvName1;
    private String tvName2;
    private String tvName3;
    private String tvName4;
    /**
     * Backs isShow and setShow and starts false, so the header counts as hidden until
     * setShow(true) is called.
     */
    private boolean isShow;
    /**
     * Getter and setter hand over the same list reference. Changes a caller makes to the list
     * after setPaidInfoList therefore show through getPaidInfoList.
     */
    private ArrayList<PayReportModel.PayDetails> paidInfoList;

    public ArrayList<PayReportModel.PayDetails> getPaidInfoList() {
        return paidInfoList;
    }

    public String getTvChange() {
        return tvChange;
    }

    public String getTvDiscount() {
        return tvDiscount;
    }

    public String getTvName1() {
        return tvName1;
    }

    public String getTvName2() {
        return tvName2;
    }

    public String getTvName3() {
        return tvName3;
    }

    public String getTvName4() {
        return tvName4;
    }

    public String getTvNeedPay() {
        return tvNeedPay;
    }

    public String getTvPaid() {
        return tvPaid;
    }

    public String getTvTotal() {
        return tvTotal;
    }

    public String getTvYijia() {
        return tvYijia;
    }

    public String getTvZhekou() {
        return tvZhekou;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setPaidInfoList(ArrayList<PayReportModel.PayDetails> paidInfoList) {
        this.paidInfoList = paidInfoList;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTvChange(String tvChange) {
        this.tvChange = tvChange;
    }

    public void setTvDiscount(String tvDiscount) {
        this.tvDiscount = tvDiscount;
    }

    public void setTvName1(String tvName1) {
        this.tvName1 = tvName1;
    }

    public void setTvName2(String tvName2) {
        this.tvName2 = tvName2;
    }

    public void setTvName3(String tvName3) {
        this.tvName3 = tvName3;
    }

    public void setTvName4(String tvName4) {
        this.tvName4 = tvName4;
    }

    public void setTvNeedPay(String tvNeedPay) {
        this.tvNeedPay = tvNeedPay;
    }

    public void setTvPaid(String tvPaid) {
        this.tvPaid = tvPaid;
    }

    public void setTvTotal(String tvTotal) {
        this.tvTotal = tvTotal;
    }

    public void setTvYijia(String tvYijia) {
        this.tvYijia = tvYijia;
    }

    public void setTvZhekou(String tvZhekou) {
        this.tvZhekou = tvZhekou;
    }
}
