/*
 * Shows an input dialog for a main text value and an optional second value, with cancel, confirm
 * and scan actions. Each static factory fills a different subset of PaySacanInputDialogBuilder.
 * Its build method puts the texts, input type and flags into the fragment arguments and hands the
 * listener and input filter straight to the instance. onActivityCreated applies these to the views
 * bound in onCreateView, decides whether the second field and the cancel button show, then focuses
 * the input and opens the soft keyboard after 100 ms. Confirm validates the fields before calling
 * the listener, and scan results arriving over the event bus fill the first field.
 */
package com.quarinex.pos.dialog;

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
import android.widget.ImageView;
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
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.router.Router;

import callback.InputDialogListener;
import toast.ToastUtils2;

public class PosPaySacanInputDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener{

    @BindView(R2.id.tvTitle)
    public TextView tvTitle;
    @BindView(R2.id.tv_message)
    public EditText tvMessage;
    @BindView(R2.id.tv_message1)
    public EditText tvMessage1;
    @BindView(R2.id.scan)
    public ImageView scan;
    @BindView(R2.id.btnCancel)
    public TextView btnCancel;
    @BindView(R2.id.btnConfirm)
    public TextView btnConfirm;
    @BindView(R2.id.wxShow)
    public LinearLayout wxShow;
    @BindView(R2.id.tv_label)
    public TextView tvLabel;
    @BindView(R2.id.v_line)
    public View vLine;
    public Unbinder unbinder;
    private InputDialogListener listener;
    /**
     * Notified from onDismiss, after the fragment's own dismiss handling.
     */
    private DialogListener dismissListener;
    /**
     * Assigned directly by the builder's build, not through the arguments, and applied to
     * tvMessage in onActivityCreated.
     */
    private InputFilter inputFilter;
    /**
     * Both flags are read back from the arguments in onActivityCreated, with true as the default
     * when a key is missing.
     */
    private boolean cancelable;
    private boolean cancelVisible;

    /**
     * Pre-fills the first field with content and sets its input type. Cancelable and cancel
     * visibility stay at the builder default of true.
     */
    public static PosPaySacanInputDialog createWithContent(String title, String message, String content, String type, InputDialogListener listener) {
        return new PaySacanInputDialogBuilder()
                .setTitle(title)
                .setMessage(message)
                .setContent(content)
                .setType(type)
                .setListener(listener)
                .build();
    }

    /**
     * A non-empty message1 is what makes the second field group, wxShow, visible, and with it
     * required on confirm.
     */
    public static PosPaySacanInputDialog createWithMessage1AndCancelable(String title, String message,String message1, boolean cancelable, InputDialogListener listener) {
        return new PaySacanInputDialogBuilder()
                .setTitle(title)
                .setMessage(message)
                .setMessage1(message1)
                .setCancelable(cancelable)
                .setListener(listener)
                .build();
    }
    public static PosPaySacanInputDialog createWithMessage(String title, String message, InputDialogListener listener) {
        return new PaySacanInputDialogBuilder()
                .setTitle(title)
                .setMessage(message)
                .setListener(listener)
                .build();
    }

    /**
     * No listener is set, so cancel and confirm only dismiss the dialog.
     */
    public static PosPaySacanInputDialog createCancelable(String title, String message, boolean cancelable) {
        return new PaySacanInputDialogBuilder()
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .build();
    }

    /**
     * The hint is passed as message, so it also feeds the label. With no title, the title view is
     * hidden.
     */
    public static PosPaySacanInputDialog createWithHint(String hint, InputDialogListener listener) {
        return new PaySacanInputDialogBuilder()
                .setMessage(hint)
                .setListener(listener)
                .build();
    }

    public static PosPaySacanInputDialog createWithHintCancelable(String hint, boolean cancelable, InputDialogListener listener) {
        return new PaySacanInputDialogBuilder()
                .setMessage(hint)
                .setCancelable(cancelable)
                .setListener(listener)
                .build();
    }

    /**
     * The cancel and confirm labels replace the layout text only when they are non-empty.
     */
    public static PosPaySacanInputDialog createFull(String hint, boolean cancelable, boolean isVisibleCancel, String cancelText,String confirmText, InputDialogListener listener) {
        return new PaySacanInputDialogBuilder()
                .setMessage(hint).setConfirmText(confirmText)
                .setCancelText(cancelText)
                .setCancelable(cancelable)
                .setCancelVisible(isVisibleCancel)
                .setListener(listener)
                .build();
    }

