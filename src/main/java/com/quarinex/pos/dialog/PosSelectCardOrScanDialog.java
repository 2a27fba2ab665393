/*
 * Builds its choice sheet from the ChoiceViews helpers of PosSelectPassDialog. newInstance puts
 * the title and amount into the fragment arguments and keeps the callback in a plain field.
 * onCreateView then lays out the title, the amount, the card and scan rows and a cancel row, in
 * that order.
 */
package com.quarinex.pos.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import callback.CountInputCallback;

/**
 * Asks whether a bank-enabled channel takes a card ("1") or a scanned code ("0"); the choice goes
 * to onConfirm, closing to onCancel.
 */
public class PosSelectCardOrScanDialog extends DialogFragment {

    /**
     * Held only in this field and not in the arguments, so only the instance made by newInstance
     * has it.
     */
    private CountInputCallback callback;

    public static PosSelectCardOrScanDialog newInstance(String title, String money, CountInputCallback callback) {
        PosSelectCardOrScanDialog dialog = new PosSelectCardOrScanDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("money", money);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments every key reads as null, which leaves the title blank and drops the
        // amount row.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        LinearLayout layout = PosSelectPassDialog.ChoiceViews.column(inflater, args.getString("title"), args.getString("money"));
        PosSelectPassDialog.ChoiceViews.option(layout, "刷卡", "1", this, callback);
        PosSelectPassDialog.ChoiceViews.option(layout, "扫码", "0", this, callback);
        PosSelectPassDialog.ChoiceViews.cancel(layout, this, callback);
        return layout;
    }
}
