/*
 * Shows an error message in a frameless dialog whose only control is the close icon. The factories
 * store the message and icon resource id in the arguments Bundle. onCreateView inflates and binds
 * the views. onActivityCreated then copies the arguments into those views and registers the
 * fragment as the dialog's key, show and dismiss listener. Those events go to listener, and
 * dismissal also goes to dismissListener, which ErrorDialogTimer sets so it can stop its
 * countdown.
 */
package com.quarinex.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.R;
import com.quarinex.component.R2;

/**
 * description. 该Dialog为基础异常交互弹框，仅有提示和关闭交互
 */
public class BaseErrorDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    /**
     * Passes -1 as the icon, so the iconRes > 0 check in onActivityCreated keeps the layout's own
     * icon.
     */
    public static BaseErrorDialog newInstance(String errorMessage) {
        return newInstanceWithIcon(errorMessage,-1);
    }

    public static BaseErrorDialog newInstanceWithIcon(String errorMessage, int iconResId){
        BaseErrorDialog dialog = new BaseErrorDialog();

        Bundle bundle = new Bundle();
        bundle.putString("message",errorMessage);
        bundle.putInt("icon",iconResId);
        dialog.setArguments(bundle);

        return dialog;
    }
    /**
     * The listener lives in a field, not in the arguments Bundle, so a dialog recreated by the
     * framework comes back without it.
     */
    public static BaseErrorDialog newInstanceWithListener(String errorMessage, int iconResId, DialogListener listener){
        BaseErrorDialog dialog = new BaseErrorDialog();

        Bundle bundle = new Bundle();
        bundle.putString("message",errorMessage);
        bundle.putInt("icon",iconResId);
        dialog.setArguments(bundle);
        dialog.setListener(listener);
        return dialog;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onCreateView, so the ButterKnife-bound views already exist here.
        if(getArguments() != null){
            Bundle bundle = getArguments();
            String errorMessage = bundle.getString("message");
            int iconRes = bundle.getInt("icon");
            // Only positive ids are applied. Both -1 from newInstance and 0 from a missing key
            // keep the default icon.
            if(iconRes > 0){
                ivErrorIcon.setImageResource(iconRes);
            }
            // A null or empty message keeps whatever text the layout defines.
            if (!TextUtils.isEmpty(errorMessage)) {
                tvErrorMessage.setText(errorMessage);
            }
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
            dialog.setOnDismissListener(this);
            dialog.setOnShowListener(this);
            // Outside taps close the dialog, and closing leads to onDismiss.
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Receives key, show and dismiss events.
     */
    public DialogListener listener;
    /**
     * Receives dismiss events only, after listener has been told. It is set through setListener2.
     */
    public DialogListener dismissListener;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    @BindView(R2.id.iv_error_icon)
    public ImageView ivErrorIcon;
    @BindView(R2.id.tv_error_message)
    public TextView tvErrorMessage;

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public void setListener2(DialogListener dismissListener) {
        this.dismissListener = dismissListener;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This has to run in onCreate, before the dialog is built, for the frameless style to take
        // effect.
        setStyle(STYLE_NO_FRAME, com.quarinex.component.R.style.DialogNoFrame);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_base_error, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound views. A second unbind without a new bind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (listener != null) {
            listener.onDismiss(dialog);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning the listener's result lets it consume keys such as back. With no listener,
        // false lets the dialog handle the key normally.
        if (listener != null) {
            return listener.onKey(dialog, keyCode, event);
        }

        return false;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (listener != null) {
            listener.onShow(dialog);
        }
    }

    /**
     * dismissAllowingStateLoss lets the close icon work even after the host's state has been
     * saved, where plain dismiss would throw.
     */
    @OnClick(R2.id.iv_close)
    public void onViewClicked() {
        dismissAllowingStateLoss();
    }



}
