/*
 * Wraps the base loading dialog so the back key cannot close it while loading is shown, and leaves
 * every other key to the dialog's normal handling.
 */
package com.quarinex.decoration.editer.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.quarinex.common.dialog.BaseLoadingDialog;

public class DecorationLoadingDialog extends BaseLoadingDialog {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both the down and up back events, so back never
                // dismisses the dialog; returning false passes other keys on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        return dialog;
    }
}
