/*
 * Frameless dialog offering two mutually exclusive checkboxes plus cancel and confirm buttons. It
 * is built through Builder or create, which set an empty argument bundle and the Listener.
 * ButterKnife binds the view in onCreateView, and the binding is released in onDestroy. Tapping a
 * checkbox row selects that box and clears the other. Cancel and confirm notify the listener, then
 * dismiss. A second DialogListener, set with setListener2, hears about each dismissal.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.dialog.DialogListener;
import com.quarinex.pos.R;

public class PosClearPromotionDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    @BindView(R.id.btnCancel)
    public TextView btnCancel;

    @BindView(R.id.btnConfirm)
    public TextView btnConfirm;

    @BindView(R.id.checkbox_1)
    public CheckBox checkbox_1;

    @BindView(R.id.checkbox_2)
    public CheckBox checkbox_2;

    @BindView(R.id.checkbox_layout1)
    public LinearLayout checkbox_layout1;

    @BindView(R.id.checkbox_layout2)
    public LinearLayout checkbox_layout2;

    /**
     * Set in onCreateView and released in onDestroy, so onDestroy expects the view to have been
     * created.
     */
    public Unbinder unbinder;
    private Listener listener;
    /**
     * Separate from listener: it is told about each dismissal, including those that do not go
     * through the buttons.
     */
    private DialogListener dismissListener;

    public static PosClearPromotionDialog create(Listener listener) {
        PosClearPromotionDialog.Builder builder = new PosClearPromotionDialog.Builder();
        return builder.listener(listener).build();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getArguments();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // STYLE_NO_FRAME drops the standard dialog frame, so the inflated layout supplies the
        // whole look.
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
        View v = inflater.inflate(R.layout.pos_dialog_clear_promotion, container, false);
        // The minimum width is 86% of the full display width: a 1080 px screen gives (1080 * 86) /
        // 100 = 928 px after integer division.
        v.setMinimumWidth((Resources.getSystem().getDisplayMetrics().widthPixels * 86) / 100);


        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound fields and click listeners; a second unbind call would throw
        // from the binding class.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment's own dismissal runs first, and then the extra listener is told.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm, R.id.checkbox_layout1, R.id.checkbox_layout2})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each branch of a row ends the same way, with the tapped row's box checked and the other
        // unchecked, so tapping an already-checked row keeps it selected and the pair acts like
        // radio buttons.
        if (id == R.id.checkbox_layout1) {
            if(checkbox_1.isChecked()){
                checkbox_1.setChecked(true);
                checkbox_2.setChecked(false);
            }else {
                checkbox_1.setChecked(true);
                checkbox_2.setChecked(false);
            }
        } else if (id == R.id.checkbox_layout2) {
            if(checkbox_2.isChecked()){
                checkbox_2.setChecked(true);
                checkbox_1.setChecked(false);
            }else {
                checkbox_2.setChecked(true);
                checkbox_1.setChecked(false);
            }
        } else if (id == R.id.btnCancel) {
            // The listener runs before dismiss, while the dialog is still attached.
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        } else if (id == R.id.btnConfirm) {
            if (listener != null) {
                // Each case, including no box checked, passes an empty remark to onConfirm.
                if(checkbox_1.isChecked()){
                    listener.onConfirm("");
                }else if(checkbox_2.isChecked()){
                    listener.onConfirm("");
                }else {
                    listener.onConfirm("");
                }
            }
            dismiss();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setListener2(DialogListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public static class Builder {
        private PosClearPromotionDialog.Listener listener;

        public PosClearPromotionDialog.Builder listener(PosClearPromotionDialog.Listener listener) {
            this.listener = listener;
            return this;
        }

        public PosClearPromotionDialog build() {
            PosClearPromotionDialog dialog = new PosClearPromotionDialog();
            // An empty bundle makes getArguments non-null after creation; the listener is kept in
            // a field, not in the bundle.
            dialog.setArguments(new Bundle());
            dialog.setListener(listener);
            return dialog;
        }

        /**
         * 弹框
         */
        public void show3(FragmentManager manager, String tag) {
            // Builds a fresh dialog on each call and shows it with the builder's listener.
            build().show(manager, tag);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves each key, back included, to the dialog's default handling.
        return false;
    }

    @Override
    public void onShow(final DialogInterface dialog) {

    }


    /**
     * cancel is called from the cancel button and onConfirm from the confirm button, each before
     * the dialog dismisses.
     */
    public interface Listener {
        void cancel();

        void onConfirm(String remark);
    }


}
