/*
 * Wraps one SkipInfo result holding a single string setting; result stays null until setResult is
 * called, so callers must check it before reading the nested value.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class SkipInfoResponse implements BaseModel {

    private SkipInfo result;

    public SkipInfo getResult() {
        return result;
    }

    public void setResult(SkipInfo result) {
        this.result = result;
    }

    public static class SkipInfo implements BaseModel {

        private String yxCreateCampaignSelection;

        public String getYxCreateCampaignSelection() {
            return yxCreateCampaignSelection;
        }

        public void setYxCreateCampaignSelection(String yxCreateCampaignSelection) {
            this.yxCreateCampaignSelection = yxCreateCampaignSelection;
        }
    }
}
