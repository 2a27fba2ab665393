/*
 * Wraps a JSON response as a code, a message and a typed payload, and maps the ExBaseEntity code
 * and message accessors onto errCode and msg. Status checks compare errCode against fixed strings
 * with the null-safe TextUtils.equals, so a missing code makes every check false.
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

/**
 * 网络Json对应的基类
 */
public class BApiDataEntity<T> implements ExBaseEntity {

    /**
     * Public, so it can be written directly as well as through setErrCode or setCode; both paths
     * hit this same field.
     */
    public String errCode;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    @Override
    public String getCode() {
        return errCode;
    }

    @Override
    public void setCode(String code) {
        errCode = code;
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
        // True only for "1024"; a null errCode gives false.
        return TextUtils.equals("1024", errCode);
    }

    @Override
    public boolean isSuccessful() {
        // True only for exactly "0"; for example "00" or " 0" gives false.
        return TextUtils.equals("0", errCode);
    }


    /**
     * A third check on the same field, true only for "9"; it is independent of isSuccessful.
     */
    public boolean isVaildCode() {

        return TextUtils.equals("9", errCode);
    }
}