    public static PosPaySacanInputDialog createWithFlags(String hint, boolean cancelable, boolean isVisibleCancel, InputDialogListener listener) {
        return new PaySacanInputDialogBuilder()
                .setMessage(hint)
                .setCancelable(cancelable)
                .setCancelVisible(isVisibleCancel)
                .setListener(listener)
                .build();
    }

    public static PosPaySacanInputDialog createSimple(String hint) {
        return new PaySacanInputDialogBuilder()
                .setMessage(hint)
                .build();
    }

    public static PosPaySacanInputDialog createWithTitle(String title, String message) {
        return new PaySacanInputDialogBuilder()
                .setTitle(title)
                .setMessage(message)
                .build();
    }

    /**
     * The filter replaces the first field's filters. The type may be "number" or "text"; any other
     * value leaves the layout's input type.
     */
    public static PosPaySacanInputDialog createWithFilter(String title, String message, String type, InputFilter filter, InputDialogListener listener) {
        return new PaySacanInputDialogBuilder()
                .setTitle(title)
                .setMessage(message)
                .setType(type)
                .setInputFilter(filter)
                .setListener(listener)
                .build();
    }

    /**
     * onActivityCreated reassigns cancelVisible from the "isVisibleCancel" argument, which the
     * builder's setCancelVisible fills.
     */
    public PosPaySacanInputDialog setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments none of the setup below runs, including the delayed focus and keyboard
        // request.
        if (arguments == null) {
            return;
        }

