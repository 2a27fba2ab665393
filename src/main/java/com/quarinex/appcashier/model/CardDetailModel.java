package com.quarinex.appcashier.model;

import base.BaseModel;
import cashier.CashierItem;

/**
 * One card row of the card usage list: name, text, balance, amount used and order amount (cents).
 */
public class CardDetailModel implements CashierItem, BaseModel {
    private String name;
    private String context;
    private int balance;
    private int amount;
    private int orderAmount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    @Override
    public int getOrder() {
        // View type 1 of CardListAdapter: the card detail row.
        return 1;
    }
}
