package com.telvivio.model_offline_check.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.telvivio.model_offline_check.R;
import com.telvivio.model_offline_check.R2;

/**
 * 输入框弹层
 */
public class OfflineCheckInputDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_message)
    public EditText tvMessage;
    @BindView(R2.id.line)
    public View vLine;
    @BindView(R2.id.btnCancel)
    public TextView btnCancel;
    @BindView(R2.id.btnConfirm)
    public TextView btnConfirm;
    public Unbinder unbinder;
    private inputdialog.OnInputListener listener;
    private boolean cancelable;
    private boolean cancelVisible;
    private DialogListener dismissListener;


    private InputFilter inputFilter;

    public static OfflineCheckInputDialog createFull(String title, String message, String content, String type, inputdialog.OnInputListener listener) {
        return new OfflineCheckInputDialog.Builder()
                .setTitle(title)
                .setMessage(message)
                .setContent(content)
                .setType(type)
                .setListener7(listener)
                .build();
    }

    public static OfflineCheckInputDialog createWithListener(String title, String message, inputdialog.OnInputListener listener) {
        return new OfflineCheckInputDialog.Builder()
                .setTitle(title)
                .setMessage(message)
                .setListener7(listener)
                .build();
    }

    public static OfflineCheckInputDialog createWithCancelable(String title, String message, boolean cancelable) {
        return new OfflineCheckInputDialog.Builder()
                .setTitle(title)
                .setMessage(message)
                .setCancelable7(cancelable)
                .build();
    }

    public static OfflineCheckInputDialog createWithCancelableAndListener(String title, String message, boolean cancelable, inputdialog.OnInputListener listener) {
        return new OfflineCheckInputDialog.Builder()
                .setTitle(title)
                .setMessage(message)
                .setCancelable7(cancelable)
                .setListener7(listener)
                .build();
    }

    public static OfflineCheckInputDialog createWithMessageAndListener(String message, inputdialog.OnInputListener listener) {
        return new OfflineCheckInputDialog.Builder()
                .setMessage(message)
                .setListener7(listener)
                .build();
    }

    public static OfflineCheckInputDialog createWithMessageCancelableAndListener(String message, boolean cancelable, inputdialog.OnInputListener listener) {
        return new OfflineCheckInputDialog.Builder()
                .setMessage(message)
                .setCancelable7(cancelable)
                .setListener7(listener)
                .build();
    }

    public static OfflineCheckInputDialog createWithAllOptions(String message,
                                                  boolean cancelable,
                                                  boolean visibleCancel,
                                                  String cancelText,
                                                  String confirmText,
                                                  inputdialog.OnInputListener listener) {
        return new OfflineCheckInputDialog.Builder()
                .setMessage(message)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .setCancelable7(cancelable)
                .setVisibleCancel(visibleCancel)
                .setListener7(listener)
                .build();
    }

    public static OfflineCheckInputDialog createWithVisibilityOptions(String message,
                                                         boolean cancelable,
                                                         boolean visibleCancel,
                                                         inputdialog.OnInputListener listener) {
        return new OfflineCheckInputDialog.Builder()
                .setMessage(message)
                .setCancelable7(cancelable)
                .setVisibleCancel(visibleCancel)
                .setListener7(listener)
                .build();
    }

    public static OfflineCheckInputDialog createWithTitleAndMessage(String title, String message) {
        return new OfflineCheckInputDialog.Builder()
                .setTitle(title)
                .setMessage(message)
                .build();
    }

    public static OfflineCheckInputDialog createWithMessage(String message) {
        return new OfflineCheckInputDialog.Builder()
                .setMessage(message)
                .build();
    }

    public static OfflineCheckInputDialog createWithFilter(String title, String message, String type, InputFilter filter, inputdialog.OnInputListener listener) {
        return new OfflineCheckInputDialog.Builder()
                .setTitle(title)
                .setMessage(message)
                .setType(type)
                .setInputFilter(filter)
                .setListener7(listener)
                .build();
    }

    /**
     * Only sets the field before the dialog is shown; onActivityCreated overwrites it from the
     * arguments bundle.
     */
    public OfflineCheckInputDialog setCancelVisible(boolean visible) {
        this.cancelVisible = visible;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments the views keep their layout defaults and the keyboard is not shown.
        if (bundle == null) {
            return;
        }
        String title = bundle.getString("title");
        String message = bundle.getString("message");
        String content = bundle.getString("content");
        String type = bundle.getString("type");
        String cancelText = bundle.getString("cancelText");
        String confirmText = bundle.getString("confirmText");
        // Missing keys default to cancelable and a visible cancel button, matching the Builder
        // defaults.
        cancelable = bundle.getBoolean("cancelable", true);
        cancelVisible = bundle.getBoolean("isVisibleCancel", true);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setHint(message);
        }
        if (!TextUtils.isEmpty(content)){
            tvMessage.setText(content);
            // Moves the cursor to the end of the prefilled text.
            tvMessage.setSelection(content.length());
        }
        // The filter is held in a field, not the argument bundle, so after the fragment is
        // recreated by the system it is null and no filter is applied; the same holds for
        // listener.
        if (inputFilter != null){
            tvMessage.setFilters(new InputFilter[]{inputFilter});
        }
        // Only "number", "text" and "point" change the input type; any other value leaves the
        // layout's setting.
        if (!TextUtils.isEmpty(type)){
            if (TextUtils.equals("number",type)) {
                tvMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (TextUtils.equals("text",type)) {
                tvMessage.setInputType(InputType.TYPE_CLASS_TEXT);
            }else if (TextUtils.equals("point",type)) {
                tvMessage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
        }
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }
        if (!cancelVisible) {
            btnCancel.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        }
        // setCancelable blocks outside taps and back on the fragment's dialog; onKey also swallows
        // back and escape when not cancelable.
        setCancelable(cancelable);


        // The keyboard is shown after a 100 ms delay so the dialog window is attached and can take
        // focus first; the null checks cover the view having been unbound or the fragment detached
        // within that delay.
        tvMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvMessage != null){
                    tvMessage.requestFocus();
                }
                if (getContext() != null){
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null){
                        imm.showSoftInput(tvMessage, 0);
                    }
                }
            }
        }, 100);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.offline_check_dialog_input, container, false);
        // The minimum width is 86% of the screen width in pixels, e.g. 1080 px gives 928 px.
        final int minWidth = Resources.getSystem().getDisplayMetrics().widthPixels * 86 / 100;
        view.setMinimumWidth(minWidth);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run after the view is destroyed so the binder clears the view fields; a second
        // unbind throws.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @OnClick({R2.id.btnCancel, R2.id.btnConfirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids are compared with R, while the bindings use R2; both must name the same views.
        if (id == R.id.btnCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (id == R.id.btnConfirm) {
            if (listener != null) {
                // tvMessage is read before dismiss, while the views are still bound.
                listener.onConfirm(tvMessage.getText().toString());
            }
            dismiss();
        }
    }

    public void setListener(inputdialog.OnInputListener listener) {
        this.listener = listener;
    }

    public void setListener2(DialogListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes back and escape, so a non-cancelable dialog stays open.
        if (!cancelable && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {//手机回退键
            return true;
        }
        return false;
    }

    public static class Builder {
        private String title;
        private String message;
        private String content;
        private String type;
        private String cancelText;
        private String confirmText;
        private inputdialog.OnInputListener listener;
        private boolean cancelable = true;
        private boolean visibleCancel = true;
        private InputFilter inputFilter;

        public Builder() {
        }

        /**
         * Strings and flags go into the argument bundle so they survive recreation; listener and
         * input filter are set straight on the instance and do not.
         */
        public OfflineCheckInputDialog build() {
            OfflineCheckInputDialog dialog = new OfflineCheckInputDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", this.title);
            bundle.putString("message", this.message);
            bundle.putString("content", this.content);
            bundle.putString("type", this.type);
            bundle.putBoolean("cancelable", this.cancelable);
            bundle.putBoolean("isVisibleCancel", this.visibleCancel);
            bundle.putString("cancelText", this.cancelText);
            bundle.putString("confirmText", this.confirmText);
            dialog.setArguments(bundle);
            dialog.listener = this.listener;
            dialog.inputFilter = this.inputFilter;
            return dialog;
        }

        public void showDialog(FragmentManager fragmentManager, String tag) {
            OfflineCheckInputDialog dialog = this.build();
            dialog.show(fragmentManager, tag);
        }

        public OfflineCheckInputDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public OfflineCheckInputDialog.Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public OfflineCheckInputDialog.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public OfflineCheckInputDialog.Builder setType(String type) {
            this.type = type;
            return this;
        }

        public OfflineCheckInputDialog.Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public OfflineCheckInputDialog.Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public OfflineCheckInputDialog.Builder setListener7(inputdialog.OnInputListener listener) {
            this.listener = listener;
            return this;
        }

        public OfflineCheckInputDialog.Builder setCancelable7(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public OfflineCheckInputDialog.Builder setVisibleCancel(boolean visibleCancel) {
            this.visibleCancel = visibleCancel;
            return this;
        }

        public OfflineCheckInputDialog.Builder setInputFilter(InputFilter inputFilter) {
            this.inputFilter = inputFilter;
            return this;
        }
    }
}
