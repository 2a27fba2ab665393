/*
 * Shows an indeterminate, cancelable ProgressDialog whose message is tips, or the base_loading
 * string when tips is null or empty.
 */
package com.quarinex.component.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quarinex.component.R;

/**
 * 全局加载Dialog
 */

public class LoadingDialog extends KidDialogFragment {

    /**
     * Read only when the dialog is created, so setting it afterwards does not change a dialog
     * already showing.
     */
    public String tips;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog pd = new ProgressDialog(getActivity());
        if (TextUtils.isEmpty(tips)) {
            pd.setMessage(getString(R.string.base_loading));
        } else {
            pd.setMessage(tips);
        }
        pd.setIndeterminate(true);
        pd.setCancelable(true);
        return pd;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
