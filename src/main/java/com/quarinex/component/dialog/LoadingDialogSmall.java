/*
 * Shows a small spinner dialog with an optional tip, using a custom layout and theme. setTips must
 * come before showing: onCreateDialog passes tips into the inner SmallProgressDialog, which builds
 * its view in its own onCreate. Dismissal goes through the fragment's normal handling first and is
 * then forwarded to an optional listener.
 */
package com.quarinex.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarinex.component.R;
import com.quarinex.component.util.DensityUtil;

/**
 * 全局小圆圈加载对话框
 */

public class LoadingDialogSmall extends KidDialogFragment {
    /**
     * Refers to the dialog built by the latest onCreateDialog call.
     */
    public SmallProgressDialog smallDialog;
    private DialogInterface.OnDismissListener dismissListener;
    public String tips;
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Copies tips at creation time; later setTips calls don't reach this dialog.
        smallDialog = new SmallProgressDialog(getActivity(), tips);
        return smallDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Calls super first so the fragment finishes its own dismiss handling before the external
        // listener runs.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing fragment.
     */
    public class SmallProgressDialog extends Dialog {

        public SmallProgressDialog(Context context, String tip) {
            this(context, R.style.LoadingDialogSmall);
            // Assigned after the theme constructor returns. This is early enough because the view
            // is only built later, in onCreate.
            this.tip = tip;
        }

        public SmallProgressDialog(Context context, int theme) {
            super(context, theme);
        }

        public String tip;

        private void setupView(Context context) {
            // The back key cancels the dialog; touches outside it don't.
            setCancelable(true);
            setCanceledOnTouchOutside(false);
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.dialog_progressbar_small, null);
            TextView tipsTv = (TextView) v.findViewById(R.id.tv_load_dialog);
            // An empty tip leaves whatever text the layout defines.
            if (!TextUtils.isEmpty(tip)) {
                tipsTv.setText(tip);
            }
            // The same dp value is used for width and height, so the content area is square.
            int width = DensityUtil.dpToPx(context, 100.0F);
            setContentView(v, new ViewGroup.LayoutParams(width, width));
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Builds the view here, when the dialog is first created for showing, not in the
            // constructor.
            setupView(getContext());
        }

        @Override
        public void show() {
            super.show();
        }
    }
}
