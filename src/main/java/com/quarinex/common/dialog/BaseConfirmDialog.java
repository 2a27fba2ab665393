/*
 * Shows a two-button confirmation dialog. Its title, message, button texts, visibility flags and
 * cancel behaviour go into the fragment arguments through the Builder, and every newInstance
 * shortcut delegates to that Builder. onActivityCreated reads the arguments back after
 * onCreateView has bound the views. The button listener is passed separately through setListenerOf
 * or setListener, and each button click calls it before dismissing. When the message is HTML with
 * links, its URL spans are swapped for ConfirmLinkSpan, which opens a link through the component
 * router if one is present and otherwise with an ACTION_VIEW intent. Each time the base class
 * starts the dialog, the window is centred at 86 percent of the screen width, capped at 900 px.
 */
package com.quarinex.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.R;
import com.quarinex.component.R2;
import com.quarinex.component.internal.Internal;
import listener.ConfirmDialogListener;

public class BaseConfirmDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    /**
     * Nullable because the binding looks this view up as optional, so any code using it must check
     * for null. The other four views are required lookups and fail the binding when absent.
     */
    @Nullable
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_message)
    public TextView tvMessage;
    @BindView(R2.id.line)
    public View vLine;
    @BindView(R2.id.btnCancel)
    public TextView btnCancel;
    @BindView(R2.id.btnConfirm)
    public TextView btnConfirm;

    /**
     * Kept only in this instance field and never in the arguments, so a dialog rebuilt from its
     * arguments alone has no listener until one is set again.
     */
    private ConfirmDialogListener listener;
    /**
     * Separate dismiss callback, set through setListener2 and called from onDismiss after the base
     * handling.
     */
    private DialogListener dialogListener;

    /**
     * Copied from the arguments in onActivityCreated and read by onKey.
     */
    private boolean cancelable;
    /**
     * Both visibility flags are copied from the arguments in onActivityCreated, and setVisible
     * also updates the cancel flag.
     */
    private boolean isVisibleCancel;
    private boolean isVisibleConfirm;

    public Unbinder unbinder;

    /**
     * Each newInstance shortcut sets only the Builder fields it names. The rest keep the Builder
     * defaults: cancelable, both buttons shown, centred message, plain text.
     */
    public static BaseConfirmDialog newInstance(String message) {
        return new BaseConfirmDialog.Builder()
                .message(message)
                .build();
    }

    public static BaseConfirmDialog newInstance(String title, String message) {
        return new BaseConfirmDialog.Builder()
                .title(title)
                .message(message)
                .build();
    }

    public static BaseConfirmDialog newInstance(String message, ConfirmDialogListener listener) {
        return new BaseConfirmDialog.Builder()
                .message(message)
                .listener(listener)
                .build();
    }

    public static BaseConfirmDialog newInstance(String title, String message, ConfirmDialogListener listener) {
        return new BaseConfirmDialog.Builder()
                .title(title)
                .message(message)
                .listener(listener)
                .build();
    }

    public static BaseConfirmDialog newInstance(String message, boolean cancelable, ConfirmDialogListener listener) {
        return new BaseConfirmDialog.Builder()
                .message(message)
                .cancelable(cancelable)
                .listener(listener)
                .build();
    }

    public static BaseConfirmDialog newInstance(String message, boolean cancelable, boolean isVisibleCancel, ConfirmDialogListener listener) {
        return new BaseConfirmDialog.Builder()
                .message(message)
                .cancelable(cancelable)
                .visibleCancel(isVisibleCancel)
                .listener(listener)
                .build();
    }

    public static BaseConfirmDialog newInstance(String title, String message, boolean cancelable) {
        return new BaseConfirmDialog.Builder()
                .title(title)
                .message(message)
                .cancelable(cancelable)
                .build();
    }

    public static BaseConfirmDialog newInstance(String title, String message, boolean cancelable,
                                                ConfirmDialogListener listener) {
        return new BaseConfirmDialog.Builder()
                .title(title)
                .message(message)
                .cancelable(cancelable)
                .listener(listener)
                .build();
    }

    /**
     * Named apart because the signature (String, String, boolean, ConfirmDialogListener) is
     * already taken by the overload that sets cancelable. Here the boolean controls the cancel
     * button, and cancelable stays at its default of true.
     */
    public static BaseConfirmDialog newInstance2(String title, String message, boolean isVisibleCancel, ConfirmDialogListener listener) {
        return new BaseConfirmDialog.Builder()
                .title(title)
                .message(message)
                .listener(listener)
                .visibleCancel(isVisibleCancel)
                .build();
    }

    public static BaseConfirmDialog newInstance(String title, String message, boolean cancelable,
                                                boolean isVisibleCancel, String cancelText,
                                                String confirmText, ConfirmDialogListener listener) {
        return new BaseConfirmDialog.Builder()
                .title(title)
                .message(message)
                .confirmText(confirmText)
                .cancelText(cancelText)
                .cancelable(cancelable)
                .visibleCancel(isVisibleCancel)
                .listener(listener)
                .build();
    }

    public static BaseConfirmDialog newInstance(String message, boolean cancelable,
                                                boolean isVisibleCancel, String cancelText,
                                                String confirmText, ConfirmDialogListener listener) {
        return new BaseConfirmDialog.Builder()
                .message(message)
                .confirmText(confirmText)
                .cancelText(cancelText)
                .cancelable(cancelable)
                .visibleCancel(isVisibleCancel)
                .listener(listener)
                .build();
    }

    /**
     * Static so the Builder can reach the private listener field; it returns the same listener it
     * stores.
     */
    public static ConfirmDialogListener setListenerOf(BaseConfirmDialog d, ConfirmDialogListener l) {
        d.listener = l;
        return l;
    }

    /**
     * Writes the value into the arguments, which onActivityCreated reads, and applies it to the
     * views at once when they are already bound.
     */
    public BaseConfirmDialog setVisible(boolean visibleCancel){
        isVisibleCancel = visibleCancel;
        Bundle args = getArguments();
        if (args != null) {
            args.putBoolean("isVisibleCancel", visibleCancel);
        }
        // btnCancel is non-null only between binding in onCreateView and unbinding in
        // onDestroyView; outside that window only the arguments carry the value. The divider stays
        // visible only when confirm is visible too.
        if (btnCancel != null) {
            btnCancel.setVisibility(visibleCancel ? View.VISIBLE : View.GONE);
            vLine.setVisibility(visibleCancel && isVisibleConfirm ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Collects options and hands them to the dialog as an arguments Bundle so they survive
     * fragment recreation; only the listener is attached directly to the instance.
     */
    public static class Builder {
        private String message;
        private String title;
        private String cancelText;
        private String confirmText;
        private boolean isHtml;
        private boolean cancelable = true;
        private int gravity = Gravity.CENTER;
        private boolean isVisibleCancel = true;
        private boolean isVisibleConfirm = true;
        private ConfirmDialogListener listener;
        private boolean includeUrl;

        /**
         * Writes every option, including null strings. Because gravity is always stored, the -1
         * fallback in onActivityCreated is reached only when the key is missing or gravity(-1) was
         * passed.
         */
        public BaseConfirmDialog build() {
            BaseConfirmDialog d = new BaseConfirmDialog();
            Bundle b = new Bundle();

            b.putString("title", title);
            b.putInt("gravity", gravity);
            b.putString("message", message);
            b.putBoolean("isHtml", isHtml);
            b.putBoolean("includeUrl", includeUrl);
            b.putBoolean("cancelable", cancelable);
            b.putBoolean("isVisibleCancel", isVisibleCancel);
            b.putBoolean("isVisibleConfirm", isVisibleConfirm);
            b.putString("cancelText", cancelText);
            b.putString("confirmText", confirmText);
            d.setArguments(b);

            setListenerOf(d, listener);
            return d;
        }

        public BaseConfirmDialog.Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BaseConfirmDialog.Builder visibleCancel(boolean visibleCancel) {
            this.isVisibleCancel = visibleCancel;
            return this;
        }

        public BaseConfirmDialog.Builder visibleConfirm(boolean visibleConfirm) {
            this.isVisibleConfirm = visibleConfirm;
            return this;
        }

        public BaseConfirmDialog.Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public BaseConfirmDialog.Builder cancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public BaseConfirmDialog.Builder confirmText(String text) {
            this.confirmText = text;
            return this;
        }

        public BaseConfirmDialog.Builder listener(ConfirmDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public BaseConfirmDialog.Builder title(String title) {
            this.title = title;
            return this;
        }

        public BaseConfirmDialog.Builder message(String message) {
            this.message = message;
            return this;
        }

        public BaseConfirmDialog.Builder messageHtml(String message, boolean isTextValue) {
            this.message = message;
            // 是否富文本
            this.isHtml = isTextValue;
            return this;
        }

        /**
         * includeUrl takes effect only together with isHtml, because onActivityCreated rewrites
         * link spans only when both are true.
         */
        public BaseConfirmDialog.Builder messageHtmlUrl(String message, boolean isTextValue, boolean includeUrl) {
            this.message = message;
            this.isHtml = isTextValue;
            this.includeUrl = includeUrl;
            return this;
        }

        /**
         * Goes through BaseDialogFragment.show, which also runs onPostShow after adding the
         * dialog.
         */
        public void show11(FragmentManager fm, String tag){
            BaseConfirmDialog d = build();
            d.show(fm, tag);
        }

    }

    @Override
    public void setDialogWindowSize() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;

        // Width comes from the system Resources display metrics rather than this fragment's
        // resources, which setFullWidthSpacing adapts. For example, 1080 px gives 928 and is
        // capped to 900, while 720 px gives 619 and stays. Height keeps the current attribute
        // value.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels * 86 / 100;
        width = Math.min(width, 900); //限制宽度最大为900
        layoutParams.width = width;

        window.setLayout(
                width,
                layoutParams.height);
    }

    /**
     * Runs after onCreateView, so the bound views exist here. With no arguments it returns early
     * and leaves the layout's own texts and visibilities.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args == null) return;

        String title = args.getString("title");
        String message = args.getString("message");
        CharSequence msg = message;
        String cancelText = args.getString("cancelText");
        String confirmText = args.getString("confirmText");
        boolean isHtml = args.getBoolean("isHtml");
        boolean isIncludeUrl = args.getBoolean("includeUrl");
        // -1 marks a missing key, in which case the layout's gravity is kept.
        int gravity = args.getInt("gravity", -1);
        cancelable = args.getBoolean("cancelable", true);
        isVisibleCancel = args.getBoolean("isVisibleCancel", true);
        isVisibleConfirm = args.getBoolean("isVisibleConfirm", true);

        if (tvTitle != null) {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }

        // A null or empty message leaves the layout's text in place. With isHtml the raw string
        // goes through Html.fromHtml, which turns anchor tags into URLSpans that applyLinkSpans
        // then replaces.
        if (!TextUtils.isEmpty(msg)) {
            msg = isHtml ? Html.fromHtml(message) : msg;
            tvMessage.setText(msg);
        }
        // Must follow setText, because applyLinkSpans rewrites whatever text the view holds.
        // Setting the movement method first also makes the TextView keep its text as Spannable,
        // which applyLinkSpans requires.
        if(isHtml && isIncludeUrl) {
            // 使超链接可点击
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            // 修改spanable属性
            applyLinkSpans();
        }
        if (gravity != -1) {
            tvMessage.setGravity(gravity);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }

        // Divider rule: it is hidden whenever either button is hidden and shown only when both
        // are. For example, cancel off with confirm on hides both cancel and the divider, and the
        // check below leaves the divider hidden.
        if (!isVisibleCancel) {
            btnCancel.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
        }

        if (!isVisibleConfirm) {
            btnConfirm.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnConfirm.setVisibility(View.VISIBLE);
        }

        if (isVisibleCancel && isVisibleConfirm) {
            vLine.setVisibility(View.VISIBLE);
        }

        // DialogFragment.setCancelable decides whether back presses or outside touches cancel the
        // dialog; onKey adds its own check on the same flag.
        setCancelable(cancelable);
    }

    /**
     * Replaces every URLSpan in the message with a ConfirmLinkSpan and a NoUnderLineSpan over the
     * same range. The copy has all its spans cleared first, so other HTML styling such as bold or
     * colour is not carried over. Ranges are read from the original Spannable because the copy's
     * indices match it, and text that is not Spannable is left untouched.
     */
    private void applyLinkSpans() {
        CharSequence text = tvMessage.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();

            for (URLSpan url : urls) {
                // 替换为可点击的跳转链接
                ConfirmLinkSpan myURLSpan = new ConfirmLinkSpan(url);
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 去掉下划线
                NoUnderLineSpan noUnderLineSpan = new NoUnderLineSpan();
                style.setSpan(noUnderLineSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvMessage.setText(style);
        }
    }

    /**
     * Inner class that paints no underline: super turns underlining on, and this method turns it
     * off again on the same paint.
     */
    public class NoUnderLineSpan extends UnderlineSpan {

        public NoUnderLineSpan() {
        }

        public NoUnderLineSpan(Parcel src) {
            super(src);
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            super.updateDrawState(tp);
            tp.setUnderlineText(false);
        }
    }

    /**
     * Inner rather than static because onClick needs the fragment's getContext() and
     * startActivity; the wrapped URLSpan is kept only to read its URL.
     */
    public class ConfirmLinkSpan extends ClickableSpan {

        public URLSpan urlSpan;

        public ConfirmLinkSpan(URLSpan span) {
            urlSpan = span;
        }

        @Override
        public void onClick(View widget) {
            // A missing span or an empty URL makes the click do nothing. The component router is
            // used when present; otherwise the URL opens through an ACTION_VIEW intent started
            // from this fragment.
            if (urlSpan != null) {
                if (!TextUtils.isEmpty(urlSpan.getURL())) {
                    if (Internal.getInstance() != null && Internal.getInstance().getRouter() != null) {
                        Internal.getInstance().getRouter().kwOpenRouter(getContext(), urlSpan.getURL());
                    } else {
                        Intent actionIntent = new Intent();
                        actionIntent.setAction(Intent.ACTION_VIEW);
                        actionIntent.setData(Uri.parse(urlSpan.getURL()));
                        startActivity(actionIntent);
                    }
                }
            }
        }

        /**
         * Leaves ClickableSpan's default link colour and underline in place.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before onCreateDialog builds the Dialog, for the frameless style
        // to take effect.
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
    }

    /**
     * Hooks the dialog to this fragment so onKey can swallow keys and onDismiss can forward to
     * dialogListener.
     */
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
        // Replaces the base onCreateView, so getLayoutId and setRootLayout are not used here.
        // ButterKnife.bind goes through BaseConfirmDialog_ViewBinding, which fills the view fields
        // and routes both button clicks to onViewClicked; the returned Unbinder is kept for
        // onDestroyView.
        View root = inflater.inflate(R.layout.common_dialog_base_confirm, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields and detaches the click listeners. After this, setVisible finds
        // btnCancel null and only updates the arguments.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogListener != null) {
            dialogListener.onDismiss(dialog);
        }
    }

    /**
     * Returning true consumes the key so the dialog does not cancel. Other keys, and every key
     * while cancelable is true, fall through to normal handling.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 不可取消时拦截返回键和ESC键
        return !cancelable && (keyCode == 4 || keyCode == 111);
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @OnClick({R2.id.btnCancel, R2.id.btnConfirm})
    public void onViewClicked(View view) {
        // The listener callback runs before dismiss, and dismiss goes through
        // dismissAllowingStateLoss in the base class, so a press followed by a state save does not
        // throw.
        int i = view.getId();
        if (i == R.id.btnCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (i == R.id.btnConfirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

    /**
     * Writes the same field that setListenerOf and the Builder fill, so a later call replaces any
     * earlier listener.
     */
    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setListener2(DialogListener listener) {
        dialogListener = listener;
    }
}
