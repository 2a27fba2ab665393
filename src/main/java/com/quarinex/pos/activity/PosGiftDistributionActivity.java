/*
 * Shows the gift rules of a sale and lets the gifts of each rule be picked on a separate screen.
 * onCreate reads posid, uid, companyid, the member info and the serialized sale response from the
 * intent extras, and passes the rule list to the presenter's showGiftRules. A tapped rule reaches
 * onRuleChanged from the adapter, which remembers its list position and opens a gift screen for a
 * result. onActivityResult then writes the returned rule back into that row, so pickingPosition is
 * the state that links the two calls. The title bar's "确定" action calls the presenter's
 * showGiftMessage with the stored salesman values.
 */
package com.quarinex.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.view.titlebar.TitleAction;
import com.quarinex.pos.adapter.PosGiftDistributionAdapter;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.presenter.PosGiftDistributionContract;
import com.quarinex.pos.presenter.PosGiftDistributionPresenter;
import com.quarinex.router.Router;

import annotations.Route;
import app.shared.PrefsUtil;

/**
 * 赠品发放: lists the gift rules the sale qualifies for; a rule's gifts are picked on the gift
 * (or gradient gift) screen, and "确定" submits the chosen gifts and opens the cashier.
 */
@Route(path = "goodgiftdistributionsselect")
public class PosGiftDistributionActivity extends BaseRecyclerRefreshActivity<PosGiftDistributionContract.View, PosGiftDistributionPresenter, PosGiftSaleResponse.ResultBean.RuleListBean>
        implements PosGiftDistributionContract.View, PosGiftDistributionContract.RuleSelectListener {

    /**
     * Used both to open the gift screen and to filter results; results with any other request code
     * are ignored.
     */
    private static final int REQUEST_RULE_GIFTS = 1;

    /**
     * Kept from the extras so onRuleChanged can forward them; both stay null when the intent has
     * no extras.
     */
    private String posId;
    private String uid;
    /** List position of the rule whose gifts are being picked. */
    private int pickingPosition = -1;

    @Override
    public PosGiftDistributionPresenter createPresenter() {
        return new PosGiftDistributionPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new PosGiftDistributionAdapter(mContext, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarUtils.applyTitleBarWithAction(getTitleBarLayout(), this, "赠品发放", new TitleAction() {
            @Override
            public View getActionView(ViewGroup parent) {
                TextView confirm = new TextView(parent.getContext());
                confirm.setText("确定");
                confirm.setTextColor(Color.parseColor("#333333"));
                confirm.setGravity(Gravity.CENTER);
                return confirm;
            }

            @Override
            public void performAction(View actionView) {
                // Reads the stored "sale_man_1" and "sale_code_1" values, falling back to empty
                // strings when they are absent.
                getPresenter().showGiftMessage(PrefsUtil.getString("sale_man_1", ""), PrefsUtil.getString("sale_code_1", ""));
            }
        });
        Bundle extras = getIntent().getExtras();
        // Without extras the title bar is still set up, but no rules are handed to the presenter.
        if (extras == null) {
            return;
        }
        posId = extras.getString("posid");
        uid = extras.getString("uid");
        PosGiftSaleResponse giftSale = (PosGiftSaleResponse) extras.getSerializable("giftSale");
        MemberLoginInfo memberInfo = (MemberLoginInfo) extras.getSerializable("memberinfo");
        // Rules are passed only when both the response and its result are present; the rule list
        // itself is passed as is, even if null.
        if (giftSale != null && giftSale.getResult() != null) {
            getPresenter().showGiftRules(giftSale.getResult().getRuleList(), posId, uid, extras.getString("companyid"), memberInfo);
        }
    }

    @Override
    public void onRuleChanged(PosGiftSaleResponse.ResultBean.RuleListBean ruleBean, int position) {
        // Plain rules pick gifts per sku, stage rules per stage.
        pickingPosition = position;
        // The rule travels serialized, so the gift screen edits a copy that comes back through
        // onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ruleListBean", ruleBean);
        bundle.putInt("index", position);
        bundle.putString("posid", posId);
        bundle.putString("uid", uid);
        // A stageMode of 0 opens "giftselect"; any other value, such as 1, opens
        // "giftselectgradient".
        Router.getInstance().build(ruleBean.getStageMode() == 0 ? "giftselect" : "giftselectgradient")
                .with(bundle).navigation(this, REQUEST_RULE_GIFTS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a cancel or another request, pickingPosition keeps its old value and is not reset.
        if (requestCode != REQUEST_RULE_GIFTS || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        PosGiftSaleResponse.ResultBean.RuleListBean rule = (PosGiftSaleResponse.ResultBean.RuleListBean) data.getSerializableExtra("ruleListBean");
        PosGiftDistributionAdapter adapter = (PosGiftDistributionAdapter) getRecyclerAdapter();
        // The position is checked against the current list size. For example, position 3 with only
        // 2 rows is dropped rather than set.
        if (rule != null && pickingPosition >= 0 && pickingPosition < adapter.getDataList().size()) {
            adapter.getDataList().set(pickingPosition, rule);
            // All rows are redrawn, not only the changed one.
            adapter.notifyDataSetChanged();
        }
        // Cleared so that a later result without a fresh pick cannot overwrite a row.
        pickingPosition = -1;
    }
}
