/*
 * Shows each gift-distribution rule as one row and lets the cashier pick or drop a rule. Each bind
 * fills the row from one RuleListBean: its name, its type, a quantity line and an extra-charge
 * line, plus a failure marker when getNeedAmount or getNeedMoney is above 0. The beans are changed
 * in place. Tapping a selected row clears its selection and its SKU and stage counts. Tapping an
 * unselected row with no shortfall passes the rule and its position to the RuleSelectListener.
 * Either tap then redraws the whole list with notifyDataSetChanged.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.presenter.PosGiftDistributionContract;
import com.quarinex.pos.view.LineView;

import java.util.ArrayList;
import java.util.List;

import pricing.PriceFormatter;

public class PosGiftDistributionAdapter extends AbsAdapter<PosGiftSaleResponse.ResultBean.RuleListBean> {

    private Context context;
    /**
     * Receives the rule and its adapter position whenever a rule is to be chosen, from the zpText
     * button or from a row tap.
     */
    private PosGiftDistributionContract.RuleSelectListener callback;

    public PosGiftDistributionAdapter(Context context,PosGiftDistributionContract.RuleSelectListener Callback) {
        this.context = context;
        this.callback = Callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attach set to false gives the row the parent's layout params but
        // leaves adding the view to RecyclerView.
        return new GiftDistributionViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_gift_distribution, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GiftDistributionViewHolder)holder).bind(getItem(position), position);
    }

    public class GiftDistributionViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private ImageView selectIcon;
        private TextView  titleText;
        private LineView typeLine;
        private LineView quantityLine;
        private LineView amountLine;
        private ImageView failIcon;
        private View failView;
        private TextView zpText;

        public GiftDistributionViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            selectIcon = itemView.findViewById(R.id.iv_select);
            titleText = itemView.findViewById(R.id.tv_title);
            typeLine = itemView.findViewById(R.id.tv_falx);
            quantityLine = itemView.findViewById(R.id.tv_kfsl);
            amountLine = itemView.findViewById(R.id.tv_jsje);
            failIcon = itemView.findViewById(R.id.iv_fail_show);
            failView = itemView.findViewById(R.id.v_fail_show);
            zpText = itemView.findViewById(R.id.tv_select_zp);
        }

        /**
         * The position is captured by both click listeners, so the callback gets the position from
         * the last bind, not one looked up at click time.
         */
        public void bind(PosGiftSaleResponse.ResultBean.RuleListBean ruleListBean, int position) {
            titleText.setText(ruleListBean.getRuleName());
            selectIcon.setImageResource(ruleListBean.isSelect() ? R.drawable.pos_btn_chose_on : R.drawable.pos_btn_chose_off);
            typeLine.setDate(Html.fromHtml("方案类型:"), ruleListBean.getRuleTypeName(), 0);
            // getNeedAmount is checked first, so when both values are positive only the item count
            // is shown. For example, needAmount 2 gives "差2件". needAmount 0 with needMoney 5.5
            // gives the formatted money text. With both at 0 or less, getGiftGrantAmt is shown as
            // plain text.
            if (ruleListBean.getNeedAmount() > 0) {
                quantityLine.setDate(Html.fromHtml("可发数量:"), "差" + ruleListBean.getNeedAmount() + "件");
            } else if (ruleListBean.getNeedMoney() > 0) {
                quantityLine.setDate(Html.fromHtml("可发数量:"), "差¥"+ PriceFormatter.format(ruleListBean.getNeedMoney()) +"元");
            } else {
                quantityLine.setDate(Html.fromHtml("可发数量:"), ruleListBean.getGiftGrantAmt() + "");
            }
            amountLine.setDate(Html.fromHtml("加收金额:"), "¥"+PriceFormatter.format(ruleListBean.getRulePrice()), 0, 0, R.color.line_color_DE302E);
            // The three visibility rules use the same test: any positive need shows the fail icon
            // and overlay and hides zpText. With both needs at 0 or less, zpText is the only one
            // of the three that shows.
            failIcon.setVisibility(ruleListBean.getNeedMoney() > 0 || ruleListBean.getNeedAmount() > 0 ? View.VISIBLE : View.GONE);
            failView.setVisibility(ruleListBean.getNeedMoney() > 0 || ruleListBean.getNeedAmount() > 0 ? View.VISIBLE : View.GONE);
            zpText.setVisibility(ruleListBean.getNeedMoney() > 0 || ruleListBean.getNeedAmount() > 0 ? View.GONE : View.VISIBLE);
            // Calls onRuleChanged whatever the current selection is. zpText is visible only when
            // neither need is positive.
            zpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onRuleChanged(ruleListBean,position);
                }
            });
            // Unselecting is done here. Selecting is not: an unselected row only calls the
            // listener, and this method never sets the flag to true itself.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ruleListBean.isSelect()) {
                        // This branch runs only when isSelect is true, so the toggle always writes
                        // false.
                        ruleListBean.setSelect(!ruleListBean.isSelect());
                        // stageMode 0 keeps SKUs in one flat list on the rule. Any other value
                        // keeps them under each stage, so both the stage counters and each stage's
                        // SKUs are reset.
                        if (ruleListBean.getStageMode() == 0) {
                            List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> giftSaleSkuBeans = ruleListBean.getSkuList();

                            for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean : giftSaleSkuBeans) {
                                // SKUs with no ruleinfonewBean are skipped entirely, so their
                                // count and count2 keep their values.
                                if (skuListBean.getRuleinfonewBean() != null) {
                                    skuListBean.getRuleinfonewBean().setBatchInfo(new ArrayList<>());
                                    skuListBean.getRuleinfonewBean().setChildSkuInfo(new ArrayList<>());
                                    skuListBean.getRuleinfonewBean().setReqNum(0);
                                    skuListBean.getRuleinfonewBean().setTotalNum(0);
                                    skuListBean.setCount(0);
                                    skuListBean.setCount2(0);
                                }
                            }
                        } else {
                            List<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> dataList = ruleListBean.getStages();
                            for (PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean sBean:dataList){
                                sBean.setLimitNumber(0);
                                sBean.setNum(0);
                                sBean.setSelect(false);
                                List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean>  giftStageBeans  = sBean.getSkuList();
                                for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean : giftStageBeans) {
                                    if (skuListBean.getRuleinfonewBean() != null) {
                                        skuListBean.getRuleinfonewBean().setBatchInfo(new ArrayList<>());
                                        skuListBean.getRuleinfonewBean().setChildSkuInfo(new ArrayList<>());
                                        skuListBean.getRuleinfonewBean().setReqNum(0);
                                        skuListBean.getRuleinfonewBean().setTotalNum(0);
                                        skuListBean.setCount(0);
                                        skuListBean.setCount2(0);
                                    }
                                }
                            }
                        }
                    } else {
                        // An unselected rule with a positive needMoney or needAmount is ignored.
                        // Only the redraw below still runs.
                        if (ruleListBean.getNeedMoney()<=0&&ruleListBean.getNeedAmount()<=0){
                            callback.onRuleChanged(ruleListBean,position);
                        }
                    }

                    // The whole list is rebound, not only this row, so every row is refreshed from
                    // the changed beans.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
