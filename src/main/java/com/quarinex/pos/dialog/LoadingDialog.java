/*
 * Loading dialog whose message and cancel flag travel in the fragment arguments. The flag is
 * applied once the host activity is created, and the shown text can be changed later through
 * setMessage.
 */
package com.quarinex.pos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.common.dialog.BaseLoadingDialog;
import com.quarinex.pos.R;

public class LoadingDialog extends BaseLoadingDialog {
    /**
     * Used when no arguments exist; it matches the default read for "isCancel".
     */
    private boolean cancelable = true;

    public static LoadingDialog newInstance(String msg) {
        // Instances made this way can be dismissed by the user.
        return newInstanceCancelable(msg, true);
    }

    public static LoadingDialog newInstanceCancelable(String msg, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString("message", msg);
        args.putBoolean("isCancel", cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            cancelable = getArguments().getBoolean("isCancel", true);
        }
        setCancelable(cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pos_dialog_base_loading, container, false);
        return v;
    }

    public void setMessage(String message) {
        // An empty message, or a call made while no view exists, is ignored and the current text
        // stays.
        if (!TextUtils.isEmpty(message) && getView() != null) {
            TextView textView = getView().findViewById(R.id.tv_message);
            if (textView == null) {
                return;
            }
            textView.setText(message);
        }
    }
}
