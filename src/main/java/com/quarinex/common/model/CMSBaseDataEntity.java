/*
 * Response holder for CMS files: getMsg/setMsg and getMessage/setMessage read and write the same
 * msg field, and getData holds the payload as T.
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

/**
 * CMS response (published JSON): code, msg and the payload in data; code "0" is success and code
 * "1024" means the login has expired.
 */
public class CMSBaseDataEntity<T> implements ExBaseEntity {
    private String code;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return msg;
    }

    @Override
    public void setMessage(String message) {
        msg = message;
    }

    @Override
    public boolean isExpireLogin() {
        return TextUtils.equals("1024", code);
    }

    @Override
    public boolean isSuccessful() {
        // TextUtils.equals is null-safe, so a response with no code is neither successful nor an
        // expired login; any code other than "0" and "1024" is a plain failure.
        return TextUtils.equals("0", code);
    }
}
