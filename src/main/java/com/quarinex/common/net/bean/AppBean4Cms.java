/*
 * Response wrapper that treats an inherited code of "0" as success and never reports an expired
 * login, whatever code arrives.
 */
package com.quarinex.common.net.bean;

import com.daldenia.component.network.bean.AppGenericBean;

public class AppBean4Cms<T> extends AppGenericBean<T> {

    @Override
    public boolean isSuccessful() {
        return "0".equals(code);
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public boolean isExpireLogin() {
        return false;
    }

}
