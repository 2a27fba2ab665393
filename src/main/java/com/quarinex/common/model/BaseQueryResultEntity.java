/*
 * Maps the gateway fields onto the common response contract: getCode/setCode use return_code and
 * getMessage/setMessage use return_msg.
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

/**
 * Payment gateway answer: return_code/return_msg tell whether the call went through ("SUCCESS"),
 * result_code/err_code/err_code_des tell the business result.
 */
public class BaseQueryResultEntity implements ExBaseEntity {
    public String return_code;
    public String return_msg;
    public String result_code;
    public String err_code;
    public String err_code_des;

    public String getReturn_msg() {
        return return_msg;
    }

    public String getResult_code() {
        return result_code;
    }

    public String getErr_code() {
        return err_code;
    }

    @Override
    public String getCode() {
        return return_code;
    }

    @Override
    public void setCode(String code) {
        return_code = code;
    }

    @Override
    public String getMessage() {
        return return_msg;
    }

    @Override
    public void setMessage(String message) {
        return_msg = message;
    }

    @Override
    public boolean isExpireLogin() {
        return TextUtils.equals("1024", return_code);
    }

    @Override
    public boolean isSuccessful() {
        // Only return_code is checked, so an answer that went through counts as successful
        // whatever result_code holds; the business outcome is read through getResult_code and
        // getErr_code. A null code is neither success nor expired login.
        return TextUtils.equals("SUCCESS", return_code);
    }
}
