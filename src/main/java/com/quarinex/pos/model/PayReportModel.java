/*
 * Gathers one payment report: bill, cashier, department and discount fields, plus two lists of
 * line items. Each PayDetails entry names a payment method, its interface code and its amount;
 * each PayCardDetails entry carries card transaction identifiers, all as strings. Callers can fill
 * the top-level fields through setters and add entries to the lists returned by the getters, since
 * both lists start out empty rather than null.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method reads or writes exactly one field with no validation, so any rule on amounts or
 * codes has to be kept by the code that fills this object.
 */
public class PayReportModel implements BaseModel {

    private String _platform_num;//平台机构号
    private String sign;//签名
    /**
     * orderType, redPackFee, agio_money, hand_rebate, replacement_flag and orderSource are ints
     * and read 0 when never set, so a missing value looks the same as an explicit zero.
     */
    private int orderType;//订单类型
    private String uid;
    private String cashier_code;//收银员编码
    private String cashier_name;//收银员名称
    private String bill_number;//系统：单号
    private String dept_code;//所属门店
    private String dept_name;
    private String sub_mch_id;
    /**
     * No unit or range is enforced on any amount here; negative values are stored as given.
     */
    private int redPackFee;
    private int agio_money;//折扣金额

    private String old_bill_number;//原单号
    private int hand_rebate;//手动折扣
    /**
     * An int here, while PayListRequest keeps replacement_flag as a String, so a value moved
     * between the two must be converted.
     */
    private int replacement_flag;//是否是代客
    private int orderSource;//订单来源


    /**
     * Both lists are created empty at construction, so getPaylist and getCreditcardPayList return
     * null only after a setter has been handed null.
     */
    private List<PayDetails> paylist = new ArrayList<>();//支付明细集合
    private List<PayCardDetails> creditcardPayList = new ArrayList<>();

    public int getAgio_money() {
        return agio_money;
    }

    public String getBill_number() {
        return bill_number;
    }

    public String getCashier_code() {
        return cashier_code;
    }

