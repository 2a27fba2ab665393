/*
 * Response wrapper whose code and message live in errno and errmsg, with an extra string field and
 * a typed payload. Both getErrCode and the interface's getCode read errno, and the status checks
 * compare it with fixed strings.
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

public class BApiDataEntity4<T> implements ExBaseEntity {
    public String errno;
    public String errmsg;
    /**
     * The field name starts with a capital letter, so the setter assigns it without "this.".
     */
    public String DisBarCodeInfo;
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrCode() {
        return errno;
    }

    /**
     * An alias for setCode: both write errno, so whichever is called last wins.
     */
    public void setErrCode(String code) {
        this.errno = code;
    }

    public String getErrMsg() {
        return errmsg;
    }

    public void setErrMsg(String errMsg) {
        this.errmsg = errMsg;
    }

    public String getDisBarCodeInfo() {
        return DisBarCodeInfo;
    }

    public void setDisBarCodeInfo(String disBarCodeInfo) {
        DisBarCodeInfo = disBarCodeInfo;
    }

    @Override
    public String getCode() {
        return errno;
    }

    @Override
    public void setCode(String code) {
        this.errno = code;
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
        // True only for "1024"; a null errno gives false.
        return TextUtils.equals("1024", errno);
    }

    @Override
    public boolean isSuccessful() {
        // Exactly "0" means success; any other value, or null, does not.
        return TextUtils.equals("0", errno);
    }
}
