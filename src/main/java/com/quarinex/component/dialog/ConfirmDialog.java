/*
 * Builds a confirm dialog fragment with a title, an editable message view, an OK button and an
 * optional cancel button. The factory methods store texts in the arguments bundle, either as
 * strings or as resource ids, and set the click listeners directly on the instance. onCreate turns
 * the bundle into four display strings, and onViewCreated binds them and hides the parts whose
 * text is empty. Both buttons run their listener and then dismiss. The listeners live only in
 * fields, not in the arguments bundle.
 */
package com.quarinex.component.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.component.R;

/**
 * 确认对话框（带确定或确定/取消两种状态按钮）
 *
 */
public class ConfirmDialog extends KidDialogFragment implements View.OnClickListener {

    /**
     * Display texts resolved in onCreate; a null or empty value hides the matching view, except
     * the OK button.
     */
    private String title;
    private String posText;
    private String negText;
    private String message;
    /**
     * Resource ids read only on the resource path of onCreate; 0 means no text.
     */
    private int titleRes;
    private int posResId;
    private int negResId;
    private int messageRes;

    /**
     * Bound in onViewCreated, so they are null before the view exists.
     */
    private TextView cancelButton;
    private TextView okButton;
    private TextView titleView;

    private EditText messageView;
    /**
     * Divider under the title, shown and hidden together with it.
     */
    private View lineView;
    private View btnLineView;

    /**
     * Both receive the dialog and which = 0, so that argument can't tell the buttons apart.
     */
    private DialogInterface.OnClickListener posListener;
    private DialogInterface.OnClickListener negListener;

    public static ConfirmDialog newMessageDialog(String msg, String pos, DialogInterface.OnClickListener posListener, String neg, DialogInterface.OnClickListener negListener) {
        return newDialog(null, msg, pos, posListener, neg, negListener);
    }

    /**
     * No negative text is given, so the cancel button ends up hidden.
     */
    public static ConfirmDialog newTitledDialog(String title, String msg, String pos, DialogInterface.OnClickListener listener) {
        return newDialog(title, msg, pos, listener, null, null);
    }

