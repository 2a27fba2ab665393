/*
 * Shows a bottom-sheet payment-password prompt for the cashier. Input goes into a hidden EditText
 * and is mirrored into six single-character cells. It also shows the amount due and up to three
 * payment-split lines. getInstance builds an instance, fills its fields and keeps it in a static
 * handle, so closeWalletPayDialog can dismiss it from anywhere. Once six or more characters are
 * typed, the listener gets the whole string. On dismissal the handle is cleared if it points to
 * this instance, and the host activity is finished when it is PayActivity and the finish flag is
 * true.
 */
package com.quarinex.appcashier.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.activity.PayActivity;
import com.quarinex.appcashier.lisenner.WalletPayListener;

/**
 * 收银台钱包支付弹窗
 */
public class WalletPayDialog extends DialogFragment implements TextWatcher, View.OnClickListener {

    /**
     * Receives the typed password once it reaches six characters.
     */
    public WalletPayListener mWalletPayListener;

    /**
     * Display cells; each shows one character of the EditText's content, filled in
     * afterTextChanged.
     */
    public TextView pwd1, pwd2, pwd3, pwd4, pwd5, pwd6;
    /**
     * Holds the actual typed text that the cells mirror.
     */
    public EditText pwdEt;
    public String yingfu;
    /**
     * Amounts for card, wallet and other payment. A line is shown only when its amount and its
     * matching name are both non-empty.
     */
    public String cardPay, walletPay, otherPay;
    public String cardPayName, walletPayName, otherPayName;
    public ImageView closewalletpay;
    /**
     * Last instance built by getInstance. Each call overwrites it, and it is cleared by
     * closeWalletPayDialog or by onDismiss of that same instance.
     */
    public static WalletPayDialog walletPayDialog;
    public TextView cardNameTv, walletNameTv, otherNameTv, yingfuTv, cardTv, walletTv, otherTv;
    public TextView mTitleTV;
    public LinearLayout pwdLL;
    /**
     * True by default. When false, dismissing leaves the host PayActivity running; it must be set
     * before the dismissal happens.
     */
    public boolean finish = true;
    /**
     * All values go into plain fields, not arguments, so they must be set here or through the
     * setters before the view is created.
     */
    public static WalletPayDialog getInstance(WalletPayListener mWalletPayListener, String yingfu,
                                              String cardPay, String walletPay, String otherPay,
                                              String cardPayName, String walletPayName, String otherPayName) {
        walletPayDialog = new WalletPayDialog();
        walletPayDialog.setmWalletPayListener(mWalletPayListener);
        walletPayDialog.setYingfu(yingfu);
        walletPayDialog.setCardPay(cardPay);
        walletPayDialog.setWalletPay(walletPay);
        walletPayDialog.setOtherPay(otherPay);
        walletPayDialog.setCardPayName(cardPayName);
        walletPayDialog.setWalletPayName(walletPayName);
        walletPayDialog.setOtherPayName(otherPayName);
        return walletPayDialog;
    }

    public WalletPayDialog() {

    }

    public boolean isFinish(){
        return finish;
    }

    public void setFinish(boolean finish){
        this.finish = finish;
    }

