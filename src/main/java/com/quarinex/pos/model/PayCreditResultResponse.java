/*
 * Carries the outcome of a card payment as a list of result records, each a ResultBean holding
 * identifiers, amounts and cashier details for one transaction. The outer object only stores and
 * hands back that list, and every ResultBean field is reached through a plain getter and setter
 * pair with no checks or conversion. Field names keep their snake_case spelling, so any code that
 * maps names onto these fields must use them exactly as written.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.List;

public class PayCreditResultResponse implements BaseModel {

    /**
     * Null until setResult is called, since there is no default empty list, so callers must check
     * for null before iterating.
     */
    private List<ResultBean> result;

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes are seen by
     * every later reader of this object.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the given reference as is, null or empty included; no copy is taken, so later changes
     * to the caller's list show up here.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One record per result entry; nothing ties its fields together, as each setter writes one
     * field and none checks or derives any other value.
     */
    public static class ResultBean implements BaseModel {

        /**
         * Dates, times and codes are all kept as raw strings; no format is parsed or checked in
         * this class.
         */
        private String acc_date;
        private String bill_number;
        private String cancel_water_no;
        /**
         * Held as an int, unlike the String card_balance in PayReportModel.PayCardDetails, so
         * copying a value there needs a conversion, for example 1500 becomes "1500" through
         * String.valueOf.
         */
        private int card_balance;
        private String card_code;
        private String center_water_no;
        private String dept_code;
        private String dept_name;
        private String interface_code;

        public String getAcc_date() {
            return acc_date;
        }

        public String getBill_number() {
            return bill_number;
        }

        public String getCancel_water_no() {
            return cancel_water_no;
        }

        /**
         * Returns 0 when the balance was never set, which cannot be told apart from a real zero
         * balance.
         */
        public int getCard_balance() {
            return card_balance;
        }

        public String getCard_code() {
            return card_code;
        }

        public String getCenter_water_no() {
            return center_water_no;
        }

        public String getDept_code() {
            return dept_code;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getInterface_code() {
            return interface_code;
        }

        /**
         * Reads a field declared near the end of the class; Java lets members be used before their
         * declaration, so the split layout changes nothing.
         */
        public String getMtenant_id() {
            return mtenant_id;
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
         * Like the other int fields, reads 0 when never set.
         */
        public int getPayment_money() {
            return payment_money;
        }

        public int getPayment_money_surplus() {
            return payment_money_surplus;
        }

        public String getPos_no() {
            return pos_no;
        }

        /**
         * sale_type is an int while most codes here are strings, and its values are not
         * interpreted anywhere in this class.
         */
        public int getSale_type() {
            return sale_type;
        }

        public String getSell_cashier_code() {
            return sell_cashier_code;
        }

        public String getSell_cashier_name() {
            return sell_cashier_name;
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

        public void setBill_number(String bill_number) {
            this.bill_number = bill_number;
        }

        public void setCancel_water_no(String cancel_water_no) {
            this.cancel_water_no = cancel_water_no;
        }

        public void setCard_balance(int card_balance) {
            this.card_balance = card_balance;
        }

        public void setCard_code(String card_code) {
            this.card_code = card_code;
        }

        public void setCenter_water_no(String center_water_no) {
            this.center_water_no = center_water_no;
        }

        public void setDept_code(String dept_code) {
            this.dept_code = dept_code;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setInterface_code(String interface_code) {
            this.interface_code = interface_code;
        }

        public void setMtenant_id(String mtenant_id) {
            this.mtenant_id = mtenant_id;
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

        public void setPayment_money(int payment_money) {
            this.payment_money = payment_money;
        }

        public void setPayment_money_surplus(int payment_money_surplus) {
            this.payment_money_surplus = payment_money_surplus;
        }

        public void setPos_no(String pos_no) {
            this.pos_no = pos_no;
        }

        public void setSale_type(int sale_type) {
            this.sale_type = sale_type;
        }

        public void setSell_cashier_code(String sell_cashier_code) {
            this.sell_cashier_code = sell_cashier_code;
        }

        public void setSell_cashier_name(String sell_cashier_name) {
            this.sell_cashier_name = sell_cashier_name;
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

        /**
         * The remaining fields sit after the accessors; their position has no effect, and each
         * still pairs with one getter and one setter above.
         */
        private String mtenant_id;
        private String old_cancel_water_no;
        private String old_center_water_no;
        private String old_other_pay_trading_water_no;
        private String old_trading_date;
        private String old_trading_water_no;
        private String other_pay_trading_water_no;
        private String payment_mode_code;
        private String payment_mode_name;
        /**
         * payment_money and payment_money_surplus are ints here, but the matching payment_money in
         * PayReportModel.PayCardDetails is a String, so moving data between the two types needs
         * explicit conversion both ways.
         */
        private int payment_money;
        private int payment_money_surplus;

        private String pos_no;
        private int sale_type;
        private String sell_cashier_code;
        private String sell_cashier_name;
        private String trading_code;
        /**
         * Stored exactly as given; its content is never parsed by this class.
         */
        private String trading_return_str;
        private String trading_time;
        private String trading_water_no;

    }
}