    /**
     * Null arguments are stored as null strings; onCreate treats them as empty.
     */
    public static ConfirmDialog newDialog(String title, String message, String posStr, DialogInterface.OnClickListener posListener,
                                          String negStr, DialogInterface.OnClickListener negListener) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("message", message);
        b.putString("pos", posStr);
        b.putString("neg", negStr);
        ConfirmDialog f = new ConfirmDialog();
        f.setArguments(b);
        // The listeners are set after setArguments because they are not part of the bundle.
        f.setPosListener(posListener);
        f.setNegListener(negListener);
        return f;
    }

    public static ConfirmDialog newResDialog(final int titleRes, final int msgRes, final int posRes, DialogInterface.OnClickListener posListener) {
        return newFullResDialog(titleRes, msgRes, posRes, posListener, 0, null);
    }

    /**
     * Only int keys are written, so onCreate finds all four string keys empty and takes the
     * resource path. For example, newPosResDialog(okRes, l) stores titleRes 0, messageRes 0,
     * posRes okRes and negRes 0, which shows only the OK button with the title hidden.
     */
    public static ConfirmDialog newFullResDialog(final int titleRes, final int msgRes, final int posRes, DialogInterface.OnClickListener posListener, int negRes, DialogInterface.OnClickListener negListener) {
        Bundle b = new Bundle();
        b.putInt("titleRes", titleRes);
        b.putInt("messageRes", msgRes);
        b.putInt("posRes", posRes);
        b.putInt("negRes", negRes);
        ConfirmDialog f = new ConfirmDialog();
        f.setArguments(b);
        f.setPosListener(posListener);
        f.setNegListener(negListener);
        return f;
    }

    public static ConfirmDialog newMessageResDialog(int msgRes, int posRes, DialogInterface.OnClickListener posListener) {
        return newMessageResNegDialog(msgRes, posRes, posListener, 0, null);
    }

    public static ConfirmDialog newMessageResNegDialog(int msgRes, int posRes, DialogInterface.OnClickListener posListener, int negRes, DialogInterface.OnClickListener negListener) {
        return newFullResDialog(0, msgRes, posRes, posListener, negRes, negListener);
    }

    public static ConfirmDialog newPosResDialog(int posRes, DialogInterface.OnClickListener posListener) {
        return newResDialog(0, 0, posRes, posListener);
    }

    public static ConfirmDialog newResDialogWithNeg(int posRes, DialogInterface.OnClickListener posListener, int negRes, DialogInterface.OnClickListener negListener) {
        return newMessageResNegDialog(0, posRes, posListener, negRes, negListener);
    }

    public static ConfirmDialog newPosDialog(String pos, DialogInterface.OnClickListener listener) {
        return newTitledDialog(null, null, pos, listener);
    }

    public static ConfirmDialog newMessagePosDialog(String message, String pos, DialogInterface.OnClickListener listener) {
        return newMessageDialog(message, pos, listener, null, null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taps outside the window don't close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public DialogInterface.OnClickListener getNegListener() {
        return negListener;
    }

    public DialogInterface.OnClickListener getPosListener() {
        return posListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener runs before the dismiss, so getDialog() still returns the live dialog. The
        // dismiss happens even when no listener is set.
        if (id == R.id.ok_btn) {
            if (posListener != null) {
                posListener.onClick(getDialog(), 0);
            }

            dismissAllowingStateLoss();
        } else if (id == R.id.cacel_btn) {
            if (negListener != null) {
                negListener.onClick(getDialog(), 0);
            }

            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style applies before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
        // Assumes arguments are present, which only the factory methods guarantee.
        Bundle b = getArguments();
        title = b.getString("title");
        message = b.getString("message");
        posText = b.getString("pos");
        negText = b.getString("neg");
        // Resource ids are used only when all four strings are empty. A bundle holding even one
        // string ignores every resource id.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message) && TextUtils.isEmpty(posText) && TextUtils.isEmpty(negText)) {
            titleRes = b.getInt("titleRes");
            messageRes = b.getInt("messageRes");
            posResId = b.getInt("posRes");
            negResId = b.getInt("negRes");
            // An id of 0 maps to null rather than calling getString with an invalid id.
            title = titleRes == 0 ? null : getString(titleRes);
            message = messageRes == 0 ? null : getString(messageRes);
            posText = posResId == 0 ? null : getString(posResId);
            negText = negResId == 0 ? null : getString(negResId);
        }
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirm_dialog, container, false);
        // The minimum width is four fifths of the screen width in pixels; for example, 1080 * 4 /
        // 5 = 864.
        view.setMinimumWidth(getActivity().getResources().getDisplayMetrics().widthPixels * 4 / 5);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelButton = view.findViewById(R.id.cacel_btn);
        okButton = view.findViewById(R.id.ok_btn);
        titleView = view.findViewById(R.id.title);
        messageView = view.findViewById(R.id.message);
        lineView = view.findViewById(R.id.line);
        btnLineView = view.findViewById(R.id.btn_line);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        titleView.setText(title);
        messageView.setText(message);
        okButton.setText(posText);
        cancelButton.setText(negText);

        // Title and divider hide on the same condition. The OK button is never hidden, even with
        // null text.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        lineView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(TextUtils.isEmpty(negText) ? View.GONE : View.VISIBLE);

        // Runs after all texts and visibilities are set, so an override can change any of them
        // last.
        onButtonsBound(negText, okButton, titleView, messageView, cancelButton);
    }

    /**
     * Empty hook for subclasses; the negText passed in is the resolved string, not the resource
     * id.
     */
    public void onButtonsBound(String negText, TextView okButton, TextView titleView, TextView messageView, TextView cancelButton) {
    }

    public void setNegListener(DialogInterface.OnClickListener negListener) {
        this.negListener = negListener;
    }

    public void setPosListener(DialogInterface.OnClickListener posListener) {
        this.posListener = posListener;
    }
}
