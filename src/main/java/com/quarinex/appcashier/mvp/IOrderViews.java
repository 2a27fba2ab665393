/*
 * View contract used by getOrderState for loading state, the server's errno and message, and error
 * text.
 */
package com.quarinex.appcashier.mvp;

public interface IOrderViews extends ICashierViews {

    void showLoading();

    void hideLoading();

    void getOrderState(int code, String msg);

    void showErrorInfo(String msg);
}
