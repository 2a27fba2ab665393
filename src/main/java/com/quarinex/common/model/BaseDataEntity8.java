/*
 * Response wrapper with a code, a message, two separate payload slots of the same type and a
 * boolean success flag. The interface status checks read only code, so the payload slots and the
 * flag are read on their own.
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

public class BaseDataEntity8<T> implements ExBaseEntity {
    private String code;
    /**
     * data and content are independent: setting one leaves the other null.
     */
    private T data;
    private String msg;
    private T content;
    private boolean success;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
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
        // Either "1024" or "1008" makes this true.
        return TextUtils.equals("1024", code)
                || TextUtils.equals("1008", code);
    }

    @Override
    public boolean isSuccessful() {
        // Only "0" counts; the success field plays no part here.
        return TextUtils.equals("0", code);
    }


    /**
     * Reflects only the stored flag and may disagree with isSuccessful.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
