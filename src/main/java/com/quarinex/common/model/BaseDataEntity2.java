/*
 * Response wrapper with two similarly named code fields. getCode and setCode use errorCode, while
 * isSuccessful checks errorCode and errcode together.
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

public class BaseDataEntity2<T> implements ExBaseEntity {

    /**
     * Read only by isSuccessful; setCode never writes it.
     */
    public String errcode;
    public String msg;
    public T data;
    public String errorCode;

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
        return errorCode;
    }

    @Override
    public void setCode(String code) {
        this.errorCode = code;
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
        return TextUtils.equals("1008", errorCode);
    }

    @Override
    public boolean isSuccessful() {

        // True if errorCode is "1001" or errcode is "0"; calling setCode("0") alone leaves both
        // comparisons false unless errcode was already "0".
        return TextUtils.equals("1001", errorCode) || TextUtils.equals("0", errcode);
    }

}
