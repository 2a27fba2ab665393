/*
 * Response wrapper for payloads nested one level down, under content.result, rather than directly
 * in the body. A call counts as successful when code is "0" or when the success flag has been set
 * to true. Code "1024" marks an expired login.
 */
package com.quarinex.common.net.bean;

import android.text.TextUtils;

import com.daldenia.component.network.bean.AppGenericBean;

import model.BaseModel;

/**
 * 新版小程序 json 形式
 */

public class AppBean4ContentResult<T> extends AppGenericBean<T> {

    private Content<T> content;
    /**
     * Only isSuccessful reads this flag, and a true value counts as success even when code is not
     * "0".
     */
    private boolean success;

    @Override
    public boolean isSuccessful() {
        return TextUtils.equals("0", code) || success;
    }

    @Override
    public boolean isExpireLogin() {
        return TextUtils.equals("1024", code);
    }

    public Content<T> getContent() {
        return content;
    }

    public void setContent(Content<T> content) {
        this.content = content;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class Content<T> implements BaseModel {
        private T result;

        public T getResult() {
            return result;
        }

        public void setResult(T result) {
            this.result = result;
        }

    }

}