        String title = arguments.getString("title");
        String message = arguments.getString("message");
        String message1 = arguments.getString("message1");
        String content = arguments.getString("content");
        String type = arguments.getString("type");
        String cancelText = arguments.getString("cancelText");
        String confirmText = arguments.getString("confirmText");
        // The second field group shows only when message1 is non-empty, and onViewClicked uses
        // this visibility to decide whether the second value is required.
        wxShow.setVisibility(TextUtils.isEmpty(message1)?View.GONE:View.VISIBLE);
        cancelable = arguments.getBoolean("cancelable", true);
        cancelVisible = arguments.getBoolean("isVisibleCancel", true);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setHint(message);
            // The label is the hint with "请输入" removed plus a full-width colon, so "请输入订单号"
            // becomes "订单号：". An empty message leaves both the hint and the label as the layout
            // set them.
            tvLabel.setText(message.replace("请输入","")+"：");
        }
        if (!TextUtils.isEmpty(message1)) {
            tvMessage1.setHint(message1);
        }
        if (!TextUtils.isEmpty(content)) {
            // Pre-filled content puts the cursor at its end; for example, content "12345" gives a
            // selection of 5.
            tvMessage.setText(content);
            tvMessage.setSelection(content.length());
        }
        if (inputFilter != null) {
            // setFilters replaces any filters the layout set on this field with this single one.
            tvMessage.setFilters(new InputFilter[]{inputFilter});
        }
        if (!TextUtils.isEmpty(type)) {
            // Only "number" and "text" change the input type; any other non-empty value is
            // ignored.
            if (TextUtils.equals("number", type)) {
                tvMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (TextUtils.equals("text", type)) {
                tvMessage.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
        if(!TextUtils.isEmpty(cancelText)){
            btnCancel.setText(cancelText);
        }
        if(!TextUtils.isEmpty(confirmText)){
            btnConfirm.setText(confirmText);
        }

        // The divider vLine is hidden and shown together with the cancel button.
        if(!cancelVisible){
            btnCancel.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }else{
            btnCancel.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        }


        // setCancelable handles cancelling at the DialogFragment level, and onKey separately reads
        // the cancelable field.
        setCancelable(cancelable);
        // Runs 100 ms after this callback returns, to focus the first field and ask the input
        // method to show the keyboard.
        tvMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getContext() is null if the fragment detaches inside the delay, and the view is
                // unbound after onDestroyView, so the task then does nothing.
                Context context = getContext();
                if (context == null || tvMessage == null) {
                    return;
                }
                tvMessage.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(tvMessage, 0);
                }
            }
        }, 100);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events can arrive after onDestroyView. That is
        // why onEventMainThread checks tvMessage for null.
        EventBusHelper.register(this);
        setStyle(BaseDialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = super.onCreateDialog(savedInstanceState);
        mDialog.setOnKeyListener(this);
        mDialog.setOnDismissListener(this);
        mDialog.setOnShowListener(this);
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pos_dialog_pay_scan_input, container, false);
        // The minimum width is 86% of the display width in integer math: a 720-pixel display gives
        // 720 * 86 / 100 = 619 pixels.
        v.setMinimumWidth(Resources.getSystem().getDisplayMetrics().widthPixels * 86 / 100);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so the null checks in the delayed task and in the event handler
        // see null afterwards.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The external listener runs after the fragment's own dismiss handling.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void onEventMainThread(LSScanToH5Event event) {
        // Only results tagged "result", the callback name the scan click passes, are written into
        // the first field, replacing its text.
        if(TextUtils.equals("result",event.getH5CallBack()) && tvMessage != null){
            tvMessage.setText(event.getScanResult());
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean result = false;
        // When the dialog is not cancelable, back and escape are consumed so it stays open.
        // Otherwise false lets the default handling cancel it.
        if (!cancelable && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
            result = true;
        }
        return result;
    }

    @OnClick({R2.id.btnCancel, R2.id.btnConfirm, R2.id.scan})
    public void onViewClicked(View view) {
        // Cancel notifies the listener, if one is set, and dismisses without reading either field.
        if (view.getId() == R.id.btnCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (view.getId() == R.id.btnConfirm) {
            // Confirm first requires the first field to be non-blank after trimming. When the
            // second group is visible, it then requires the second field too. Either failure shows
            // a toast and keeps the dialog open.
            if(TextUtils.isEmpty(tvMessage.getText().toString().trim())){
                ToastUtils2.show(getContext(),"请输入原单信息");
                return;
            }
            if(wxShow.getVisibility()==View.VISIBLE){
                if(TextUtils.isEmpty(tvMessage1.getText().toString().trim())){
                    ToastUtils2.show(getContext(),"请输入原单支付金额");
                    return;
                }
            }
            // Both values are passed untrimmed, and tvMessage1's text is passed even when its
            // group is hidden. The dialog is dismissed afterwards whether or not a listener is
            // set.
            if (listener != null && !TextUtils.isEmpty(tvMessage.getText().toString().trim())) {
                listener.onConfirm(tvMessage.getText().toString(),tvMessage1.getText().toString(), false);
            }
            dismiss();
        } else if (view.getId() == R.id.scan) {
            //去扫一扫
            Router.getInstance().build("commonscan").withString("callbackName", "result").navigation(getContext());
        }
    }

    public void setListener(InputDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    /**
     * Collects the dialog's settings. Cancelable and cancelVisible start true, and every string
     * starts null until its setter is called.
     */
    public static class PaySacanInputDialogBuilder {

        private String title;
        private String message;
        private String message1;
        private String content;
        private String type;
        private boolean cancelable = true;
        /**
         * Both default to true, matching the defaults that onActivityCreated uses for missing
         * keys.
         */
        private boolean cancelVisible = true;
        private InputFilter inputFilter;
        private InputDialogListener listener;
        private String cancelText;
        private String confirmText;

        /**
         * Every value goes into the Bundle, including nulls for unset strings. The listener and
         * input filter are the exceptions and are set on the new instance.
         */
        public PosPaySacanInputDialog build() {
            PosPaySacanInputDialog dialog = new PosPaySacanInputDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("message", message);
            bundle.putString("message1", message1);
            bundle.putString("content", content);
            bundle.putString("type", type);
            bundle.putBoolean("cancelable", cancelable);
            bundle.putBoolean("isVisibleCancel", cancelVisible);
            bundle.putString("cancelText", cancelText);
            bundle.putString("confirmText", confirmText);

            dialog.setArguments(bundle);
            dialog.setListener(listener);
            dialog.inputFilter = inputFilter;
            return dialog;
        }

        public PaySacanInputDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }


        public PaySacanInputDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public PaySacanInputDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public PaySacanInputDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public PaySacanInputDialogBuilder setInputFilter(InputFilter inputFilter) {
            this.inputFilter = inputFilter;
            return this;
        }

        public PaySacanInputDialogBuilder setListener(InputDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public PaySacanInputDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public PaySacanInputDialogBuilder setMessage1(String message1) {
            this.message1 = message1;
            return this;
        }

        public PaySacanInputDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PaySacanInputDialogBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public PaySacanInputDialogBuilder setCancelVisible(boolean visible) {
            this.cancelVisible = visible;
            return this;
        }

        /**
         * Builds a fresh dialog each time it is called, so each show creates a separate fragment.
         */
        public void show(FragmentManager manager, String tag) {
            build().show(manager, tag);
        }
    }
}
