/*
 * Closes the shown error dialog by itself after a countdown. Callers first set the dialog fragment
 * and the host. startAutoDismiss then registers itself as the dialog's dismiss listener and starts
 * a CountDownTimer whose finish asks the host to hide the dialog. Dismissing the dialog by any
 * route cancels the timer through onDismiss, so the timer does not outlive its dialog.
 */
package com.quarinex.common.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.KeyEvent;

import com.quarinex.common.base.ErrorDialogHost;

/**
 * 错误弹框倒计时结束后自动关闭
 */
public class ErrorDialogTimer implements DialogListener {
    private CountDownTimer timer;
    private ErrorDialogHost dialogView;
    private BaseDialogFragment dialogFragment;

    /**
     * For example, startAutoDismiss(3000, 1000) hides the dialog about 3 s later. onTick does
     * nothing, so the interval only sets the tick rate.
     */
    public void startAutoDismiss(long millisInFuture, long countDownInterval){

        // Does nothing until both setDialogFragment and setDialogView have been called.
        if(dialogFragment == null || dialogView == null){
            return;
        }
        // The host decides whether auto-close is on. When it is off, no timer starts.
        if(!dialogView.isAutoDismissErrorDialog()){
            return;
        }
        // Cancelling first means a repeated call restarts the countdown instead of running two
        // timers.
        cancelTimer();

        // Only BaseErrorDialog forwards its dismissal here, so other fragment types get no timer.
        if(dialogFragment instanceof BaseErrorDialog) {
            ((BaseErrorDialog)dialogFragment).setListener2(this);
            timer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Checked again because setDialogView may have set the host to null while the
                    // timer ran.
                    if (dialogView != null) {
                        dialogView.hideErrorDialog();
                    }
                }
            };
            timer.start();
        }


    }

    public void cancelTimer(){
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        cancelTimer();
    }

    public void setDialogFragment(BaseDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    public void setDialogView(ErrorDialogHost dialogView) {
        this.dialogView = dialogView;
    }
}
