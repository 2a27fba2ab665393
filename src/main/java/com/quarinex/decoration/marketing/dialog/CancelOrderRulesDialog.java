/*
 * Shows a block of cancellation rule text in a centered dialog with a close button. setRules
 * stores the text, usually through newInstance. onViewCreated copies it into the TextView, after
 * onCreateView has looked the views up.
 */
package com.quarinex.decoration.marketing.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.decoration.R;

/**
 * 取消规则弹窗
 */
public class CancelOrderRulesDialog extends KidDialogFragment {

    /**
     * A plain field that only setRules assigns. It is read once, when the view is created.
     */
    private String rules;
    private TextView rulesText;
    private TextView closeButton;

    public static CancelOrderRulesDialog newInstance(String rules) {
        CancelOrderRulesDialog dialog = new CancelOrderRulesDialog();
        dialog.setRules(rules);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.decoration_cancel_order_rules_dialog, container, false);
        rulesText = view.findViewById(R.id.tv_rules);
        closeButton = view.findViewById(R.id.close);

        // Scales 280 out of a 375-unit reference width to the real screen. For example, a
        // 1080-pixel screen gives 280 * 1080 / 375 = 806 pixels as the minimum width.
        view.setMinimumWidth((int) (280 * getResources().getDisplayMetrics().widthPixels / 375f));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Makes the dialog cancellable, for example with the back key, in addition to the close
        // button.
        this.setCancelable(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rulesText was assigned in onCreateView, which runs before this method, so it is non-null
        // here. If rules is null, the TextView shows empty text.
        rulesText.setText(rules);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    public void setRules(String rules) {
        this.rules = rules;
    }
}
