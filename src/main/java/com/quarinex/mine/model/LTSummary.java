/*
 * Holds an account amount and an account type name, both as text.
 */
package com.quarinex.mine.model;

import base.BaseModel;

public class LTSummary implements BaseModel {
    private String account_amt;
    private String account_type_name;

    /**
     * This is the only constructor and it requires the amount, so the type name stays null until
     * setAccount_type_name is called.
     */
    public LTSummary(String account_amt) {
        this.account_amt = account_amt;
    }

    public String getAccount_amt() {
        return account_amt;
    }

    public void setAccount_amt(String account_amt) {
        this.account_amt = account_amt;
    }

    public String getAccount_type_name() {
        return account_type_name;
    }

    public void setAccount_type_name(String account_type_name) {
        this.account_type_name = account_type_name;
    }
}
