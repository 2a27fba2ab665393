/*
 * Holds card-payment results for a deal: two integer totals, one for payment and one for refund,
 * plus a list of per-package lines. The nested item type records each package's code, name, type,
 * a remaining amount as text and a used amount as an integer. Nothing here adds up the item
 * amounts or checks them against the totals.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.List;

public class PosPayInfoModel implements BaseModel {

    /**
     * Both totals default to 0 when never set, which a reader cannot tell apart from a real zero
     * amount.
     */
    private int dealCardRealPay;
    private int dealCardRefundRealPay;

    /**
     * Null until setCardRealPayItem is called; the list is stored and returned as the same
     * reference.
     */
    private List<PosCardRealPayItem> cardRealPayItem;

    public List<PosCardRealPayItem> getCardRealPayItem() {
        return cardRealPayItem;
    }

    public int getDealCardRealPay() {
        return dealCardRealPay;
    }

    public int getDealCardRefundRealPay() {
        return dealCardRefundRealPay;
    }

    public void setCardRealPayItem(List<PosCardRealPayItem> cardRealPayItem) {
        this.cardRealPayItem = cardRealPayItem;
    }

    public void setDealCardRealPay(int dealCardRealPay) {
        this.dealCardRealPay = dealCardRealPay;
    }

    public void setDealCardRefundRealPay(int dealCardRefundRealPay) {
        this.dealCardRefundRealPay = dealCardRefundRealPay;
    }

    public static class PosCardRealPayItem implements BaseModel {
        private String pkgCode;
        private String pkgName;
        private String pkgType;
        /**
         * Kept as text, unlike useTotalAmount, so any arithmetic with it needs parsing first.
         */
        private String surplusTotalAmount;
        private int useTotalAmount;

        public String getPkgCode() {
            return pkgCode;
        }

        public String getPkgName() {
            return pkgName;
        }

        public String getPkgType() {
            return pkgType;
        }

        public String getSurplusTotalAmount() {
            return surplusTotalAmount;
        }

        public int getUseTotalAmount() {
            return useTotalAmount;
        }

        public void setPkgCode(String pkgCode) {
            this.pkgCode = pkgCode;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public void setPkgType(String pkgType) {
            this.pkgType = pkgType;
        }

        public void setSurplusTotalAmount(String surplusTotalAmount) {
            this.surplusTotalAmount = surplusTotalAmount;
        }

        public void setUseTotalAmount(int useTotalAmount) {
            this.useTotalAmount = useTotalAmount;
        }
    }
}
