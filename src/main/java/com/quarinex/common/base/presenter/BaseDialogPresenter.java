/*
 * Shows error dialogs on the attached view, holding on to the one currently shown so that a new
 * dialog or a detach can close it first. Every showErrorDialog overload builds or receives a
 * dialog fragment and ends in the fragment overload. That overload closes the previous dialog,
 * shows the new one through the activity's support fragment manager and then starts the
 * auto-dismiss timer. The timer is created in attachView and cancelled in detachView, so dialogs
 * only start it while a view is attached.
 */
package com.quarinex.common.base.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.quarinex.basic.base.mvp.ExBasePresenterImpl;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.base.ErrorDialogHost;
import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.dialog.BaseErrorDialog;
import com.quarinex.common.dialog.DialogListener;
import com.quarinex.common.dialog.ErrorDialogTimer;

/**
 * @desc: dialog显示相关操作实现
 */
public class BaseDialogPresenter extends ExBasePresenterImpl<BSBaseView> implements ErrorDialogHost {
    private BaseDialogFragment dialogFragment;
    /**
     * Null until attachView runs, so startAutoDismiss does nothing before the first attach.
     */
    private ErrorDialogTimer autoDismissTimer;

    private void startAutoDismiss() {
        if (autoDismissTimer == null) {
            return;
        }
        // The timer is handed this presenter and the fragment just shown before it starts, so it
        // works on the current dialog and not on an earlier one.
        autoDismissTimer.setDialogView(this);
        autoDismissTimer.setDialogFragment(dialogFragment);
        autoDismissTimer.startAutoDismiss(3000L, 1000L);
    }

    @Override
    public void attachView(BSBaseView view) {
        super.attachView(view);
        autoDismissTimer = new ErrorDialogTimer();
    }

    @Override
    public void detachView() {
        super.detachView();
        // The open dialog is closed first, then the timer is cancelled.
        hideErrorDialog();
        if (autoDismissTimer != null) {
            autoDismissTimer.cancelTimer();
        }
    }

    @Override
    public void hideErrorDialog() {
        if (dialogFragment != null && dialogFragment.isAdded()) {
            try {
                dialogFragment.dismissAllowingStateLoss();
                // The reference is cleared only after a successful dismiss, and only when the
                // fragment was added.
                dialogFragment = null;
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean isAutoDismissErrorDialog() {
        if (isViewAttached()) {
            return getView().isAutoDismissErrorDialog();
        }
        return false;
    }

    @Override
    public void showErrorDialog(String errorMsg) {
        // Passes -1 as the icon value when the caller gives no icon.
        showErrorDialog(errorMsg, -1);
    }

    @Override
    public void showErrorDialog(String errorMsg, int errorIcon) {
        showErrorDialog(BaseErrorDialog.newInstanceWithIcon(errorMsg, errorIcon));
    }

    @Override
    public void showErrorDialog(String errorMsg, DialogListener listener) {
        showErrorDialog(errorMsg, -1, listener);
    }

    @Override
    public void showErrorDialog(String errorMsg, int errorIcon, DialogListener listener) {
        showErrorDialog(BaseErrorDialog.newInstanceWithListener(errorMsg, errorIcon, listener));
    }

    @Override
    public void showErrorDialog(BaseDialogFragment dialogFragment) {
        // Any previous dialog is closed first, even when the new one is null or cannot be shown.
        hideErrorDialog();
        if (dialogFragment == null || !isViewAttached()) {
            return;
        }
        // A view that is not an AppCompatActivity gets no dialog, because the fragment manager is
        // taken from its context as an activity.
        if (!(getView() instanceof AppCompatActivity)) {
            return;
        }
        try {
            this.dialogFragment = dialogFragment;
            this.dialogFragment.show(((AppCompatActivity) getView()
                    .provideContext()).getSupportFragmentManager(), null);
            // If show throws, the exception is ignored and the timer is not started.
            startAutoDismiss();
        } catch (Exception ignored) {

        }
    }
}
