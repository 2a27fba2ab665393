package com.quarinex.common.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quarinex.component.R;
import com.quarinex.component.dialog.KidDialogFragment;

/**
 * Loading dialog with an optional message; the message can be changed while it shows (progress
 * such as "1/5").
 */
public class BaseLoadingDialog extends KidDialogFragment {

    private static final String KEY_MESSAGE = "message";

    private ProgressDialog progressDialog;

    /**
     * A dialog with the default loading text: a new one each time, as a dialog fragment is added
     * to one screen at a time (a screen that shows loading while the last one still does would add
     * the same dialog twice).
     */
    public static BaseLoadingDialog getInstance() {
        return new BaseLoadingDialog();
    }

    public static BaseLoadingDialog newInstance(String message) {
        BaseLoadingDialog dialog = new BaseLoadingDialog();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = getArguments() != null ? getArguments().getString(KEY_MESSAGE) : null;
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(TextUtils.isEmpty(message) ? getString(R.string.base_loading) : message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        return progressDialog;
    }

    public void setProgressText(String text) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString(KEY_MESSAGE, text);
        if (getArguments() == null && !isStateSaved()) {
            setArguments(args);
        }
        if (progressDialog != null) {
            progressDialog.setMessage(text);
        }
    }
}
