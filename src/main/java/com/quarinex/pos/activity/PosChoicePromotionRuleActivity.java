package com.quarinex.pos.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.model.ConfirmOrderResponse;

import java.util.ArrayList;

import annotations.Route;
import pricing.PriceFormatter;

/**
 * 活动优惠详情: shows the promotion rules applied to the order (name, type and discount), as
 * handed over by the sale checkout in the "promotion" extra.
 */
@Route(path = "promotionrule")
public class PosChoicePromotionRuleActivity extends KidBaseActivity {

    @Override
    public int bindLayoutId() {
        return R.layout.pos_activity_promotion_rule;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView(View rootView) {
        TitleBarUtils.applyTitleBarBack((TitleBarLayout) findViewById(R.id.tbl_title), this, "活动优惠");
        LinearLayout ruleList = findViewById(R.id.ll_rules);
        ArrayList<ConfirmOrderResponse.Rule> rules = (ArrayList<ConfirmOrderResponse.Rule>) getIntent().getSerializableExtra("promotion");
        if (rules == null) {
            return;
        }
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (ConfirmOrderResponse.Rule rule : rules) {
            TextView row = new TextView(this);
            row.setPadding(pad, pad, pad, pad);
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(14);
            row.setText("【" + (rule.getRuleTypeName() == null ? "" : rule.getRuleTypeName()) + "】"
                    + (rule.getRuleName() == null ? "" : rule.getRuleName())
                    + "  -¥" + PriceFormatter.formatAmountString(rule.getRuleDiscountPrice()));
            ruleList.addView(row);
        }
    }
}
