/*
 * Holds the merchant info response: an envelope with success flag, code and message, and content
 * wrapping one result bean with the platform number, app id, app type, logo URL and short name.
 * MerchantInfoRepository reads content.result, compares its platformNum with the login and copies
 * its other fields into the session.
 */
package com.daldenia.component.busi.api.model;

import android.text.TextUtils;

import model.BaseModel;

public class MerChantInfoResponse implements BaseModel {

    private boolean success;
    private String code;
    private String msg;
    private MerChantInfoData content;

    /**
     * Derived from code alone, ignoring the success field: only "0" passes, and a null code fails.
     */
    public boolean isSuccessful(){
        return TextUtils.equals("0",code);
    }

    public String getCode() {
        return code;
    }

    public MerChantInfoData getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the raw flag, independent of isSuccessful.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(MerChantInfoData content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class MerChantInfoData implements BaseModel{

        /**
         * The repository treats a null result as no usable data, whether it is on disk or in
         * memory.
         */
        private MerChantInfoBean result;

        public MerChantInfoBean getResult() {
            return result;
        }

        public void setResult(MerChantInfoBean result) {
            this.result = result;
        }

    }

    public static class MerChantInfoBean implements BaseModel{

        /**
         * The repository overwrites it with the session's platform number before caching.
         */
        private String platformNum;
        private String appOrigId;
        /**
         * Primitive, so 0 until set.
         */
        private int appType;
        private String logoPicUrl;
        private String shortName;

        public String getAppOrigId() {
            return appOrigId;
        }

        public int getAppType() {
            return appType;
        }

        public String getLogoPicUrl() {
            return logoPicUrl;
        }

        public String getPlatformNum() {
            return platformNum;
        }

        public String getShortName() {
            return shortName;
        }

        public void setAppOrigId(String appOrigId) {
            this.appOrigId = appOrigId;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public void setLogoPicUrl(String logoPicUrl) {
            this.logoPicUrl = logoPicUrl;
        }

        public void setPlatformNum(String platformNum) {
            this.platformNum = platformNum;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

    }
}
