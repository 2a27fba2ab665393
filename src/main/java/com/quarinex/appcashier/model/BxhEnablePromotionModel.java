/*
 * Cashier list item for a usable promotion: the same code, description, time, title and type
 * strings as the unavailable variant, plus a mutable selected flag. getOrder returns the constant
 * 1 for every instance.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;

import base.BaseModel;

/**
 * 津贴和本息贷可用信息
 */

public class BxhEnablePromotionModel implements CashierItem, BaseModel {

    private String promotionCode;

    private String promotionDescLabel;

    private String timeLabel;

    private String titleLabel;

    private String type;

    /**
     * Starts false and changes only through setSelected; nothing here enforces that only one
     * promotion is selected.
     */
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPromotionDescLabel(String promotionDescLabel) {
        this.promotionDescLabel = promotionDescLabel;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    /**
     * Constant 1 for every instance, independent of selection.
     */
    @Override
    public int getOrder() {
        return 1;
    }
}
