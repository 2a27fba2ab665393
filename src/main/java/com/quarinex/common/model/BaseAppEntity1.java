/*
 * Response wrapper with a private code, message, typed content and a separate boolean success. The
 * ExBaseEntity accessors map onto errorCode and msg, and the status checks look only at errorCode.
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

public class BaseAppEntity1<T> implements ExBaseEntity {
    private String errorCode;
    private String msg;
    private T content;
    /**
     * Not consulted by isSuccessful, so isSuccess and isSuccessful can disagree, for example
     * success=true with errorCode "5".
     */
    private boolean success;

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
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
        errorCode = code;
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
        // This wrapper compares with "1008", not "1024".
        return TextUtils.equals("1008", errorCode);
    }

    @Override
    public boolean isSuccessful() {
        // Only errorCode "0" counts; the success field is ignored.
        return TextUtils.equals("0", errorCode);
    }
}
