/*
 * Menu list response pairing menu data with an error code and message; isExpireLogin checks the
 * code against one fixed value.
 */
package com.quarinex.component.function.bririrex.model;

import android.text.TextUtils;

import model.BaseModel;

import java.util.List;

public class MenuData implements BaseModel {

	private List<DailyToolMenu> data;
	private String errorCode;
	private String msg;

	public List<DailyToolMenu> getData() {
		return data;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getMsg() {
		return msg;
	}

	public boolean isExpireLogin() {
		// TextUtils.equals treats null and text as unequal, so a missing code returns false.
		return TextUtils.equals(errorCode, "1024");
	}

	public void setData(List<DailyToolMenu> data) {
		this.data = data;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
