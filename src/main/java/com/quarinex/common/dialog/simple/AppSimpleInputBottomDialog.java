/*
 * A bottom-sheet style input dialog. Its builder packs arguments into the fragment, initData
 * resolves a callback, and onConfirm hands the trimmed text of the base class's input field to
 * that callback before running the base confirm step.
 */
package com.quarinex.common.dialog.simple;

import android.os.Bundle;
import android.view.View;

import com.quarinex.common.dialog.AppDialogCallback;
import com.quarinex.component.R;
import com.quarinex.component.dialog.KidDialogFragment;

import org.jetbrains.annotations.Nullable;

public class AppSimpleInputBottomDialog extends AppBaseInputDialog {


    /**
     * Null until initData runs; it may stay null, in which case confirm skips the hand-off.
     */
    public AppSimpleInputBottomDialog.ISimpleInputDialogCallback callback;

    public static final class SimpleInputDialogBuilder extends BaseDialogBuilder<SimpleInputDialogBuilder> {
        public AppSimpleInputBottomDialog build(){
            AppSimpleInputBottomDialog dialog = new AppSimpleInputBottomDialog();
            // Only the builder's argument bundle is attached here; the callback is resolved later
            // in initData, not by the builder.
            dialog.setArguments(arguments);
            return dialog;
        }
    }

    public interface ISimpleInputDialogCallback extends AppDialogCallback {
        void onInputDialogCallback(String oldBillNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_simple_input_dialog_layout;
    }

    @Override
    public void onConfirm() {
        if (callback != null) {
            // trim drops surrounding whitespace, so "  A12 " arrives as "A12" and an all-blank
            // entry arrives as "".
            callback.onInputDialogCallback(oldBillNumber.getText().toString().trim());
        }
        // The callback fires first, so it reads the text before the base confirm logic runs.
        super.onConfirm();
    }

    @Override
    public void initData(@Nullable Bundle bundle, Bundle savedInstanceState) {
        super.initData(bundle, savedInstanceState);
        // A listener from getDialogListener is the default; a Parcelable stored under "callback"
        // in the arguments replaces it when present.
        callback = getDialogListener(this, AppSimpleInputBottomDialog.ISimpleInputDialogCallback.class);
        if (bundle != null) {
            // The cast throws ClassCastException if the stored Parcelable does not implement
            // ISimpleInputDialogCallback.
            AppSimpleInputBottomDialog.ISimpleInputDialogCallback c = (AppSimpleInputBottomDialog.ISimpleInputDialogCallback) bundle.getParcelable("callback");
            if (c != null) {
                callback = c;
            }
        }
    }

    @Override
    public void bindData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Applied after the base view setup, so this background overrides any set there.
        view.setBackgroundResource(R.drawable.common_dialog_bottom_bg);
    }

}
