/*
 * Fluent builder: create() starts it, each setter stores its field and returns this for chaining,
 * and show() passes the fields to BaseConfirmDialog.newInstance, along with two fixed true flags
 * and a null argument, then adds the dialog to the activity's fragment manager.
 */
package com.quarinex.common.utils;

import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.component.base.KidBaseActivity;

import listener.ConfirmDialogListener;

/**
 * Builds and shows a confirm dialog (title, message, cancel text) reporting to a
 * {@link DialogActionListener}.
 */
public class DialogBuilder {

    private String title;
    private String message;
    private String cancelText;
    private DialogActionListener listener;

    private DialogBuilder() {
    }

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public DialogBuilder setListener(DialogActionListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(KidBaseActivity activity) {
        BaseConfirmDialog dialog = BaseConfirmDialog.newInstance(title, message, true, true, cancelText, null,
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The listener field is read when a button is tapped, not when show()
                        // runs, so setListener after show still takes effect; with no listener,
                        // neither button calls anything.
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null && !listener.onAlternate()) {
                            listener.onCancel();
                        }
                    }
                });
        // The tag is null, so the fragment manager cannot find this dialog by tag later, and
        // nothing here stops several from being shown at once.
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    public interface DialogActionListener {
        void onConfirm();

        /**
         * Called first when the cancel button is tapped; true means it was handled here and
         * onCancel is skipped.
         */
        boolean onAlternate();

        void onCancel();
    }
}
