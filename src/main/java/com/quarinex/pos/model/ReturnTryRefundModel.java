/*
 * Holds the figures of one refund trial as plain fields: three int amounts, an int uid, a
 * give-discount object and a list of per-package refund rows, each row being a
 * CardRealPayItemBean. Every member is a getter or setter that reads or writes one field directly,
 * with no checks or arithmetic. Any totals, or agreement between the amounts and the rows, must be
 * kept by whoever fills the object. Both the outer class and the nested row class implement
 * Serializable and BaseModel.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ReturnTryRefundModel implements Serializable, BaseModel {

    /**
     * The int fields start at 0, and the list and discount fields start at null, until a setter
     * fills them. A reader therefore cannot tell a real zero amount from one that was never set.
     */
    private int dealRefundRealPay;
    private int dealCardRefundRealPay;
    private CardListResponse.GiveDiscountModel giveDiscount;
    private int totalPay;
    private int uid;
    private List<CardRealPayItemBean> cardRealPayItem;//会员卡退款套餐

    /**
     * Returns the held list itself rather than a copy, so edits made through it change this model.
     * It stays null until setCardRealPayItem is called.
     */
    public List<CardRealPayItemBean> getCardRealPayItem() {
        return cardRealPayItem;
    }

    public int getDealCardRefundRealPay() {
        return dealCardRefundRealPay;
    }

    public int getDealRefundRealPay() {
        return dealRefundRealPay;
    }

    public CardListResponse.GiveDiscountModel getGiveDiscount() {
        return giveDiscount;
    }

    public int getTotalPay() {
        return totalPay;
    }

    public int getUid() {
        return uid;
    }

    public void setCardRealPayItem(List<CardRealPayItemBean> cardRealPayItem) {
        this.cardRealPayItem = cardRealPayItem;
    }

    public void setDealCardRefundRealPay(int dealCardRefundRealPay) {
        this.dealCardRefundRealPay = dealCardRefundRealPay;
    }

    public void setDealRefundRealPay(int dealRefundRealPay) {
        this.dealRefundRealPay = dealRefundRealPay;
    }

    public void setGiveDiscount(CardListResponse.GiveDiscountModel giveDiscount) {
        this.giveDiscount = giveDiscount;
    }

    public void setTotalPay(int totalPay) {
        this.totalPay = totalPay;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Holds one refund row per package and, like the outer class, only stores values. The relation
     * between giveAmount, renewAmount, surplusTotalAmount and useTotalAmount is not enforced or
     * computed here.
     */
    public static class CardRealPayItemBean implements Serializable, BaseModel{

        private int giveAmount;
        private int memServicePkgMasId;
        private String pkgCode;
        private String pkgName;
        private int pkgType;
        private int renewAmount;
        private int surplusTotalAmount;
        private int useTotalAmount;
        private String virtualOrderNo;

        public int getGiveAmount() {
            return giveAmount;
        }

        public int getMemServicePkgMasId() {
            return memServicePkgMasId;
        }

        public String getPkgCode() {
            return pkgCode;
        }

        public String getPkgName() {
            return pkgName;
        }

        public int getPkgType() {
            return pkgType;
        }

        public int getRenewAmount() {
            return renewAmount;
        }

        public int getSurplusTotalAmount() {
            return surplusTotalAmount;
        }

        public int getUseTotalAmount() {
            return useTotalAmount;
        }

        public String getVirtualOrderNo() {
            return virtualOrderNo;
        }

        public void setGiveAmount(int giveAmount) {
            this.giveAmount = giveAmount;
        }

        public void setMemServicePkgMasId(int memServicePkgMasId) {
            this.memServicePkgMasId = memServicePkgMasId;
        }

        public void setPkgCode(String pkgCode) {
            this.pkgCode = pkgCode;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public void setPkgType(int pkgType) {
            this.pkgType = pkgType;
        }

        public void setRenewAmount(int renewAmount) {
            this.renewAmount = renewAmount;
        }

        public void setSurplusTotalAmount(int surplusTotalAmount) {
            this.surplusTotalAmount = surplusTotalAmount;
        }

        public void setUseTotalAmount(int useTotalAmount) {
            this.useTotalAmount = useTotalAmount;
        }

        public void setVirtualOrderNo(String virtualOrderNo) {
            this.virtualOrderNo = virtualOrderNo;
        }
    }
}
