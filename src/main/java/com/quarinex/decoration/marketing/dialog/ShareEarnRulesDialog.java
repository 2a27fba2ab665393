/*
 * Shows a centered, cancelable dialog with a title picked by type and a block of rule text
 * supplied by the caller. newInstance stores both values in fields, onCreateView sizes the view
 * relative to the screen width, and onViewCreated writes the title and text and wires the close
 * button to dismiss.
 */
package com.quarinex.decoration.marketing.dialog;

import android.content.res.Resources;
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

public class ShareEarnRulesDialog extends KidDialogFragment {

    private TextView titleView;
    private TextView rulesView;
    private TextView closeView;

    private String rules;
    private int type;

    /**
     * Both values must be set here, before the dialog is shown, because onViewCreated reads them
     * only once.
     */
    public static ShareEarnRulesDialog newInstance(String rules, int type) {
        ShareEarnRulesDialog fragment = new ShareEarnRulesDialog();
        fragment.setRules(rules);
        fragment.type = type;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.decoration_share_earn_rules_dialog, container, false);
        titleView = v.findViewById(R.id.title);
        rulesView = v.findViewById(R.id.tv_rules);
        closeView = v.findViewById(R.id.close);
        // 重新设置宽度 不然默认是跟随内容 就会导致两侧留白
        Resources r = getResources();
        // Scales a 280-wide design onto a 375-wide reference: on a 1080 px screen, 1080 * 280 /
        // 375 = 806.4, which is truncated to a minimum width of 806 px.
        int designWid = 375;
        int designWidth = 280;
        int screenWid = r.getDisplayMetrics().widthPixels;
        int realScreenWidth = (int) ((screenWid * designWidth) / (float) designWid);
        v.setMinimumWidth(realScreenWidth);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        setCancelable(true);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Type 0 selects the first title; any other value, including a negative one, selects the
        // second.
        if (type == 0) {
            titleView.setText("分享赚规则说明");
        } else {
            titleView.setText("下单用券规则说明");
        }
        rulesView.setText(rules);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Calling this after the view exists does not update the shown text, since rulesView is filled
     * only in onViewCreated.
     */
    public void setRules(String rules) {
        this.rules = rules;
    }
}
