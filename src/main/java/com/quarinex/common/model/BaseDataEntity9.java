/*
 * Inherits BaseDataEntity2 unchanged except that isExpireLogin matches "1024".
 */
package com.quarinex.common.model;

import android.text.TextUtils;

public class BaseDataEntity9<T> extends BaseDataEntity2<T>{

    @Override
    public boolean isExpireLogin() {
        return TextUtils.equals("1024", errorCode);
    }
}
