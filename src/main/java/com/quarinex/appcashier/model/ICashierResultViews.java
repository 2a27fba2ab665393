/*
 * View contract for the cashier flow: turning an order payload into list items through a
 * LoadCallback, receiving jump-URL config entries, asking for re-login, and showing or hiding
 * loading and error messages.
 */
package com.quarinex.appcashier.model;

import com.quarinex.appcashier.mvp.ICashierViews;
import com.quarinex.component.base.LoadCallback;

import base.BaseModel;

import cashier.CashierItem;

import java.util.List;

/**
 * 总收银台视图接口
 */

public interface ICashierResultViews extends ICashierViews, BaseModel {

    void convertDataToModels(CashierRespModel.OrderPayModel rsp, LoadCallback<CashierItem> callback);

    void getJumpUrlModel(List<JumpUrlModel.ConfigInfo.DetailInfo> model);

    void reLogin();

    void showLoading();

    void hideLoading();

    void showErrorInfo(String msg);
}
