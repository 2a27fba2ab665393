/*
 * Generic response envelope for login calls, carrying a result code, a message and a typed
 * payload, and mapping that code onto the ExBaseEntity status checks.
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

public class LoginDataEntity<T> implements ExBaseEntity {

    public String errorCode;
    public String msg;
    public T data;

    public T getData() {
        return this.data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String getCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return msg;
    }

    @Override
    public boolean isSuccessful() {
        // Accepts both "2000000" and "1001" as success; TextUtils.equals gives false when
        // errorCode is null, so a missing code counts as failure.
        return TextUtils.equals("2000000", errorCode)|| TextUtils.equals("1001", errorCode);
    }

    @Override
    public boolean isExpireLogin() {
        return TextUtils.equals("1008", errorCode);
    }

    @Override
    public void setCode(String code) {
        errorCode = code;
    }

    @Override
    public void setMessage(String message) {
        msg = message;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Writes the same msg field as setMessage, so both setters change the text that getMessage and
     * getMsg return.
     */
    public void setMsg(String mag) {
        this.msg = mag;
    }

}
