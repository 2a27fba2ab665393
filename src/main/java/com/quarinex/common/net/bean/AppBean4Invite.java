/*
 * Response wrapper that reads the inherited code field: "1001" is success and "1005" is an expired
 * login, the same mapping that AppBean4Bus uses.
 */
package com.quarinex.common.net.bean;

import android.text.TextUtils;

import com.daldenia.component.network.bean.AppGenericBean;

public class AppBean4Invite<T> extends AppGenericBean<T> {

	@Override
	public boolean isSuccessful() {
		return TextUtils.equals(code, "1001");
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public boolean isExpireLogin() {
		return TextUtils.equals(code, "1005");
	}
}