    public String getCashier_name() {
        return cashier_name;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes what this report holds.
     */
    public List<PayCardDetails> getCreditcardPayList() {
        return creditcardPayList;
    }

    public String getDept_code() {
        return dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public int getHand_rebate() {
        return hand_rebate;
    }

    public String getOld_bill_number() {
        return old_bill_number;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Like the card list, the returned list is the field itself, so callers may append PayDetails
     * entries directly.
     */
    public List<PayDetails> getPaylist() {
        return paylist;
    }

    public int getRedPackFee() {
        return redPackFee;
    }

    public int getReplacement_flag() {
        return replacement_flag;
    }

    public String getSign() {
        return sign;
    }

    public String getSub_mch_id() {
        return sub_mch_id;
    }

    public String getUid() {
        return uid;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setAgio_money(int agio_money) {
        this.agio_money = agio_money;
    }

    public void setBill_number(String bill_number) {
        this.bill_number = bill_number;
    }

    public void setCashier_code(String cashier_code) {
        this.cashier_code = cashier_code;
    }

    public void setCashier_name(String cashier_name) {
        this.cashier_name = cashier_name;
    }

    /**
     * Replaces the list reference outright, dropping any entries added earlier; passing null makes
     * the getter return null.
     */
    public void setCreditcardPayList(List<PayCardDetails> creditcardPayList) {
        this.creditcardPayList = creditcardPayList;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setHand_rebate(int hand_rebate) {
        this.hand_rebate = hand_rebate;
    }

    public void setOld_bill_number(String old_bill_number) {
        this.old_bill_number = old_bill_number;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Same replace behaviour as setCreditcardPayList: earlier entries are dropped and the caller's
     * list is kept without copying.
     */
    public void setPaylist(List<PayDetails> paylist) {
        this.paylist = paylist;
    }

    public void setRedPackFee(int redPackFee) {
        this.redPackFee = redPackFee;
    }

    public void setReplacement_flag(int replacement_flag) {
        this.replacement_flag = replacement_flag;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSub_mch_id(String sub_mch_id) {
        this.sub_mch_id = sub_mch_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }


    //支付信息
    public static class PayDetails implements BaseModel {
        /**
         * Each entry stands alone; nothing here checks that pay_money values across paylist add up
         * to any total or that payment codes are unique, so duplicates are kept.
         */
        private String payment_code;//付款编码
        private String payment_name;//名称
        private int pay_money;//金额
        private String interface_code;//支付接口编码

        /**
         * Parameter order puts interface_code before pay_money, unlike the field order, so new
         * PayDetails("P1", "N1", "I1", 500) stores "I1" as interface_code and 500 as pay_money.
         */
        public PayDetails(String payment_code, String payment_name, String interface_code, int pay_money) {
            this.payment_code = payment_code;
            this.payment_name = payment_name;
            this.interface_code = interface_code;
            this.pay_money = pay_money;
        }

        public String getInterface_code() {
            return interface_code;
        }

        public int getPay_money() {
            return pay_money;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public void setInterface_code(String interface_code) {
            this.interface_code = interface_code;
        }

        public void setPay_money(int pay_money) {
            this.pay_money = pay_money;
        }

        public void setPayment_code(String payment_code) {
            this.payment_code = payment_code;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        /**
         * Leaves the codes and name null and pay_money at 0 until the setters run.
         */
        public PayDetails() {
        }
    }

    //银行卡结算项
    public static class PayCardDetails implements BaseModel {

        /**
         * Carries only transaction fields; the bill, department, cashier and tenant fields that
         * ResultBean has have no counterpart here.
         */
        private String pos_no;
        private String trading_water_no;
        private String old_trading_water_no;
        private String center_water_no;
        private String old_center_water_no;
        private String other_pay_trading_water_no;
        private String old_other_pay_trading_water_no;
        private String cancel_water_no;
        private String old_cancel_water_no;
        private String card_code;
        /**
         * The old_ fields are separate values with no link to their current counterparts, and
         * nothing checks that they are filled together.
         */
        private String old_trading_date;
        private String trading_return_str;
        private String payment_mode_code;
        private String payment_mode_name;
        /**
         * card_balance and payment_money are Strings here but ints in
         * PayCreditResultResponse.ResultBean; reading them back as numbers needs Integer.parseInt,
         * which throws NumberFormatException on null-free non-numeric text such as an empty
         * string.
         */
        private String card_balance;
        private String payment_money;
        private String trading_code;
        private String trading_time;
        private String acc_date;

        public String getAcc_date() {
            return acc_date;
        }

        public String getCancel_water_no() {
            return cancel_water_no;
        }

        public String getCard_balance() {
            return card_balance;
        }

        public String getCard_code() {
            return card_code;
        }

        public String getCenter_water_no() {
            return center_water_no;
        }

        public String getOld_cancel_water_no() {
            return old_cancel_water_no;
        }

        public String getOld_center_water_no() {
            return old_center_water_no;
        }

        public String getOld_other_pay_trading_water_no() {
            return old_other_pay_trading_water_no;
        }

        public String getOld_trading_date() {
            return old_trading_date;
        }

        public String getOld_trading_water_no() {
            return old_trading_water_no;
        }

        public String getOther_pay_trading_water_no() {
            return other_pay_trading_water_no;
        }

        public String getPayment_mode_code() {
            return payment_mode_code;
        }

        public String getPayment_mode_name() {
            return payment_mode_name;
        }

        /**
         * Returns the amount as text, so a caller needing a number must parse it and handle null
         * or non-numeric content.
         */
        public String getPayment_money() {
            return payment_money;
        }

        public String getPos_no() {
            return pos_no;
        }

        public String getTrading_code() {
            return trading_code;
        }

        public String getTrading_return_str() {
            return trading_return_str;
        }

        public String getTrading_time() {
            return trading_time;
        }

        public String getTrading_water_no() {
            return trading_water_no;
        }

        public void setAcc_date(String acc_date) {
            this.acc_date = acc_date;
        }

        public void setCancel_water_no(String cancel_water_no) {
            this.cancel_water_no = cancel_water_no;
        }

        public void setCard_balance(String card_balance) {
            this.card_balance = card_balance;
        }

        public void setCard_code(String card_code) {
            this.card_code = card_code;
        }

        public void setCenter_water_no(String center_water_no) {
            this.center_water_no = center_water_no;
        }

        public void setOld_cancel_water_no(String old_cancel_water_no) {
            this.old_cancel_water_no = old_cancel_water_no;
        }

        public void setOld_center_water_no(String old_center_water_no) {
            this.old_center_water_no = old_center_water_no;
        }

        public void setOld_other_pay_trading_water_no(String old_other_pay_trading_water_no) {
            this.old_other_pay_trading_water_no = old_other_pay_trading_water_no;
        }

        public void setOld_trading_date(String old_trading_date) {
            this.old_trading_date = old_trading_date;
        }

        public void setOld_trading_water_no(String old_trading_water_no) {
            this.old_trading_water_no = old_trading_water_no;
        }

        public void setOther_pay_trading_water_no(String other_pay_trading_water_no) {
            this.other_pay_trading_water_no = other_pay_trading_water_no;
        }

        public void setPayment_mode_code(String payment_mode_code) {
            this.payment_mode_code = payment_mode_code;
        }

        public void setPayment_mode_name(String payment_mode_name) {
            this.payment_mode_name = payment_mode_name;
        }

        /**
         * Accepts any string, empty included; no numeric check is done before it reaches the
         * report.
         */
        public void setPayment_money(String payment_money) {
            this.payment_money = payment_money;
        }

        public void setPos_no(String pos_no) {
            this.pos_no = pos_no;
        }

        public void setTrading_code(String trading_code) {
            this.trading_code = trading_code;
        }

        public void setTrading_return_str(String trading_return_str) {
            this.trading_return_str = trading_return_str;
        }

        public void setTrading_time(String trading_time) {
            this.trading_time = trading_time;
        }

        public void setTrading_water_no(String trading_water_no) {
            this.trading_water_no = trading_water_no;
        }
    }
}
