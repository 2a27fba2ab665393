/*
 * Keeps an optional view and passes loading and login events to it. Each method does nothing
 * before setViews or after detach, because the reference is then null. requireLogin first runs the
 * beforeLoginDialog hook, which is empty here, and then asks the view for its login dialog.
 */
package com.quarinex.component.base;

import com.quarinex.component.dialog.LoadingDialog;

public class BasePresenter {

    public PresenterView views;

    /**
     * 开放view 控制权
     */
    public void setViews(PresenterView views) {
        this.views = views;
    }

    public void detach() {
        this.views = null;
    }

    public void showLoading() {
        if (views != null) {
            // Passes null in place of a dialog, so what gets shown is left to the view.
            views.showLoadingDialog(null);
        }
    }

    public void showDefaultLoading() {
        if (views != null) {
            views.showLoadingDialog(new LoadingDialog());
        }
    }


    /**
     * 自定义处理 第一次登陆事件
     */
    public void handleFirstLogin(int execode, int code) {
        if (views != null) {
            views.firstLogin(execode, code);
        }
    }

    /**
     * 请求框架默认处理 第一登陆事件
     */
    public void requireLogin(int execode, int code ) {
        if (views != null) {
            beforeLoginDialog();
            views.showLoginDialog(execode,code);
        }
    }

    public void beforeLoginDialog() {

    }


}
