/*
 * Shows a one-field input dialog with an optional title, hint, prefilled text, input type, input
 * filter and cancel and confirm buttons, and reports the result to a CountInputCallback. Builder
 * collects the settings. build() puts the strings and flags into the fragment's arguments Bundle,
 * and sets the callback and filter directly on fragment fields. onCreateView inflates and binds
 * the views. onActivityCreated reads the arguments back, applies them, then focuses the field and
 * raises the keyboard. Clicks go through onViewClicked, which notifies the callback and dismisses.
 * onDismiss forwards to an optional DialogListener, and onKey blocks back and escape while the
 * dialog is not cancelable.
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
 * The fragment registers itself as the key, dismiss and show listener of the Dialog it creates in
 * onCreateDialog, so those three callbacks below receive that dialog's events.
 */
public class PosInputDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the binding throws
     * IllegalStateException if unbind runs a second time.
     */
    public Unbinder unbinder;
    /**
     * These five views are filled in when onCreateView binds and set back to null on unbind, so
     * they may only be touched between those two points.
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
     * Read from the "cancelable" argument in onActivityCreated and checked by onKey to decide
     * whether back and escape are consumed.
     */
    private boolean cancelable;
    /**
     * onActivityCreated overwrites this from the "isVisibleCancel" argument, so a value given
     * earlier through setCancelVisible does not last past that call.
     */
    private boolean cancelVisible;
    /**
     * Held only in this field, not in the arguments Bundle; while null, both buttons just dismiss.
     */
    private CountInputCallback listener;
    /**
     * When non-null, it becomes the field's only input filter in onActivityCreated.
     */
    private InputFilter filter;
    /**
     * Set through setListener2(DialogListener) and called from onDismiss.
     */
    private DialogListener dismissListener;

    /**
     * Each static factory is a shortcut for one Builder chain; anything it does not set keeps the
     * Builder defaults: null strings, cancelable true and the cancel button visible.
     */
    public static PosInputDialog newInstanceWithMessage(String message) {
        return new Builder().setMessage(message).build();
    }

    public static PosInputDialog newInstanceWithListener(String title, String message, CountInputCallback listener) {
        return new Builder().setTitle(title).setMessage(message).setListener2(listener).build();
    }
    /**
     * type selects the keyboard: "number", "text" or "point"; content is placed in the field as
     * editable text.
     */
    public static PosInputDialog newInstanceWithContentAndType(String title, String message,String content,String type, CountInputCallback listener) {
        return new Builder().setTitle(title).setMessage(message).setContent(content).setType(type).setListener2(listener).build();
    }

    /**
     * The filter limits what can be typed, on top of the chosen input type.
     */
    public static PosInputDialog newInstanceWithFilter(String title, String message,String type,InputFilter filter, CountInputCallback listener) {
        return new Builder().setTitle(title).setMessage(message).setType(type).setFilter(filter).setListener2(listener).build();
    }

    public static PosInputDialog newInstanceWithTitleAndMessage(String title, String message) {
        return new Builder().setTitle(title).setMessage(message).build();
    }

    public static PosInputDialog newInstanceWithCancelable(String title, String message, boolean cancelable) {
        return new Builder().setTitle(title).setMessage(message).setCancelable2(cancelable).build();
    }

    public static PosInputDialog newInstanceWithCancelableAndListener(String title, String message,  boolean cancelable,CountInputCallback listener) {
        return new Builder().setTitle(title).setMessage(message).setCancelable2(cancelable).setListener2(listener).build();
    }

    public static PosInputDialog newInstanceWithMessageAndListener(String message, CountInputCallback listener) {
        return new Builder().setMessage(message).setListener2(listener).build();
    }
    public static PosInputDialog newInstanceWithMessageCancelableAndListener(String message, boolean cancelable, CountInputCallback listener) {
        return new Builder().setMessage(message).setCancelable2(cancelable).setListener2(listener).build();
    }
    /**
     * A null or empty cancelText or confirmText keeps the button label from the layout.
     */
    public static PosInputDialog newInstanceWithButtonTexts(String message, boolean cancelable,boolean isVisibleCancel, String cancelText, String confirmText, CountInputCallback listener) {
        return new Builder().setMessage(message).setConfirmText(confirmText).setCancelText(cancelText).setCancelable2(cancelable).setVisibleCancel(isVisibleCancel).setListener2(listener).build();
    }
    public static PosInputDialog newInstanceWithMessageFlags(String message, boolean cancelable,boolean isVisibleCancel, CountInputCallback listener) {
        return new Builder().setMessage(message).setCancelable2(cancelable).setVisibleCancel(isVisibleCancel).setListener2(listener).build();
    }

    /**
     * Returns this so it can be chained after a factory call.
     */
    public PosInputDialog setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
        return this;
    }

    /**
     * Gathers the settings before the fragment exists; build() turns them into arguments and
     * fields.
     */
    public static class Builder {
        private String title;
        private String message;
        private String content;
        private String type;
        private String cancelText;
        private String confirmText;
        /**
         * Both flags default to true, so a dialog is cancelable with a visible cancel button
         * unless told otherwise.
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
         * Sets the input callback (onConfirm/onCancel), not the dismiss listener that the
         * fragment's own setListener2 sets.
         */
        public Builder setListener2(CountInputCallback listener) {
            this.listener = listener;
            return this;
        }

        public Builder setFilter(InputFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCancelable2(boolean cancelable) {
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
         * Builds and shows in one step with the given FragmentManager and tag.
         */
        public void show5(FragmentManager fm, String tag) {
            build().show(fm, tag);
        }

        /**
         * Strings and flags go into the Bundle, which the fragment keeps with its arguments; the
         * callback and filter are plain object references, so they are set on fields instead.
         */
        public PosInputDialog build() {
            PosInputDialog f = new PosInputDialog();
            // Unset strings are stored as null; onActivityCreated treats null and "" alike through
            // TextUtils.isEmpty.
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("message", message);
            args.putString("content", content);
            args.putString("type", type);
            args.putBoolean("cancelable", cancelable);
            // This key has to match the "isVisibleCancel" key read back in onActivityCreated.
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
        // DialogFragment ignores setStyle once its Dialog exists, so it must run here, before
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Dismissals reach onDismiss below, which calls super first so DialogFragment's own
        // dismiss handling still runs.
        Dialog result = super.onCreateDialog(savedInstanceState);
        result.setOnKeyListener(this);
        result.setOnDismissListener(this);
        result.setOnShowListener(this);
        return result;
    }

    /**
     * Static helpers let Builder set the private fields on the new fragment.
     */
    private static void attachListener(PosInputDialog fragment, CountInputCallback listener) {
        fragment.listener = listener;
    }
    private static void attachFilter(PosInputDialog fragment, InputFilter filter) {
        fragment.filter = filter;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the DialogFragment places the returned view in the dialog itself.
        View result = inflater.inflate(R.layout.pos_dialog_input, container, false);
        // Uses 86 percent of the full display width, multiplying before dividing so integer
        // division loses less: 1080 px gives 1080 * 86 / 100 = 928.
        final int width = Resources.getSystem().getDisplayMetrics().widthPixels * 86 / 100;
        result.setMinimumWidth(width);
        // Binding has to happen before onActivityCreated, which writes straight into the bound
        // views.
        unbinder = ButterKnife.bind(this, result);
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments nothing is applied, and cancelable keeps its Java default of false, so
        // onKey still consumes back and escape.
        if (arguments == null) return;
        String title = arguments.getString("title");
        String message = arguments.getString("message");
        String content = arguments.getString("content");
        String type = arguments.getString("type");
        String cancelText = arguments.getString("cancelText");
        String confirmText = arguments.getString("confirmText");
        // The true defaults only matter if a key is missing; build() always writes both.
        cancelable = arguments.getBoolean("cancelable", true);
        cancelVisible = arguments.getBoolean("isVisibleCancel", true);
        // The title row is hidden entirely when the title is null or empty.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // The message is set as a hint, not as text, so it shows only while the field is empty and
        // never reaches onConfirm.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setHint(message);
        }
        if (!TextUtils.isEmpty(content)) {
            // Puts the cursor after the prefilled text: content "12" gives selection 2, so typing
            // appends.
            tvMessage.setText(content);
            tvMessage.setSelection(content.length());
        }
        // setFilters replaces any filters the layout defined, leaving this one as the only filter.
        if (filter!=null) {
            tvMessage.setFilters(new InputFilter[]{filter});
        }
        // Any other type value leaves the layout's input type as it is. "point" adds the decimal
        // flag, so "12.5" can be entered.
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
        // The divider vLine is hidden and shown together with the cancel button.
        if (!cancelVisible) {
            btnCancel.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        }
        // Applies the flag to the DialogFragment, which governs whether back and outside touches
        // cancel it.
        setCancelable(cancelable);
        // Focus the input and bring up the soft keyboard shortly after the view is shown.
        tvMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                // tvMessage becomes null if the view is unbound within the 100 ms delay.
                if (tvMessage != null)
                    tvMessage.requestFocus();
                // getContext() returns null once the fragment is detached from its host.
                if (getContext()!=null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(tvMessage, 0);
                    }
                }
            }
        },100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and button click listeners once the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After the base handling, forwards every dismissal, from either button or otherwise, to
        // the optional DialogListener.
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
        // Returning true consumes the key so the dialog stays open; while cancelable is true this
        // returns false for every key and normal handling runs.
        return !cancelable && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE);
    }

    /**
     * Both buttons are wired to this method by the binding class, which compares the clicked
     * view's id with R.id values.
     */
    @OnClick({R2.id.btnCancel, R2.id.btnConfirm})
    public void onViewClicked(View view) {
        // Cancel notifies the callback first and then always dismisses.
        if (view.getId() == R.id.btnCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (view.getId() == R.id.btnConfirm) {
            // The emptiness test uses trimmed text, but the untrimmed text is passed on: " 12 " is
            // delivered as " 12 ", while "   " dismisses without calling onConfirm.
            if (listener != null&&!TextUtils.isEmpty(tvMessage.getText().toString().trim())) {
                listener.onConfirm(tvMessage.getText().toString());
            }
            dismiss();
        }
    }

    /**
     * Replaces the input callback set through the Builder.
     */
    public void setListener(CountInputCallback listener) {
        this.listener = listener;
    }

    /**
     * Sets the listener for dismissal, which is separate from the input callback.
     */
    public void setListener2(DialogListener listener) {
        this.dismissListener = listener;
    }

}
