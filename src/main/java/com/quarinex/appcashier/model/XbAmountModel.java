/*
 * Acts as a cashier row holding two AmountModel choices, left and right, and its getOrder always
 * returns 11. Each AmountModel stores enable and selected as ints, and isEnable and isSelect
 * report true only when the stored int is exactly 1.
 */
package com.quarinex.appcashier.model;

import model.BaseModel;
import cashier.CashierItem;

public class XbAmountModel implements CashierItem, BaseModel {

    private AmountModel leftModel;
    private AmountModel rightModel;

    public AmountModel getLeftModel() {
        return leftModel;
    }

    public AmountModel getRightModel() {
        return rightModel;
    }

    public void setLeftModel(AmountModel leftModel) {
        this.leftModel = leftModel;
    }

    public void setRightModel(AmountModel rightModel) {
        this.rightModel = rightModel;
    }

    public static class AmountModel implements BaseModel {
        /**
         * The amount is kept as display text, while key is an int identifying the choice.
         */
        private String amount;
        private int key;
        private int enable;
        private int selected;
        private String promotion;

        public String getAmount() {
            return amount;
        }

        public int getEnable() {
            return enable;
        }

        public int getKey() {
            return key;
        }

        public String getPromotion() {
            return promotion;
        }

        public int getSelected() {
            return selected;
        }

        /**
         * Only exactly 1 counts as enabled, so 0, 2 and -1 all give false; isSelect below applies
         * the same rule to selected.
         */
        public boolean isEnable() {
            return 1 == enable;
        }

        public boolean isSelect() {
            return 1 == selected;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    @Override
    public int getOrder() {
        // Shares the value 11 with RecommendModelTip.
        return 11;
    }
}
