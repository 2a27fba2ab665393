/*
 * Response wrapper whose code is errorCode and whose message is errMsg, with a typed payload. The
 * named accessors and the interface accessors read and write the same two fields, and the status
 * checks compare errorCode with fixed strings.
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

public class BApiDataEntity5<T> implements ExBaseEntity {
    public String errorCode;
    public String errMsg;
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrCode() {
        return errorCode;
    }

    /**
     * The same as setCode; both assign errorCode.
     */
    public void setErrCode(String code) {
        this.errorCode = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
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
        return errMsg;
    }

    @Override
    public void setMessage(String message) {
        this.errMsg = message;
    }

    @Override
    public boolean isExpireLogin() {
        // Null-safe; true only when errorCode is "1024".
        return TextUtils.equals("1024", errorCode);
    }

    @Override
    public boolean isSuccessful() {
        // Success requires errorCode to be exactly "0".
        return TextUtils.equals("0", errorCode);
    }
}
