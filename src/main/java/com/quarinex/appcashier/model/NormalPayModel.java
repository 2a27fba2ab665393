/*
 * Flat, display-ready form of one payment type for the cashier list, and reports 3 from getOrder.
 * Unlike PayTypeModel, its open, enabled and selected states are already booleans, and amounts are
 * Strings. It has no conversion logic of its own; whatever fills it decides the values.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;
import base.BaseModel;

/**
 * 普通支付方式
 */

public class NormalPayModel implements CashierItem, BaseModel {
    private String name;
    private String icon;
    private String iconUnable;
    private String activateUrl;
    private String adDesc;
    private int balance;
    /**
     * A boolean, unlike PayTypeModel.selected, which is an int checked against 1.
     */
    private boolean selected;
    /**
     * Set only through setHasDetail; nothing here checks it against whether any detail rows exist.
     */
    private boolean hasDetail;
    private int paid;
    private int payType;
    /**
     * The field is named isOpen, but its setter is setOpen and its getter is isOpen, so the bean
     * property is open.
     */
    private boolean isOpen;
    private int authFlag;
    /**
     * Stored directly, with no link to any status code.
     */
    private boolean enable;
    /**
     * amount, left and discount are Strings stored as given, so this class does no arithmetic or
     * formatting on them.
     */
    private String amount;
    private String left;
    private String discount;
    private int checkBox;
    private String cardId;
    private String cardNo;
    private String listUrl;
    private String buttonName;
    private String buttonUrl;
    private String addUrl;
    /**
     * An int kept alongside the icon and iconUnable Strings; this class does not choose between
     * them.
     */
    private int iconResource;

    public String getActivateUrl() {
        return activateUrl;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public String getAddUrl() {
        return addUrl;
    }

    public String getAmount() {
        return amount;
    }

    public int getAuthFlag() {
        return authFlag;
    }

    public int getBalance() {
        return balance;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getCheckBox() {
        return checkBox;
    }

    public String getDiscount() {
        return discount;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconResource() {
        return iconResource;
    }

    public String getIconUnable() {
        return iconUnable;
    }

    public String getLeft() {
        return left;
    }

    public String getListUrl() {
        return listUrl;
    }

    public String getName() {
        return name;
    }

    public int getPaid() {
        return paid;
    }

    public int getPayType() {
        return payType;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isHasDetail() {
        return hasDetail;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActivateUrl(String activateUrl) {
        this.activateUrl = activateUrl;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public void setAddUrl(String addUrl) {
        this.addUrl = addUrl;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuthFlag(int authFlag) {
        this.authFlag = authFlag;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCheckBox(int checkBox) {
        this.checkBox = checkBox;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setHasDetail(boolean hasDetail) {
        this.hasDetail = hasDetail;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public void setIconUnable(String iconUnable) {
        this.iconUnable = iconUnable;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setListUrl(String listUrl) {
        this.listUrl = listUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the isOpen field; the name differs from the setIsOpen used on PayTypeModel, so
     * copying between the two needs care.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A fixed value that is the same for every instance and separate from payType.
     */
    @Override
    public int getOrder() {
        return 3;
    }
}
