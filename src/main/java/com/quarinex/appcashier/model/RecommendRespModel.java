/*
 * Carries a recommendation reply made of a msgid, a count and a list of RecommendModel, and
 * defines small CashierItem types with fixed getOrder values. RecommendModelTip returns 11,
 * RecommendModelEnd returns 12 and PayModelStub returns 9; XbAmountModel also returns 11, the same
 * as the tip. PayModelStub holds a payment-success summary: price, payment, discount, order code
 * and time. It also links a RedShareInfo, a CashierPaySuccessDianZongModel and a
 * PaySucBtnModel.CouponInfo. The getRmdlist accessor never returns null.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.RespModel;
import com.quarinex.component.view.recommend.RecommendModel;

import model.BaseModel;
import cashier.CashierItem;

import java.util.ArrayList;
import java.util.List;

public class RecommendRespModel extends RespModel {

    private String msgid;
    /**
     * Stored separately from rmdlist and not derived from its size, so the two can disagree.
     */
    private int count;
    private List<RecommendModel> rmdlist;

    public int getCount() {
        return count;
    }

    public String getMsgid() {
        return msgid;
    }

    public List<RecommendModel> getRmdlist() {
        // When the field is null, a new empty ArrayList is built on each call and is not saved.
        // Items added to that returned list are therefore lost, and a second call again returns an
        // empty list.
        return rmdlist == null ? new ArrayList<>() : rmdlist;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setRmdlist(List<RecommendModel> rmdlist) {
        this.rmdlist = rmdlist;
    }

    /**
     * Has no fields; its only content is the order value.
     */
    public static class RecommendModelTip implements CashierItem, BaseModel {

        @Override
        public int getOrder() {
            // The same value that XbAmountModel returns, so this number alone does not decide
            // which of the two comes first.
            return 11;
        }
    }

    public static class RecommendModelEnd implements CashierItem, BaseModel {

        @Override
        public int getOrder() {
            // One above RecommendModelTip.
            return 12;
        }
    }

    /**
     * Price, payment and discount are separate ints with no relation enforced between them here.
     */
    public static class PayModelStub implements CashierItem, BaseModel {

        private int price;
        private int payment;
        private int discount;
        private String ordercode;
        /**
         * A long whose unit is not fixed by this class.
         */
        private long time;
        private RedShareInfo redShareInfo;
        private CashierPaySuccessDianZongModel cashierPaySuccessDianZongModel;
        private PaySucBtnModel.CouponInfo couponInfo;


        public CashierPaySuccessDianZongModel getCashierPaySuccessDianZongModel() {
            return cashierPaySuccessDianZongModel;
        }

        public PaySucBtnModel.CouponInfo getCouponInfo() {
            return couponInfo;
        }

        public int getDiscount() {
            return discount;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public int getPayment() {
            return payment;
        }

        public int getPrice() {
            return price;
        }

        public RedShareInfo getRedShareInfo() {
            return redShareInfo;
        }

        public long getTime() {
            return time;
        }

        public void setCashierPaySuccessDianZongModel(CashierPaySuccessDianZongModel cashierPaySuccessDianZongModel) {
            this.cashierPaySuccessDianZongModel = cashierPaySuccessDianZongModel;
        }

        public void setCouponInfo(PaySucBtnModel.CouponInfo couponInfo) {
            this.couponInfo = couponInfo;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public void setPayment(int payment) {
            this.payment = payment;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRedShareInfo(RedShareInfo redShareInfo) {
            this.redShareInfo = redShareInfo;
        }

        public void setTime(long time) {
            this.time = time;
        }

        @Override
        public int getOrder() {
            // The lowest order among the CashierItem types here, which return 9, 11, 11 and 12.
            return 9;
        }
    }

    /**
     * All eight values are plain strings passed through unchanged.
     */
    public static class RedShareInfo implements BaseModel {

        private String cid;
        private String token;
        private String link;
        private String image;
        private String title;
        private String icon;
        private String content;
        private String bigIcon;

        public String getBigIcon() {
            return bigIcon;
        }

        public void setBigIcon(String bigIcon) {
            this.bigIcon = bigIcon;
        }

        public String getCid() {
            return cid;
        }

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getToken() {
            return token;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

}
