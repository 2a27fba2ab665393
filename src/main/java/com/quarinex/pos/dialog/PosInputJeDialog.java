/*
 * Shows a one-field input dialog like PosInputDialog, using its own layout pos_dialog_input_je.
 * Builder collects the title, hint, prefilled text, input type, filter, button texts and flags.
 * build() writes the strings and flags into the arguments Bundle and sets the CountInputCallback
 * and filter as fields. onCreateView inflates and binds, and onActivityCreated applies the
 * arguments and then raises the keyboard on the field. Button clicks notify the callback and
 * dismiss, onDismiss forwards to an optional DialogListener, and onKey keeps back and escape from
 * closing a non-cancelable dialog.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.dialog.DialogListener;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import callback.CountInputCallback;

/**
 * Registers itself in onCreateDialog as the key, dismiss and show listener of its Dialog.
 */
public class PosInputJeDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding twice
     * throws IllegalStateException.
     */
    public Unbinder unbinder;
    /**
     * The bound views exist only between binding in onCreateView and unbind in onDestroyView;
     * outside that window they are null.
     */
    @BindView(5434)
    public TextView tvTitle;
    @BindView(5265)
    public EditText tvMessage;
    @BindView(4469)
    public View vLine;
    @BindView(3918)
    public TextView btnCancel;
    @BindView(3919)
    public TextView btnConfirm;

    /**
     * Loaded from the "cancelable" argument in onActivityCreated; onKey uses it to consume back
     * and escape.
     */
    private boolean cancelable;
    /**
     * Replaced by the "isVisibleCancel" argument in onActivityCreated, so setCancelVisible has no
     * lasting effect before that call.
     */
    private boolean cancelVisible;
    /**
     * Kept only as a field, not in the Bundle; with null, the buttons only dismiss.
     */
    private CountInputCallback listener;
    /**
     * When non-null, it is installed as the field's sole filter in onActivityCreated.
     */
    private InputFilter filter;
    /**
     * Set by setListener2(DialogListener) and called from onDismiss.
     */
    private DialogListener dismissListener;

    /**
     * Every static factory is one Builder chain; unset options keep the Builder defaults of null
     * strings, cancelable true and a visible cancel button.
     */
    public static PosInputJeDialog newInstanceWithMessage(String message) {
        return new Builder().setMessage(message).build();
    }

    public static PosInputJeDialog newInstanceWithListener(String title, String message, CountInputCallback listener) {
        return new Builder().setTitle(title).setMessage(message).setListener3(listener).build();
    }
    /**
     * type picks the keyboard ("number", "text" or "point"); content prefills the field.
     */
    public static PosInputJeDialog newInstanceWithContentAndType(String title, String message,String content,String type, CountInputCallback listener) {
        return new Builder().setTitle(title).setMessage(message).setContent(content).setType(type).setListener3(listener).build();
    }

    /**
     * The filter restricts the typed characters in addition to the input type.
     */
    public static PosInputJeDialog newInstanceWithFilter(String title, String message,String type,InputFilter filter, CountInputCallback listener) {
        return new Builder().setTitle(title).setMessage(message).setType(type).setFilter(filter).setListener3(listener).build();
    }

    public static PosInputJeDialog newInstanceWithTitleAndMessage(String title, String message) {
        return new Builder().setTitle(title).setMessage(message).build();
    }

    public static PosInputJeDialog newInstanceWithCancelable(String title, String message, boolean cancelable) {
        return new Builder().setTitle(title).setMessage(message).setCancelable3(cancelable).build();
    }

    public static PosInputJeDialog newInstanceWithCancelableAndListener(String title, String message, boolean cancelable,CountInputCallback listener) {
        return new Builder().setTitle(title).setMessage(message).setCancelable3(cancelable).setListener3(listener).build();
    }

    public static PosInputJeDialog newInstanceWithMessageAndListener(String message, CountInputCallback listener) {
        return new Builder().setMessage(message).setListener3(listener).build();
    }
    public static PosInputJeDialog newInstanceWithMessageCancelableAndListener(String message, boolean cancelable, CountInputCallback listener) {
        return new Builder().setMessage(message).setCancelable3(cancelable).setListener3(listener).build();
    }
    /**
     * Null or empty button texts leave the labels from the layout.
     */
    public static PosInputJeDialog newInstanceWithButtonTexts(String message, boolean cancelable,boolean isVisibleCancel, String cancelText, String confirmText, CountInputCallback listener) {
        return new Builder().setMessage(message).setConfirmText(confirmText).setCancelText(cancelText).setCancelable3(cancelable).setVisibleCancel(isVisibleCancel).setListener3(listener).build();
    }
    public static PosInputJeDialog newInstanceWithMessageFlags(String message, boolean cancelable,boolean isVisibleCancel, CountInputCallback listener) {
        return new Builder().setMessage(message).setCancelable3(cancelable).setVisibleCancel(isVisibleCancel).setListener3(listener).build();
    }

    /**
     * Returns this so it can be chained.
     */
    public PosInputJeDialog setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
        return this;
    }

    /**
     * Holds the settings until build() moves them into arguments and fields.
     */
    public static class Builder {
        private String title;
        private String message;
        private String content;
        private String type;
        private String cancelText;
        private String confirmText;
        /**
         * Defaults make the dialog cancelable with the cancel button shown.
         */
        private boolean visibleCancel = true;
        private boolean cancelable = true;
        private CountInputCallback listener;
        private InputFilter filter;


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }
        public Builder setType(String type) {
            this.type = type;
            return this;
        }
        /**
         * Sets the input callback; the dismiss listener is set only through the fragment's
         * setListener2.
         */
        public Builder setListener3(CountInputCallback listener) {
            this.listener = listener;
            return this;
        }

        public Builder setFilter(InputFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCancelable3(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setVisibleCancel(boolean visibleCancel) {
            this.visibleCancel = visibleCancel;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        /**
         * Builds and shows with the given FragmentManager and tag.
         */
        public void show6(FragmentManager fm, String tag) {
            build().show(fm, tag);
        }

        /**
         * Strings and flags travel in the arguments Bundle, while the callback and filter are
         * object references assigned as fields.
         */
        public PosInputJeDialog build() {
            PosInputJeDialog f = new PosInputJeDialog();
            // Unset strings are stored as null, which onActivityCreated treats the same as "".
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("message", message);
            args.putString("content", content);
            args.putString("type", type);
            args.putBoolean("cancelable", cancelable);
            // The key must match the one read in onActivityCreated.
            args.putBoolean("isVisibleCancel", visibleCancel);
            args.putString("cancelText", cancelText);
            args.putString("confirmText", confirmText);
            f.setArguments(args);
            attachListener(f, listener);
            attachFilter(f, filter);
            return f;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onCreateDialog, since DialogFragment ignores setStyle once the Dialog
        // exists.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onDismiss below calls super first, so DialogFragment's own dismiss handling still runs.
        Dialog result = super.onCreateDialog(savedInstanceState);
        result.setOnKeyListener(this);
        result.setOnDismissListener(this);
        result.setOnShowListener(this);
        return result;
    }

    /**
     * Lets Builder assign the private fields.
     */
    private static void attachListener(PosInputJeDialog fragment, CountInputCallback listener) {
        fragment.listener = listener;
    }
    private static void attachFilter(PosInputJeDialog fragment, InputFilter filter) {
        fragment.filter = filter;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the view to the dialog.
        View result = inflater.inflate(R.layout.pos_dialog_input_je, container, false);
        // 86 percent of the full display width, computed as multiply then divide: 720 px gives 720
        // * 86 / 100 = 619.
        final int width = Resources.getSystem().getDisplayMetrics().widthPixels * 86 / 100;
        result.setMinimumWidth(width);
        // Must bind before onActivityCreated writes into the views.
        unbinder = ButterKnife.bind(this, result);
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments nothing is applied, and cancelable stays at its Java default of false,
        // so onKey consumes back and escape.
        if (arguments == null) return;
        String title = arguments.getString("title");
        String message = arguments.getString("message");
        String content = arguments.getString("content");
        String type = arguments.getString("type");
        String cancelText = arguments.getString("cancelText");
        String confirmText = arguments.getString("confirmText");
        // The true fallbacks apply only if a key is absent; build() always writes both.
        cancelable = arguments.getBoolean("cancelable", true);
        cancelVisible = arguments.getBoolean("isVisibleCancel", true);
        // A null or empty title hides the title view.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // The message is a hint only, visible while the field is empty and never passed to
        // onConfirm.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setHint(message);
        }
        if (!TextUtils.isEmpty(content)) {
            // The cursor goes after the prefilled text: "250" gives selection 3.
            tvMessage.setText(content);
            tvMessage.setSelection(content.length());
        }
        // This replaces any filters the layout declared.
        if (filter!=null) {
            tvMessage.setFilters(new InputFilter[]{filter});
        }
        // Other type values leave the input type unchanged; "point" allows a decimal point, as in
        // "3.75".
        if (!TextUtils.isEmpty(type)) {
            if (TextUtils.equals("number",type)){
                tvMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else if (TextUtils.equals("text",type)){
                tvMessage.setInputType(InputType.TYPE_CLASS_TEXT);
            }else if (TextUtils.equals("point",type)){
                tvMessage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
        }
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }
        // The divider vLine follows the cancel button's visibility.
        if (!cancelVisible) {
            btnCancel.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        }
        // Makes the DialogFragment cancelable or not for back presses and outside touches.
        setCancelable(cancelable);
        // Focus the input and bring up the soft keyboard shortly after the view is shown.
        tvMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms later. Skipped if the view or the context is gone by then.
                Context context = getContext();
                // tvMessage is set to null if unbind runs during the delay, and getContext()
                // returns null after detach.
                if (tvMessage == null || context == null) {
                    return;
                }
                tvMessage.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(tvMessage, 0);
                }
            }
        },100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and click listeners when the view goes away.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After the base handling, forwards every dismissal to the optional DialogListener.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onShow(final DialogInterface dialog) {

    }

    // Swallows back and escape keys while the dialog is not cancelable.
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // true consumes the key; when cancelable is true every key returns false and normal
        // handling continues.
        return !cancelable && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE);
    }

    /**
     * The binding class wires both buttons here; ids are compared with R.id values.
     */
    @OnClick({R2.id.btnCancel, R2.id.btnConfirm})
    public void onViewClicked(View view) {
        // Cancel notifies the callback and then always dismisses.
        if (view.getId() == R.id.btnCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (view.getId() == R.id.btnConfirm) {
            // Emptiness is judged on trimmed text, but the raw text is delivered: " 5" arrives as
            // " 5", and whitespace alone dismisses without onConfirm.
            if (listener != null&&!TextUtils.isEmpty(tvMessage.getText().toString().trim())) {
                listener.onConfirm(tvMessage.getText().toString());
            }
            dismiss();
        }
    }

    /**
     * Replaces the input callback given to the Builder.
     */
    public void setListener(CountInputCallback listener) {
        this.listener = listener;
    }

    /**
     * Sets the dismiss listener, which is separate from the input callback.
     */
    public void setListener2(DialogListener listener) {
        this.dismissListener = listener;
    }

}
