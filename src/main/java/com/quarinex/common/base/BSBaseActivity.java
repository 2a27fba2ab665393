/*
 * Base activity for the app's MVP screens that adds error dialogs, loading dialogs and login
 * routing on top of ExBaseActivity. onCreate makes a BaseDialogPresenter and attaches this
 * activity to it; onDestroy detaches it. Each show and hide error-dialog method forwards to that
 * presenter, and the null checks drop calls that arrive before onCreate has run. Fragments based
 * on BSBaseFragment send their dialog and login calls through these methods, so changes here reach
 * them too.
 */
package com.quarinex.common.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.quarinex.basic.base.mvp.ExBaseActivity;
import com.quarinex.common.base.presenter.BaseDialogPresenter;
import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.dialog.BaseLoadingDialog;
import com.quarinex.common.dialog.DialogListener;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.PermissionRequest;

import app.router.api.RouterNavigator;

/**
 * BSActivity的基础基类
 */
public abstract class BSBaseActivity<V extends BSBaseView, P extends BSBasePresenter<V>>
    extends ExBaseActivity<V, P> implements BSBaseView {
    /**
     * 错误提示框
     */
    private BaseDialogPresenter mDialogPresenter;
    //跟踪页面参数，子页面在这里赋值
    public String mTrackPageParam = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogPresenter = new BaseDialogPresenter();
        mDialogPresenter.attachView(this);
    }

    @Override
    public void hideErrorDialog() {
        if (mDialogPresenter != null) {
            mDialogPresenter.hideErrorDialog();
        }
    }

    @Override
    public void hideLoadingProgress() {
        super.hideLoadingProgress();
    }

    /**
     * 未取到登录相关信息，需要用户登录
     */
    @Override
    public void login() {
        // The router is read only when the Internal singleton exists. If either is null, the login
        // page is not opened and nothing is reported.
        RouterNavigator router = null;
        if (Internal.getInstance() != null) {
            router = Internal.getInstance().getRouter();
        }

        if (router != null) {
            router.kwOpenRouter(mContext, "login", null);
        }
    }//end of login

    @Override
    public void onBackPressed() {
        try {
            // onStateNotSaved runs first to mark the fragment state as not saved. An exception
            // from the back handling is caught and printed instead of crashing the activity.
            onStateNotSaved();
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialogPresenter != null) {
            mDialogPresenter.detachView();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so PermissionRequest can answer requests made through it.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    // ----------------BSBaseView 方法定义---------------- //
    /**
     * API或者网络错误，需要重新登录(用户登录信息失效)
     * 不要用此方法检查用户信息是否登录。
     */
    @Override
    public void reLogin() {
        // Does the same as login(): it opens the "login" route through the Internal router, or
        // does nothing when no router is available.
        RouterNavigator router = null;
        if (Internal.getInstance() != null) {
            router = Internal.getInstance().getRouter();
        }

        if (router != null) {
            router.kwOpenRouter(mContext, "login", null);
        }
    }

    @Override
    public void showErrorDialog(String errorMsg) {
        if (mDialogPresenter != null) {
            mDialogPresenter.showErrorDialog(errorMsg);
        }
    }

    @Override
    public void showLoadingProgress() {
        // Uses BaseLoadingDialog.getInstance(). The message overload instead builds a dialog with
        // newInstance on each call.
        showLoadingDialog(BaseLoadingDialog.getInstance());
    }

    /**
     * Lets a caller show any KidDialogFragment as the loading dialog instead of the default one.
     */
    public void showLoadingProgress(KidDialogFragment baseDialogFragmentLib) {
        showLoadingDialog(baseDialogFragmentLib);
    }

    @Override
    public void showErrorDialog(String errorMsg, int errorIcon) {
        if (mDialogPresenter != null) {
            mDialogPresenter.showErrorDialog(errorMsg, errorIcon);
        }
    }

    @Override
    public void showLoadingProgress(String message) {
        showLoadingDialog(BaseLoadingDialog.newInstance(message));
    }

    @Override
    public void showErrorDialog(String errorMsg, DialogListener dialogListener) {
        if (mDialogPresenter != null) {
            mDialogPresenter.showErrorDialog(errorMsg, dialogListener);
        }
    }

    @Override
    public void showErrorDialog(String errorMsg, int errorIcon, DialogListener dialogListener) {
        if (mDialogPresenter != null) {
            mDialogPresenter.showErrorDialog(errorMsg, errorIcon, dialogListener);
        }
    }

    @Override
    public void showErrorDialog(BaseDialogFragment baseDialogFragment) {
        if (mDialogPresenter != null) {
            mDialogPresenter.showErrorDialog(baseDialogFragment);
        }
    }

    /**
     * 是否自动关闭错误提示框
     */
    @Override
    public boolean isAutoDismissErrorDialog() {
        // Returns false here. BSBaseFragment asks its host activity for this value, so a subclass
        // that overrides it changes the answer for its fragments too.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


}
