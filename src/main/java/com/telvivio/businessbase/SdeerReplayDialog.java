/*
 * Full-width dialog fragment with a text box and cancel and confirm buttons for writing a reply.
 * The caller supplies a ReplySubmitListener through newInstance. Confirm passes non-empty text to
 * it and dismisses, while empty text only shows a toast and keeps the dialog open. Cancel
 * dismisses without calling the listener.
 */
package com.telvivio.businessbase;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarinex.common.dialog.BaseDialogFragment;

import toast.ToastUtils2;

public class SdeerReplayDialog extends BaseDialogFragment {
    private EditText contentEdit;
    private View cancelView;
    private View confirmView;

    public static SdeerReplayDialog newInstance(ReplySubmitListener listener) {
        SdeerReplayDialog dialog = new SdeerReplayDialog();
        dialog.setListener(listener);
        return dialog;
    }

    /**
     * Returns early when there is no dialog or window yet. Otherwise it stretches the width to the
     * full screen width from the system display metrics and keeps the current height.
     */
    @Override
    public void setDialogWindowSize() {
        if (getDialog()==null) {
            return;
        }
        Window window=getDialog().getWindow();
        if (window==null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        window.setLayout(params.width, params.height);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the up-down animation theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_Anim_Up_Down);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_replay, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        contentEdit = v.findViewById(R.id.et_content);
        cancelView = v.findViewById(R.id.tv_cancel);
        confirmView = v.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEdit.getText().toString();
                // TextUtils.isEmpty rejects only zero-length text, so text made only of spaces is
                // still submitted.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showToast(getContext(), "回复内容不能为空");
                } else {
                    // With no listener, the confirm tap just closes the dialog.
                    if (listener != null) {
                        listener.submit(content);
                    }
                    dismiss();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(ReplySubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Set by newInstance through setListener; it is kept as a plain field, not in the fragment's
     * arguments.
     */
    public ReplySubmitListener listener;

    /**
     * Receives the confirmed, non-empty reply text.
     */
    public interface ReplySubmitListener {
        void submit(String content);
    }

}
