/*
 * Response wrapper that counts a call as successful only when the inherited getCode() returns
 * "1001".
 */
package com.quarinex.common.net.bean;

import com.daldenia.component.network.bean.AppGenericBean;

/**
 * 用于domainpath=online的接口
 */
public class AppBean4Online<T> extends AppGenericBean<T> {

    @Override
    public boolean isSuccessful() {
        return "1001".equals(getCode());
    }
}
