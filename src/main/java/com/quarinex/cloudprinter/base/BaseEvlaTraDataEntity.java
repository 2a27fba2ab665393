/*
 * Generic response envelope that maps an integer result code, a second integer code and a typed
 * payload onto the ExBaseEntity contract; success means the result code is exactly zero.
 */
package com.quarinex.cloudprinter.base;

import com.quarinex.basic.network.bean.ExBaseEntity;

public class BaseEvlaTraDataEntity<T> implements ExBaseEntity {

    /**
     * 返回码
     */
    private int rcode;
    /**
     * 错误信息
     */
    private int scode;

    /**
     * 返回实体
     */
    private T data;

    @Override
    public String getCode() {
        return rcode + "";
    }

    @Override
    public String getMessage() {
        // The second code is returned as text, e.g. 3 becomes "3".
        return scode + "";
    }

    @Override
    public boolean isSuccessful() {
        return rcode == 0;
    }

    /**
     * Both setters ignore their argument, so the codes come only from the fields.
     */
    @Override
    public void setCode(String s) {

    }

    @Override
    public void setMessage(String s) {

    }

    @Override
    public boolean isExpireLogin() {
        return false;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
