package com.quarinex.common.model;

import android.text.TextUtils;

/**
 * App API response with its payload in content; code "0" is success and code "1024" means the
 * login has expired.
 */
public class BaseAppEntity<T> extends BaseAppEntity1<T> {

    @Override
    public boolean isExpireLogin() {
        return TextUtils.equals("1024", getCode());
    }
}
