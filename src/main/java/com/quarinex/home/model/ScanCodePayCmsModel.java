/*
 * A bean holding a list of ConfigBean entries, each pairing a partner id with a success value and
 * a failure value. Nothing here looks up an entry, so callers must search config by partnerId
 * themselves, and config is null until it is set.
 */
package com.quarinex.home.model;

import java.util.List;

import base.BaseModel;

/**
 * Scan-to-pay configuration: per payment partner, the pages shown after success and failure.
 */
public class ScanCodePayCmsModel implements BaseModel {

    private List<ConfigBean> config;

    public List<ConfigBean> getConfig() {
        return config;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    /**
     * One entry per partner; success and failure are plain strings with no checks applied.
     */
    public static class ConfigBean implements BaseModel {
        private String partnerId;
        private String success;
        private String failure;

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public String getFailure() {
            return failure;
        }

        public void setFailure(String failure) {
            this.failure = failure;
        }
    }
}
