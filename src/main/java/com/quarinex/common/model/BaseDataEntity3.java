/*
 * Response wrapper whose public code and message fields are used directly by the ExBaseEntity
 * accessors, with a typed payload. Success accepts either of two code strings.
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

public class BaseDataEntity3<T> implements ExBaseEntity {


    public String code;
    public String message;
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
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
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean isExpireLogin() {
        // Null-safe; true only for "1024".
        return TextUtils.equals("1024", code);
    }

    @Override
    public boolean isSuccessful() {
        // Either "0" or "1001" is treated as success; any other value, or null, is not.
        return TextUtils.equals("0", code)
                || TextUtils.equals("1001", code);
    }
}
