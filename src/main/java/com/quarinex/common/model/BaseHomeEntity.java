/*
 * Response wrapper with a code, a message and a typed payload, plus a privilege type and an
 * address string. The ExBaseEntity accessors alias errCode and msg, and isPrivilege reads
 * privilegeType, which starts as "0".
 */
package com.quarinex.common.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

public class BaseHomeEntity<T> implements ExBaseEntity {

    public String errCode;
    public String msg;
    public T data;

    /**
     * Starts as "0", so isPrivilege is true until a different value is set.
     */
    public String privilegeType = "0";
    /**
     * Stored as a single String; nothing here splits or parses it.
     */
    public String addressList;

    public String getAddressList() {
        return addressList;
    }

    public void setAddressList(String addressList) {
        this.addressList = addressList;
    }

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

    public String getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(String privilegeType) {
        this.privilegeType = privilegeType;
    }

    public boolean isPrivilege() {
        // True for null, empty or "0"; for example "1" gives false, and "" gives true.
        return TextUtils.isEmpty(privilegeType) || "0".equals(privilegeType);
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
        // Null-safe; true only for "1024".
        return TextUtils.equals("1024", errCode);
    }

    @Override
    public boolean isSuccessful() {
        // Exactly "0" means success.
        return TextUtils.equals("0", errCode);
    }

}
