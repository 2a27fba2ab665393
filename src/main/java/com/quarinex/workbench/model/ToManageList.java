/*
 * Holds one member list whose rows ToManageListFragment hands to its recycler binder through
 * showMemberList. Each row is a plain bean with string fields and one int uid, and no checks or
 * conversions.
 */
package com.quarinex.workbench.model;

import base.BaseModel;

import java.util.List;

public class ToManageList implements BaseModel {
    /**
     * Null until set. Check it before iterating.
     */
    private List<MemberListBean> memberList;

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public static class MemberListBean implements BaseModel {
        private String dealGenTime;
        /**
         * Both memberLevelStr and memberLevel are strings and are set separately, so nothing keeps
         * them consistent.
         */
        private String memberLevelStr;
        private String memberLevel;
        private String buyerId;
        /**
         * Stored as text, so no number parsing or rounding happens here.
         */
        private String dealTotalPayment;
        private String trueName;
        private String headPic;
        /**
         * The only numeric field in a row. It reads 0 when not set.
         */
        private int uid;

        public String getBuyerId() {
            return buyerId;
        }

        public String getDealGenTime() {
            return dealGenTime;
        }

        public String getDealTotalPayment() {
            return dealTotalPayment;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getMemberLevel() {
            return memberLevel;
        }

        public String getMemberLevelStr() {
            return memberLevelStr;
        }

        public String getTrueName() {
            return trueName;
        }

        public int getUid() {
            return uid;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public void setDealGenTime(String dealGenTime) {
            this.dealGenTime = dealGenTime;
        }

        public void setDealTotalPayment(String dealTotalPayment) {
            this.dealTotalPayment = dealTotalPayment;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setMemberLevelStr(String memberLevelStr) {
            this.memberLevelStr = memberLevelStr;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
