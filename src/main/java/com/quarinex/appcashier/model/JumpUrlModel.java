/*
 * Response holding a list of return-address entries. Each entry gives a partner id and success,
 * failure and cancel addresses as Strings, and the list can be passed to
 * ICashierResultViews.getJumpUrlModel.
 */
package com.quarinex.appcashier.model;

import base.BaseModel;

import java.util.List;

/**
 * 获取返回地址的查询（缺省值）
 */
public class JumpUrlModel implements BaseModel {

    /**
     * Null until set, so the config list is reached through two null checks: first data, then
     * getConfig.
     */
    private ConfigInfo data;

    public ConfigInfo getData() {
        return data;
    }

    public void setData(ConfigInfo data) {
        this.data = data;
    }

    public static class ConfigInfo implements BaseModel {

        private List<DetailInfo> config;

        public List<DetailInfo> getConfig() {
            return config;
        }

        public void setConfig(List<DetailInfo> config) {
            this.config = config;
        }

        public static class DetailInfo {

            /**
             * A String, so it compares directly with the PartnerType constants.
             * OrderPayModel.partnerId is an int and must be converted before matching.
             */
            private String partnerId;
            private String success;
            private String failure;
            private String cancel;

            public String getCancel() {
                return cancel;
            }

            public String getFailure() {
                return failure;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public String getSuccess() {
                return success;
            }

            public void setCancel(String cancel) {
                this.cancel = cancel;
            }

            public void setFailure(String failure) {
                this.failure = failure;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public void setSuccess(String success) {
                this.success = success;
            }
        }
    }
}
