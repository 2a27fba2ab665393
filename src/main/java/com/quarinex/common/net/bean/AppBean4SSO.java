/*
 * Response wrapper that reads its status from its own errorCode field instead of the inherited
 * code; "2000000" or "1001" counts as success.
 */
package com.quarinex.common.net.bean;

import android.text.TextUtils;

import com.daldenia.component.network.bean.AppGenericBean;

public class AppBean4SSO<T> extends AppGenericBean<T> {
    /** Result code as this service sends it. */
    protected String errorCode;

    /**
     * 返回状态码2000000为成功
     */
    public String CODE_SUCCESS_2000000 = "2000000";

    @Override
    public String getCode() {
        return errorCode;
    }

    @Override
    public boolean isSuccessful() {
        // Compares against the instance field CODE_SUCCESS_2000000, so reassigning that public
        // field on an object changes which code that object accepts.
        return TextUtils.equals(CODE_SUCCESS_2000000, errorCode) || "1001".equals(errorCode);
    }
}
