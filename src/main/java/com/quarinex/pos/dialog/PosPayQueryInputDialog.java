/*
 * Shows an input dialog for one text value, with cancel, confirm and scan actions, built through
 * PayQueryInputDialogBuilder or create. The builder puts the title, hint text and cancelable flag
 * into the fragment arguments and sets the InputDialogListener directly on the instance.
 * onActivityCreated later applies the arguments to the views that ButterKnife binds in
 * onCreateView. The scan action opens the "commonscan" route with callback name "ddh", and a
 * matching LSScanToH5Event from the event bus writes the scan result into the input field.
 */
package com.quarinex.pos.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.router.Router;

import callback.InputDialogListener;

public class PosPayQueryInputDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener{

    @BindView(R2.id.title)
    public TextView tvTitle;
    @BindView(R2.id.content)
    public EditText etContent;
    @BindView(R2.id.scan)
    public ImageView scan;
    @BindView(R2.id.cancle)
    public TextView cancle;
    @BindView(R2.id.commit)
    public TextView commit;
    public Unbinder unbinder;
    private InputDialogListener listener;
    /**
     * Copied from the arguments in onActivityCreated; onKey reads it to decide whether back and
     * escape are swallowed.
     */
    private boolean cancelable;

    public static PosPayQueryInputDialog create(String title, String content, boolean cancelable, InputDialogListener listener) {
        return new PayQueryInputDialogBuilder()
                .setTitle(title)
                .setContent(content)
                .setCancelable(cancelable)
                .setListener(listener)
                .build();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments none of the setup below runs, and the cancelable field keeps its
        // default of false.
        if (arguments == null) {
            return;
        }

        String title = arguments.getString("title");
        String content = arguments.getString("content");
        // Defaults to true when the key is missing, which matches the builder's default.
        cancelable = arguments.getBoolean("cancelable", true);

        tvTitle.setText(title);
        // The "content" argument is used only as the hint, so the field itself starts empty.
        etContent.setHint(content);

        // setCancelable handles cancelling at the DialogFragment level, while onKey adds its own
        // check for the back and escape keys.
        setCancelable(cancelable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events can arrive after the
        // view is unbound. That is why onEventMainThread checks etContent for null.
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
        View v = inflater.inflate(R.layout.pos_scan_dialog, container, false);
        // The minimum width is 86% of the display width in integer math: a 1080-pixel display
        // gives 1080 * 86 / 100 = 928 pixels.
        v.setMinimumWidth(Resources.getSystem().getDisplayMetrics().widthPixels * 86 / 100);
        // The Unbinder is kept so that onDestroyView can clear the bound fields and click
        // listeners.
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
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void onEventMainThread(LSScanToH5Event event) {
        // Only results tagged "ddh", the callback name the scan click sends, are applied, so
        // results meant for other callbacks are ignored.
        if(TextUtils.equals("ddh",event.getH5CallBack()) && etContent != null){
            etContent.setText(event.getScanResult());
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

    @OnClick({R2.id.cancle,R2.id.commit,R2.id.scan})
    public void onViewClicked(View view) {
        // Cancel and confirm each notify the listener first and then dismiss. Scan leaves the
        // dialog open so the result can land in the field.
        if (view.getId() == R.id.cancle) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (view.getId() == R.id.commit) {
            if (listener != null) {
                // Passes the raw, untrimmed text, an empty second value and false; no empty-input
                // check is made here.
                listener.onConfirm(etContent.getText().toString(), "", false);
            }
            dismiss();
        } else if (view.getId() == R.id.scan) {
            //去扫一扫
            Router.getInstance().build("commonscan").withString("callbackName", "ddh").navigation(getContext());
        }
    }


    public void setListener(InputDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    public static class PayQueryInputDialogBuilder {

        private String title;
        private String content;
        private boolean cancelable = true;
        private InputDialogListener listener;

        /**
         * The listener is set on the fragment directly, while every other value goes into the
         * argument Bundle.
         */
        public PosPayQueryInputDialog build() {
            PosPayQueryInputDialog dialog = new PosPayQueryInputDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("content",content);
            bundle.putBoolean("cancelable", cancelable);
            dialog.setArguments(bundle);
            dialog.setListener(listener);
            return dialog;
        }


        public PayQueryInputDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public PayQueryInputDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public PayQueryInputDialogBuilder setListener(InputDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public PayQueryInputDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Builds a new dialog on every call, so each show creates a separate fragment.
         */
        public void show(FragmentManager manager, String tag) {
            build().show(manager, tag);
        }
    }
}
