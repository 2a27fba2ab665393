/*
 * Holds a list of opportunities plus an overall count. The count is text while each entry's count
 * is an int. The presenter passes this object, which may be null, straight to the view's member
 * overview.
 */
package com.quarinex.workbench.model;

import base.BaseModel;

import java.util.List;

public class OpportunityInfoListResponse implements BaseModel {

    /**
     * Stays "0" unless a setter replaces it, so a reply without a count still reads as zero.
     * setCount(null) would make it null.
     */
    private String count = "0";

    /**
     * Null until set. Callers should check it before iterating.
     */
    private List<OpportunityInfoListBean> opportunityInfoList;


    public String getCount() {
        return count;
    }

    public List<OpportunityInfoListBean> getOpportunityInfoList() {
        return opportunityInfoList;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setOpportunityInfoList(List<OpportunityInfoListBean> opportunityInfoList) {
        this.opportunityInfoList = opportunityInfoList;
    }

    public static class OpportunityInfoListBean implements BaseModel {

        private String opportunityCode;

        private String opportunityName;

        /**
         * A plain int, so a missing value reads 0.
         */
        private int count;

        private String picUrl;

        /**
         * Starts as an empty string so an unset remark is not null, though setRemark(null) can
         * still store null.
         */
        private String remark = "";

        public int getCount() {
            return count;
        }

        public String getOpportunityCode() {
            return opportunityCode;
        }

        public String getOpportunityName() {
            return opportunityName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setOpportunityCode(String opportunityCode) {
            this.opportunityCode = opportunityCode;
        }

        public void setOpportunityName(String opportunityName) {
            this.opportunityName = opportunityName;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

}
