/*
 * Single-button confirmation dialog with no frame that the user cannot cancel: the back and escape
 * keys are consumed, and setCancelable(false) is applied when the view is created. The listener is
 * attached through Builder, create or attachListener. Tapping the confirm text calls onConfirm and
 * then dismisses. The ButterKnife binding made in onCreateView is released in onDestroyView,
 * matching the view's lifetime.
 */
package com.quarinex.pos.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.pos.R;

import listener.ConfirmDialogListener;

public class PosConfirmDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    public Unbinder unbinder;
    private ConfirmDialogListener listener;

    public static PosConfirmDialog create(ConfirmDialogListener listener) {
        PosConfirmDialog.Builder builder = new PosConfirmDialog.Builder();
        return builder.listener(listener).build();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(this);
        dialog.setOnDismissListener(this);
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pos_dialog_confirm, container, false);
        // The same 86% minimum width: a 720 px screen gives (720 * 86) / 100 = 619 px.
        v.setMinimumWidth((Resources.getSystem().getDisplayMetrics().widthPixels * 86) / 100);


        unbinder = ButterKnife.bind(this, v);
        // With cancelable false, touching outside or pressing back does not close the dialog;
        // within this class only the confirm tap calls dismiss.
        setCancelable(false);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super tears the view down, and removes the listener from the confirm view.
        unbinder.unbind();
    }

    @OnClick(R.id.tvConfirm)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvConfirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

    /**
     * Static so the Builder can set the private listener; it returns the same listener it was
     * given.
     */
    public static ConfirmDialogListener attachListener(PosConfirmDialog posConfirmDialog, ConfirmDialogListener listener) {
        posConfirmDialog.listener =  listener;
        return listener;
    }

    public static class Builder {
        private ConfirmDialogListener listener;

        public Builder listener(ConfirmDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public PosConfirmDialog build() {
            PosConfirmDialog dialog = new PosConfirmDialog();
            // No argument bundle is set, and the listener lives only in the field.
            attachListener(dialog, listener);
            return dialog;
        }

        /**
         * 弹框
         *
         * @param manager manager
         * @param tag     tag
         */
        public void show4(FragmentManager manager, String tag) {
            build().show(manager, tag);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back and escape never reach the dialog's own
        // handling; all other keys get default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE;
    }

    @Override
    public void onShow(final DialogInterface dialog) {

    }

}
