/*
 * Wraps a network response with a payload of any type T, plus a code, message, site id and page
 * id. Status is derived from the code string: "0" or "1001" count as success and "1024" as expired
 * login.
 */
package com.quarinex.decoration.theme.model;

import android.text.TextUtils;

import com.quarinex.basic.network.bean.ExBaseEntity;

public class DecorationDataEntity<T> implements ExBaseEntity {

    public String code;

    public String message;
    public String siteId;
    public String pageId;

    public T data;

    @Override
    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getPageId() {
        return pageId;
    }

    public String getSiteId() {
        return siteId;
    }

    @Override
    public boolean isExpireLogin() {
        // TextUtils.equals accepts null, so a null code gives false here rather than throwing.
        return TextUtils.equals("1024", code);
    }

    @Override
    public boolean isSuccessful() {
        // A missing code is neither success nor expired login, so callers must handle that third
        // state.
        return TextUtils.equals("0", code) || TextUtils.equals("1001", code);
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
