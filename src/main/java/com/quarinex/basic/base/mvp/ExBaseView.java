/*
 * Contract that MVP screens offer their presenters: toasts, closing one or all activities,
 * returning a result, and showing or hiding loading progress, on top of the interceptor, lifecycle
 * and base view contracts.
 */
package com.quarinex.basic.base.mvp;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.quarinex.component.interceptor.Interceptor;

public interface ExBaseView extends Interceptor.InterceptorProvider, LifecycleOwner,
    common.BaseView {

    void showToast(String msg);

    void showToast(String msg,int type);

    /**
     * 这里只有值关闭当前的activity不关闭所有一个activity(带有返回键)
     */
    void finishActivity();

    /**
     * 完全关闭所有的activity包括自己
     */
    void finishAllActivity();

    void finishActivityForResult(int resultCode, Intent data);

    void showLoadingProgress();

    void showLoadingProgress(String message);

    void hideLoadingProgress();
}
