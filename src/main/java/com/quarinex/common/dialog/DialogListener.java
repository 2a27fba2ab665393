/*
 * Dialog key, show and dismiss callbacks. BaseErrorDialog returns onKey's result, so returning
 * true consumes the key.
 */
package com.quarinex.common.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public interface DialogListener extends listener.BaseDialogListener {
    boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);

    void onShow(DialogInterface dialog);

    void onDismiss(DialogInterface dialog);
}
