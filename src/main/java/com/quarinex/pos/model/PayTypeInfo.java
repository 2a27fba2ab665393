/*
 * Describes one payment method as a set of integer flags and string codes, plus a select flag and
 * an attached PosPayHeadModel. The one computed method, isWalletCoupon, combines the interface
 * code with the wallet coupon money. It reports whether this method matches the PayType.QB
 * interface type and also carries a positive coupon amount. Everything else is a plain getter or
 * setter.
 */
package com.quarinex.pos.model;

import android.text.TextUtils;

import com.quarinex.pos.util.PayType;

import base.BaseModel;

public class PayTypeInfo implements BaseModel {

    /**
     * apply_terminal and the is_ fields are ints, so each reads 0 when never set, and nothing here
     * limits them to 0 or 1.
     */
    private int apply_terminal;
    private String icon;
    private String interface_code;
    private int is_cash_replace;
    private int is_change;
    private int is_grant;
    private int is_score;
    private String mtenant_id;
    private String payment_code;
    private String payment_name;
    private int show_sequence;
    private int existBankPay;
    private int is_remark; //是否使用备注
    private int is_refund; //是否支持退款
    private int is_wallet_rec;
    private int _walletCouponMoney;// 钱包支付券金额
    private int is_payin;
    private int is_service_sale;

    /**
     * select starts false and posPayHeadModel starts null. Both are changed only through their
     * setters in this class.
     */
    private boolean select;
    private PosPayHeadModel posPayHeadModel;


    /**
     * True only when both conditions hold: interface_code equals PayType.QB.INTERFACE_TYPE,
     * compared with the null-tolerant TextUtils.equals, and _walletCouponMoney is above zero. With
     * the matching code, coupon money of 0 or any negative value gives false. With any other code
     * the result is false whatever the money.
     */
    public boolean isWalletCoupon(){
        return TextUtils.equals(interface_code, PayType.QB.INTERFACE_TYPE) && _walletCouponMoney > 0;
    }


    public int get_walletCouponMoney() {
        return _walletCouponMoney;
    }

    /**
     * Stores the value as given; a negative amount is not rejected, but isWalletCoupon treats it
     * the same as 0.
     */
    public void set_walletCouponMoney(int walletCouponMoney) {
        this._walletCouponMoney = walletCouponMoney;
    }

    public int getApply_terminal() {
        return apply_terminal;
    }

    public void setApply_terminal(int apply_terminal) {
        this.apply_terminal = apply_terminal;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInterface_code() {
        return interface_code;
    }

    public void setInterface_code(String interface_code) {
        this.interface_code = interface_code;
    }

    public int getIs_cash_replace() {
        return is_cash_replace;
    }

    public void setIs_cash_replace(int is_cash_replace) {
        this.is_cash_replace = is_cash_replace;
    }

    public int getIs_change() {
        return is_change;
    }

    public void setIs_change(int is_change) {
        this.is_change = is_change;
    }

    public int getIs_grant() {
        return is_grant;
    }

    public void setIs_grant(int is_grant) {
        this.is_grant = is_grant;
    }

    public int getIs_score() {
        return is_score;
    }

    public void setIs_score(int is_score) {
        this.is_score = is_score;
    }

    public String getMtenant_id() {
        return mtenant_id;
    }

    public void setMtenant_id(String mtenant_id) {
        this.mtenant_id = mtenant_id;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    /**
     * Stored only; this class does not sort or compare entries by show_sequence.
     */
    public int getShow_sequence() {
        return show_sequence;
    }

    public int getExistBankPay() {
        return existBankPay;
    }

    public void setExistBankPay(int existBankPay) {
        this.existBankPay = existBankPay;
    }

    public void setShow_sequence(int show_sequence) {
        this.show_sequence = show_sequence;
    }

    public PosPayHeadModel getPosPayHeadModel() {
        return posPayHeadModel;
    }

    public void setPosPayHeadModel(PosPayHeadModel posPayHeadModel) {
        this.posPayHeadModel = posPayHeadModel;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIs_remark() {
        return is_remark;
    }

    public void setIs_remark(int is_remark) {
        this.is_remark = is_remark;
    }

    public int getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(int is_refund) {
        this.is_refund = is_refund;
    }

    public int getIs_wallet_rec() {
        return is_wallet_rec;
    }

    public void setIs_wallet_rec(int is_wallet_rec) {
        this.is_wallet_rec = is_wallet_rec;
    }

    public int getIs_payin() {
        return is_payin;
    }

    public void setIs_payin(int is_payin) {
        this.is_payin = is_payin;
    }

    public int getIs_service_sale() {
        return is_service_sale;
    }

    public void setIs_service_sale(int is_service_sale) {
        this.is_service_sale = is_service_sale;
    }
}