    /**
     * Dismisses whatever instance the static handle holds and clears the handle. Any Throwable
     * from the dismissal is caught and printed, so callers never see it.
     */
    public static void closeWalletPayDialog() {
        try {
            if (walletPayDialog != null) {
                walletPayDialog.dismiss();
                walletPayDialog = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_Bottom);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the width is enforced later through the minimum width set in
        // onViewCreated.
        return inflater.inflate(R.layout.dialog_wallet_pay, null, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared only when it still points to this dialog, so a newer instance made by
        // getInstance keeps its handle.
        if (walletPayDialog == this) {
            walletPayDialog = null;
        }
        
        try {
            // Compares the host activity's intent component with PayActivity. Any exception, such
            // as a null activity or component, is swallowed so the dismissal still completes.
            if (getActivity().getIntent().getComponent().getClassName().equals(PayActivity.class.getName())) {
                if (finish)
                    getActivity().finish();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for the keyboard to be shown when the window gets focus. onClick later checks this
        // mode before reopening the keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mTitleTV = (TextView) view.findViewById(R.id.title_tv);
        pwdEt = (EditText) view.findViewById(R.id.pwdEt);
        pwd1 = (TextView) view.findViewById(R.id.pwd1);
        pwd2 = (TextView) view.findViewById(R.id.pwd2);
        pwd3 = (TextView) view.findViewById(R.id.pwd3);
        pwd4 = (TextView) view.findViewById(R.id.pwd4);
        pwd5 = (TextView) view.findViewById(R.id.pwd5);
        pwd6 = (TextView) view.findViewById(R.id.pwd6);
        closewalletpay = (ImageView) view.findViewById(R.id.closewalletpay);
        cardNameTv = (TextView) view.findViewById(R.id.cardNameTv);
        walletNameTv = (TextView) view.findViewById(R.id.walletNameTv);
        otherNameTv = (TextView) view.findViewById(R.id.otherNameTv);
        yingfuTv = (TextView) view.findViewById(R.id.yingfuTv);
        cardTv = (TextView) view.findViewById(R.id.cardTv);
        walletTv = (TextView) view.findViewById(R.id.walletTv);
        otherTv = (TextView) view.findViewById(R.id.otherTv);
        pwdLL = (LinearLayout) view.findViewById(R.id.pwdLL);
        yingfuTv.setText(yingfu);

        // The card line needs both amount and name. The name is formatted through the
        // cashier_common_pay string, and otherwise both views are hidden.
        if (!TextUtils.isEmpty(cardPay) && !TextUtils.isEmpty(cardPayName)) {
            cardNameTv.setText(getString(R.string.cashier_common_pay, cardPayName));
            cardNameTv.setVisibility(View.VISIBLE);
            cardTv.setText(cardPay);
            cardTv.setVisibility(View.VISIBLE);
        } else {
            cardTv.setVisibility(View.GONE);
            cardNameTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(walletPay) && !TextUtils.isEmpty(walletPayName)) {
            walletNameTv.setText(getString(R.string.cashier_common_pay, walletPayName));
            walletNameTv.setVisibility(View.VISIBLE);
            walletTv.setText(walletPay);
            walletTv.setVisibility(View.VISIBLE);
        } else {
            walletTv.setVisibility(View.GONE);
            walletNameTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(otherPay) && !TextUtils.isEmpty(otherPayName)) {
            // Unlike the other two lines, this label is built as the name plus a colon rather than
            // through the format string.
            otherNameTv.setText(otherPayName + ":");
            otherNameTv.setVisibility(View.VISIBLE);
            otherTv.setText(otherPay);
            otherTv.setVisibility(View.VISIBLE);
        } else {
            otherTv.setVisibility(View.GONE);
            otherNameTv.setVisibility(View.GONE);
        }

        mTitleTV.setText(R.string.dialog_wallet_title);
        // Registered after every view is bound, since afterTextChanged writes to all six cells.
        pwdEt.addTextChangedListener(this);
        pwdEt.requestFocus();
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        // Forces the sheet to at least the full screen width in pixels.
        view.setMinimumWidth(dm.widthPixels);
        closewalletpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses this instance directly, not the one held by the static handle.
                dismiss();
            }
        });
        // Taps on any cell reach onClick, which refocuses the hidden EditText and reopens the
        // keyboard.
        pwd1.setOnClickListener(this);
        pwd2.setOnClickListener(this);
        pwd3.setOnClickListener(this);

        pwd3.setOnClickListener(this);
        pwd4.setOnClickListener(this);
        pwd5.setOnClickListener(this);
        pwd6.setOnClickListener(this);

        pwdLL.setLongClickable(false);
        pwd1.setLongClickable(false);
        pwd2.setLongClickable(false);
        pwd3.setLongClickable(false);
        pwd4.setLongClickable(false);
        pwd5.setLongClickable(false);
        pwd6.setLongClickable(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Rebuilds the cells from the whole text on each edit. For "123", cells one to three show
        // 1, 2 and 3, and the rest are empty.
        String s = editable.toString();

        // Clearing first makes a deleted character disappear from its cell.
        pwd1.setText("");
        pwd2.setText("");
        pwd3.setText("");
        pwd4.setText("");
        pwd5.setText("");
        pwd6.setText("");
        if (s.length() > 0)
            pwd1.setText("" + s.charAt(0));
        if (s.length() > 1)
            pwd2.setText("" + s.charAt(1));
        if (s.length() > 2)
            pwd3.setText("" + s.charAt(2));
        if (s.length() > 3)
            pwd4.setText("" + s.charAt(3));
        if (s.length() > 4)
            pwd5.setText("" + s.charAt(4));
        // Fires on every edit that leaves six or more characters. A seventh character would call
        // the listener again with seven characters, while the cells show only the first six.
        if (s.length() > 5) {
            pwd6.setText("" + s.charAt(5));
            if (mWalletPayListener != null) {
                mWalletPayListener.onUserPwdComplete(s);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Reacts only to the six cell ids. The keyboard is requested again only when the window's
        // soft-input mode is not UNSPECIFIED, which holds after onViewCreated sets STATE_VISIBLE.
        int id = view.getId();
        if (id == R.id.pwd1 || id == R.id.pwd2 || id == R.id.pwd3 || id == R.id.pwd4 || id == R.id.pwd5 || id == R.id.pwd6) {
            if (getDialog().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                pwdEt.requestFocus();
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(pwdEt, 0);
            }
        }
    }

    public void setmWalletPayListener(WalletPayListener mWalletPayListener) {
        this.mWalletPayListener = mWalletPayListener;
    }

    /**
     * These setters only store values; the views read them once, in onViewCreated, so later calls
     * do not update a dialog already on screen.
     */
    public void setYingfu(String yingfu) {
        this.yingfu = yingfu;
    }

    public void setCardPay(String cardPay) {
        this.cardPay = cardPay;
    }

    public void setWalletPay(String walletPay) {
        this.walletPay = walletPay;
    }

    public void setOtherPay(String otherPay) {
        this.otherPay = otherPay;
    }

    public void setCardPayName(String cardPayName) {
        this.cardPayName = cardPayName;
    }

    public void setWalletPayName(String walletPayName) {
        this.walletPayName = walletPayName;
    }

    public void setOtherPayName(String otherPayName) {
        this.otherPayName = otherPayName;
    }

}
