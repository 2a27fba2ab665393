/*
 * Holds both the verification choice dialog and the ChoiceViews helpers that it and
 * PosSelectCardOrScanDialog build their layouts with. newInstance stores the title, the amount and
 * the withPassword flag in the fragment arguments and keeps the callback in a field. onCreateView
 * reads them back and adds the title, the optional amount, the scan row, the password row if
 * allowed, and a cancel row. Every tappable row closes its dialog before reporting to the
 * callback.
 */
package com.quarinex.pos.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import callback.CountInputCallback;

/**
 * Asks how a payment is verified: "0" scan the customer's code, "1" the customer's pay password
 * (offered only when withPassword). The choice goes to onConfirm, closing to onCancel.
 */
public class PosSelectPassDialog extends DialogFragment {

    /**
     * Set only by newInstance and not kept in the arguments.
     */
    private CountInputCallback callback;

    public static PosSelectPassDialog newInstance(String title, String money, boolean withPassword, CountInputCallback callback) {
        PosSelectPassDialog dialog = new PosSelectPassDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("money", money);
        args.putBoolean("withPassword", withPassword);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        LinearLayout layout = ChoiceViews.column(inflater, args.getString("title"), args.getString("money"));
        ChoiceViews.option(layout, "扫码支付", "0", this, callback);
        // A missing flag reads as false, so without it the dialog offers only scanning and cancel.
        if (args.getBoolean("withPassword")) {
            ChoiceViews.option(layout, "密码支付", "1", this, callback);
        }
        ChoiceViews.cancel(layout, this, callback);
        return layout;
    }

    /** Builds the small choice lists of the payment dialogs. */
    static class ChoiceViews {

        /**
         * The title row is dark at 18sp; a non-null money adds a red 16sp row, so "12.50" shows as
         * 金额：12.50.
         */
        static LinearLayout column(LayoutInflater inflater, String title, String money) {
            LinearLayout layout = new LinearLayout(inflater.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(0xFFFFFFFF);
            add(layout, title, 0xFF333333, 18, null);
            if (money != null) {
                add(layout, "金额：" + money, 0xFFDE302E, 16, null);
            }
            return layout;
        }

        /**
         * The row dismisses its dialog and then passes value to onConfirm; with a null callback it
         * only dismisses.
         */
        static void option(LinearLayout layout, String text, final String value, final DialogFragment dialog, final CountInputCallback callback) {
            add(layout, text, 0xFF333333, 16, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismissAllowingStateLoss();
                    if (callback != null) {
                        callback.onConfirm(value);
                    }
                }
            });
        }

        /**
         * Works like option, but reports onCancel and uses a grey label.
         */
        static void cancel(LinearLayout layout, final DialogFragment dialog, final CountInputCallback callback) {
            add(layout, "取消", 0xFF999999, 16, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismissAllowingStateLoss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }

        /**
         * Appends one centred TextView with 14dp padding on every side, converted with the
         * layout's display metrics. Title and amount rows pass a null listener, so a tap on them
         * calls nothing.
         */
        private static void add(LinearLayout layout, String text, int color, int sp, View.OnClickListener listener) {
            TextView view = new TextView(layout.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, layout.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setOnClickListener(listener);
            layout.addView(view);
        }
    }
}
