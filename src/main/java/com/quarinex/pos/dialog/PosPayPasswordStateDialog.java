/*
 * Shows a password entry sheet pinned to the bottom of the screen at full width, with a number
 * keyboard, and reports each password value to a PasswordListener. onCreateView inflates the
 * layout. onViewCreated then finds the password view, links it to the keyboard view and sets the
 * title from the optional "title" argument that createWithTitle stores. The close icon calls the
 * OnBackListener, if one is set, before dismissing. A single back-key event is consumed so it does
 * not close the sheet. resetPassword works only after onViewCreated has stored the password view.
 */
package com.quarinex.pos.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.pos.R;
import com.quarinex.pos.view.keyboard.NumberKeyboardView;
import com.quarinex.pos.view.keyboard.OnPasswordChangedListener;
import com.quarinex.pos.view.keyboard.PayPasswordView;

public class PosPayPasswordStateDialog extends BaseDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {
    private NumberKeyboardView keyboardView;
    private PayPasswordView passwordView;
    private LinearLayout contentLayout;

    /**
     * Holds the last value the password view reported; the same value is also passed straight to
     * passwordListener.
     */
    private String password;

    private PasswordListener passwordListener;
    private OnBackListener backListener;

    public interface PasswordListener {
        void onPasswordEntered(String password);
    }


    public static PosPayPasswordStateDialog getInstance() {
        return new PosPayPasswordStateDialog();
    }

    /**
     * The title goes into the fragment arguments rather than a field, and onViewCreated reads it
     * back from getArguments(). A null or empty title leaves the layout's own title text.
     */
    public static PosPayPasswordStateDialog createWithTitle(String title) {
        PosPayPasswordStateDialog dialog = new PosPayPasswordStateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns this so the call can be chained after getInstance or createWithTitle.
     */
    public PosPayPasswordStateDialog setPasswordListener(PasswordListener listener) {
        this.passwordListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Only the close icon registers this class as its click listener in onViewCreated, so any
        // other id is ignored.
        if (view.getId() == R.id.close) {
            if (backListener != null) {
                backListener.onBack();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before onCreateDialog builds the dialog, for the
        // frameless theme to apply.
        setStyle(BaseDialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = super.onCreateDialog(savedInstanceState);
        // Without a window there is nothing to position, so the default dialog is returned
        // unchanged.
        if (mDialog.getWindow() == null) {
            return mDialog;
        }
        Window win = mDialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Applies the edited attributes so the window sits at the bottom; touches outside it do
        // not close it.
        mDialog.onWindowAttributesChanged(params);
        mDialog.setCanceledOnTouchOutside(false);

        return mDialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pos_dialog_paypwd, container, false);
        // The minimum width is the full display width in pixels, taken from the system resources
        // rather than from this fragment's context.
        v.setMinimumWidth(Resources.getSystem().getDisplayMetrics().widthPixels);
        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void initialize() {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean result = false;
        // Returns true for a back-key event with repeat count 0, which covers a single press and
        // its release, and this stops the dialog's default back handling. Auto-repeat events and
        // all other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            result = true;
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        ImageView close = view.findViewById(R.id.close);
        passwordView = view.findViewById(R.id.password);
        close.setOnClickListener(this);
        // getDialog() is read after onCreateDialog has run, so the key listener attaches to the
        // dialog built there.
        dialog.setOnKeyListener(this);


        // Every change the password view reports is stored and forwarded immediately; no length or
        // completeness check is made here.
        passwordView.setOnPasswordChangedListener(new OnPasswordChangedListener() {
            @Override
            public void onPasswordChanged(String s) {
                password = s;
                if (passwordListener != null) {
                    passwordListener.onPasswordEntered(password);
                }

            }
        });

        keyboardView = view.findViewById(R.id.number_keyboard);
        // The password view is given the keyboard view, so key presses reach it through that link
        // rather than through this class.
        passwordView.setKeyboardView(keyboardView);

        contentLayout = view.findViewById(R.id.ll_content);
        contentLayout.setVisibility(View.VISIBLE);

        // 处理标题显示
        TextView tvTitle = view.findViewById(R.id.tv_title);

        // Dialogs made by getInstance have no arguments, so this check is skipped and the layout's
        // title stays.
        if (getArguments() != null) {
            String arg = getArguments().getString("title");
            if (!TextUtils.isEmpty(arg)) {
                tvTitle.setText(arg);
            }
        }
    }

    public void setOnBackListener(OnBackListener backListener) {
        this.backListener = backListener;
    }

    public interface OnBackListener {
        void onBack();
    }

    /**
     * Uses passwordView, which is assigned in onViewCreated, so call this only after the view
     * exists.
     */
    public void resetPassword() {
        passwordView.clearPassword();
    }
}
