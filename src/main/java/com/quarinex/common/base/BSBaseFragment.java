/*
 * Base fragment that handles error dialogs and login by passing each call to its host activity,
 * cast to BSBaseActivity. Each method acts only while the fragment is attached and the activity is
 * not finishing. Otherwise the call is dropped, and isAutoDismissErrorDialog returns false. The
 * cast requires the host to be a BSBaseActivity and throws ClassCastException otherwise.
 */
package com.quarinex.common.base;

import com.quarinex.basic.base.mvp.ExBaseFragment;
import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.dialog.DialogListener;

/**
 * BSFragment的基础基类
 */
public abstract class BSBaseFragment<V extends BSBaseView, P extends BSBasePresenter<V>> extends ExBaseFragment<V, P>
        implements BSBaseView {
    @Override
    public void hideErrorDialog() {
        // Both checks run before the cast, so a detached fragment or a closing activity makes no
        // call.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BSBaseActivity) getActivity()).hideErrorDialog();
        }
    }

    /**
     * 是否自动关闭错误提示框
     */
    @Override
    public boolean isAutoDismissErrorDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The answer comes from the activity, so it is false unless the activity subclass
            // overrides it.
            return ((BSBaseActivity) getActivity()).isAutoDismissErrorDialog();
        }
        return false;
    }

    /**
     * 未取到登录相关信息，需要用户登录
     */
    @Override
    public void login() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BSBaseActivity) getActivity()).login();
        }
    }//end of login

    /**
     * API或者网络错误，需要重新登录(用户登录信息失效)
     * 不要用此方法检查用户信息是否登录。
     */
    @Override
    public void reLogin() {
        // Both login() and reLogin() end in BSBaseActivity opening the "login" route.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BSBaseActivity) getActivity()).reLogin();
        }
    }

    // ----------------BSBaseView 方法定义---------------- //

    @Override
    public void showErrorDialog(String errorMsg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BSBaseActivity) getActivity()).showErrorDialog(errorMsg);
        }
    }

    @Override
    public void showErrorDialog(String errorMsg, int errorIcon) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BSBaseActivity) getActivity()).showErrorDialog(errorMsg, errorIcon);
        }
    }

    @Override
    public void showErrorDialog(String errorMsg, DialogListener dialogListener) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BSBaseActivity) getActivity()).showErrorDialog(errorMsg, dialogListener);
        }
    }

    @Override
    public void showErrorDialog(String errorMsg, int errorIcon, DialogListener dialogListener) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BSBaseActivity) getActivity()).showErrorDialog(errorMsg, errorIcon, dialogListener);
        }
    }

    @Override
    public void showErrorDialog(BaseDialogFragment baseDialogFragment) {
        // The ready-made dialog is handed on unchanged to the activity's dialog presenter.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BSBaseActivity) getActivity()).showErrorDialog(baseDialogFragment);
        }
    }

}
