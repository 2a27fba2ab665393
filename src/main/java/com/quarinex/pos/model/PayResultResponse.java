/*
 * Models a response whose result object holds two lists of payment records: general payment
 * entries and card payment entries. Data nests from the top down: the outer class wraps one
 * ResultBean, which wraps the two lists, whose elements are the innermost beans. Every member is a
 * plain field with a getter and setter. There is no validation, no computed value and no
 * cross-check between the lists. Money fields in this file are ints, unlike the String amounts in
 * PayResponseModel.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.List;

/**
 * result is null until set, so callers must check it before reaching the lists inside it.
 */
public class PayResultResponse implements BaseModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Either list may be null, or filled while the other is empty. Nothing here requires both to
     * be present or non-empty.
     */
    public static class ResultBean implements BaseModel {
        private List<PaylistBean> paylist;
        private List<CreditcardPayListBean> creditcardPayList;

        /**
         * Returns the stored list reference itself, so changes made through it alter this bean.
         */
        public List<PaylistBean> getPaylist() {
            return paylist;
        }

        /**
         * Replaces the list reference as given; passing null clears it without error.
         */
        public void setPaylist(List<PaylistBean> paylist) {
            this.paylist = paylist;
        }

        public List<CreditcardPayListBean> getCreditcardPayList() {
            return creditcardPayList;
        }

        public void setCreditcardPayList(List<CreditcardPayListBean> creditcardPayList) {
            this.creditcardPayList = creditcardPayList;
        }

        /**
         * One general payment entry. bill_number is a String here and in CreditcardPayListBean,
         * but nothing in these classes joins entries of the two lists by it.
         */
        public static class PaylistBean implements BaseModel {

            private String bill_number;
            private String interface_code;
            private String payment_code;
            private String payment_name;
            /**
             * pay_money and pay_return_money are ints. They read 0 when never set and cannot hold
             * fractional values, and this code does not fix their unit.
             */
            private int pay_money;
            private int pay_return_money;

            public String getBill_number() {
                return bill_number;
            }

            public void setBill_number(String bill_number) {
                this.bill_number = bill_number;
            }

            public String getInterface_code() {
                return interface_code;
            }

            public void setInterface_code(String interface_code) {
                this.interface_code = interface_code;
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
             * Returns the stored int unchanged. pay_return_money is a separate field and is not
             * derived from this one.
             */
            public int getPay_money() {
                return pay_money;
            }

            public void setPay_money(int pay_money) {
                this.pay_money = pay_money;
            }

            public int getPay_return_money() {
                return pay_return_money;
            }

            public void setPay_return_money(int pay_return_money) {
                this.pay_return_money = pay_return_money;
            }
        }

        /**
         * One card payment entry. Most fields are Strings; only payment_money,
         * payment_money_surplus, card_balance and sale_type are ints, and each of those reads 0
         * when never set.
         */
        public static class CreditcardPayListBean implements BaseModel {

            /**
             * acc_date, trading_time and old_trading_date are Strings, so no date or time format
             * is parsed or checked here.
             */
            private String acc_date;
            private String bill_number;
            private String interface_code;
            private String payment_mode_code;
            private String payment_mode_name;
            private int payment_money;
            private int payment_money_surplus;
            private String card_code;
            private String trading_time;
            private String trading_water_no;
            private String center_water_no;
            private String cancel_water_no;
            private String mtenant_id;
            /**
             * Four of the old_ fields mirror a current field with the same name minus the prefix,
             * such as old_trading_water_no and trading_water_no. old_trading_date has no
             * trading_date counterpart. The bean stores each field independently and never copies
             * one into another.
             */
            private String old_trading_date;
            private String old_trading_water_no;
            private String old_center_water_no;
            private String old_cancel_water_no;
            private String trading_code;
            private String trading_return_str;
            /**
             * card_balance is an int, so a balance that was never set cannot be told apart from a
             * real 0.
             */
            private int card_balance;
            private String pos_no;
            /**
             * sale_type is an int with no allowed set of values enforced here; it reads 0 when
             * unset.
             */
            private int sale_type;
            private String dept_code;
            private String dept_name;
            private String sell_cashier_code;
            private String sell_cashier_name;
            private String other_pay_trading_water_no;
            private String old_other_pay_trading_water_no;

            public String getAcc_date() {
                return acc_date;
            }

            public void setAcc_date(String acc_date) {
                this.acc_date = acc_date;
            }

            public String getBill_number() {
                return bill_number;
            }

            public void setBill_number(String bill_number) {
                this.bill_number = bill_number;
            }

            public String getInterface_code() {
                return interface_code;
            }

            public void setInterface_code(String interface_code) {
                this.interface_code = interface_code;
            }

            public String getPayment_mode_code() {
                return payment_mode_code;
            }

            public void setPayment_mode_code(String payment_mode_code) {
                this.payment_mode_code = payment_mode_code;
            }

            public String getPayment_mode_name() {
                return payment_mode_name;
            }

            public void setPayment_mode_name(String payment_mode_name) {
                this.payment_mode_name = payment_mode_name;
            }

            public int getPayment_money() {
                return payment_money;
            }

            public void setPayment_money(int payment_money) {
                this.payment_money = payment_money;
            }

            /**
             * payment_money_surplus is stored on its own, not computed from payment_money; setting
             * one never updates the other.
             */
            public int getPayment_money_surplus() {
                return payment_money_surplus;
            }

            public void setPayment_money_surplus(int payment_money_surplus) {
                this.payment_money_surplus = payment_money_surplus;
            }

            public String getCard_code() {
                return card_code;
            }

            public void setCard_code(String card_code) {
                this.card_code = card_code;
            }

            public String getTrading_time() {
                return trading_time;
            }

            public void setTrading_time(String trading_time) {
                this.trading_time = trading_time;
            }

            public String getTrading_water_no() {
                return trading_water_no;
            }

            public void setTrading_water_no(String trading_water_no) {
                this.trading_water_no = trading_water_no;
            }

            public String getCenter_water_no() {
                return center_water_no;
            }

            public void setCenter_water_no(String center_water_no) {
                this.center_water_no = center_water_no;
            }

            public String getCancel_water_no() {
                return cancel_water_no;
            }

            public void setCancel_water_no(String cancel_water_no) {
                this.cancel_water_no = cancel_water_no;
            }

            public String getMtenant_id() {
                return mtenant_id;
            }

            public void setMtenant_id(String mtenant_id) {
                this.mtenant_id = mtenant_id;
            }

            public String getOld_trading_date() {
                return old_trading_date;
            }

            public void setOld_trading_date(String old_trading_date) {
                this.old_trading_date = old_trading_date;
            }

            public String getOld_trading_water_no() {
                return old_trading_water_no;
            }

            public void setOld_trading_water_no(String old_trading_water_no) {
                this.old_trading_water_no = old_trading_water_no;
            }

            public String getOld_center_water_no() {
                return old_center_water_no;
            }

            public void setOld_center_water_no(String old_center_water_no) {
                this.old_center_water_no = old_center_water_no;
            }

            public String getOld_cancel_water_no() {
                return old_cancel_water_no;
            }

            public void setOld_cancel_water_no(String old_cancel_water_no) {
                this.old_cancel_water_no = old_cancel_water_no;
            }

            public String getTrading_code() {
                return trading_code;
            }

            public void setTrading_code(String trading_code) {
                this.trading_code = trading_code;
            }

            public String getTrading_return_str() {
                return trading_return_str;
            }

            public void setTrading_return_str(String trading_return_str) {
                this.trading_return_str = trading_return_str;
            }

            /**
             * Returns the stored int as set; no currency conversion or scaling happens here.
             */
            public int getCard_balance() {
                return card_balance;
            }

            public void setCard_balance(int card_balance) {
                this.card_balance = card_balance;
            }

            public String getPos_no() {
                return pos_no;
            }

            public void setPos_no(String pos_no) {
                this.pos_no = pos_no;
            }

            /**
             * Returns whatever int was stored, including 0 when never set.
             */
            public int getSale_type() {
                return sale_type;
            }

            public void setSale_type(int sale_type) {
                this.sale_type = sale_type;
            }

            public String getDept_code() {
                return dept_code;
            }

            public void setDept_code(String dept_code) {
                this.dept_code = dept_code;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getSell_cashier_code() {
                return sell_cashier_code;
            }

            public void setSell_cashier_code(String sell_cashier_code) {
                this.sell_cashier_code = sell_cashier_code;
            }

            public String getSell_cashier_name() {
                return sell_cashier_name;
            }

            public void setSell_cashier_name(String sell_cashier_name) {
                this.sell_cashier_name = sell_cashier_name;
            }



            /**
             * other_pay_trading_water_no and its old_ counterpart are plain Strings with no format
             * check.
             */
            public String getOther_pay_trading_water_no() {
                return other_pay_trading_water_no;
            }

            public void setOther_pay_trading_water_no(String other_pay_trading_water_no) {
                this.other_pay_trading_water_no = other_pay_trading_water_no;
            }

            public String getOld_other_pay_trading_water_no() {
                return old_other_pay_trading_water_no;
            }

            public void setOld_other_pay_trading_water_no(String old_other_pay_trading_water_no) {
                this.old_other_pay_trading_water_no = old_other_pay_trading_water_no;
            }


        }
    }
}
