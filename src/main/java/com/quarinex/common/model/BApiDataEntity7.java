/*
 * Response wrapper whose payload is a list, with a code in errcode, a message in errmsg and an
 * extra boolean. The interface's code and message accessors alias the named ones, and the status
 * checks compare errcode with fixed strings using TextUtils.equals.
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

import java.util.ArrayList;

public class BApiDataEntity7<T> implements ExBaseEntity {
    public String errcode;
    public String errmsg;
    /**
     * Holds an ArrayList rather than a single T; it is null until set, not empty.
     */
    public ArrayList<T> data;
    /**
     * A plain flag that defaults to false; no status check reads it.
     */
    public boolean hasStandAloneApp;

    public boolean isHasStandAloneApp() {
        return hasStandAloneApp;
    }

    public void setHasStandAloneApp(boolean hasStandAloneApp) {
        this.hasStandAloneApp = hasStandAloneApp;
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    @Override
    public String getCode() {
        return errcode;
    }

    @Override
    public void setCode(String code) {
        this.errcode = code;
    }


    @Override
    public String getMessage() {
        return errmsg;
    }

    @Override
    public void setMessage(String message) {
        this.errmsg = message;
    }

    @Override
    public boolean isExpireLogin() {
        // True only for "1024"; null gives false.
        return TextUtils.equals("1024", errcode);
    }

    @Override
    public boolean isSuccessful() {
        // Exactly "0" counts as success.
        return TextUtils.equals("0", errcode);
    }

}
