/*
 * Cashier list item describing a promotion in its unavailable state: code, description, time and
 * title labels, a type string, and the reason it cannot be used. Every field is a plain String set
 * and read through getters and setters. getOrder tags every instance with the constant 4.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;

import base.BaseModel;

/**
 * 津贴和本息贷不可用promotion信息
 */

public class BxhDisablePromotionModel implements CashierItem, BaseModel {

    private String promotionCode;

    private String promotionDescLabel;

    private String timeLabel;

    private String titleLabel;

    private String type;

    /**
     * Present only in this unavailable variant; BxhEnablePromotionModel has a selected flag in its
     * place.
     */
    private String unableReason;

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getPromotionDescLabel() {
        return promotionDescLabel;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public String getTitleLabel() {
        return titleLabel;
    }

    public String getType() {
        return type;
    }

    public String getUnableReason() {
        return unableReason;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPromotionDescLabel(String promotionDescLabel) {
        this.promotionDescLabel = promotionDescLabel;
    }

    public void setTimeLabel(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    public void setTitleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnableReason(String unableReason) {
        this.unableReason = unableReason;
    }

    /**
     * Fixed value 4 for every instance, whatever the field contents.
     */
    @Override
    public int getOrder() {
        return 4;
    }
}
