/*
 * Response wrapper that reads its status from its own errCode field instead of the inherited code.
 * Only "0" counts as success, and isVaildCode reports the "9" code.
 */
package com.quarinex.common.net.bean;

import android.text.TextUtils;

import com.daldenia.component.network.bean.AppGenericBean;

public class AppBean4BApi<T> extends AppGenericBean<T> {
    /** Result code as this service sends it. */
    protected String errCode;


    @Override
    public boolean isSuccessful() {
        return "0".equals(errCode);
    }

    @Override
    public String getCode() {
        return errCode;
    }

    /**
     * 9 token失效，重新登录
     */
    public boolean isVaildCode() {
        return TextUtils.equals("9", errCode);
    }
}
