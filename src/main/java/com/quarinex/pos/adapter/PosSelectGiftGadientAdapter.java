/*
 * Lists gift stages, each row holding a nested list of that stage's gift SKUs built from
 * PosSelectGiftAdapter. Each holder creates one nested adapter and acts as its listener,
 * forwarding the three SKU callbacks to the outer listener. This way both SKU events and stage
 * events reach the same contract. Stage actions go to onStageClicked with a code: 0 for minus, 1
 * for plus, 2 for tapping the number, and 3 when a stage is selected while the list holds more
 * than one stage. Selecting or deselecting a row redraws the list and then calls onClearStages.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.presenter.PosSelectGiftContract;
import com.quarinex.pos.presenter.PosSelectGiftGradientContract;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 梯度适配器
 */
public class PosSelectGiftGadientAdapter extends AbsAdapter<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> {

    private Context context;
    private PosSelectGiftGradientContract.SelectGiftGradientListener contract;

    public PosSelectGiftGadientAdapter(Context context, PosSelectGiftGradientContract.SelectGiftGradientListener listener) {
        this.context = context;
        this.contract = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GradientGiftHolder giftHolder = (GradientGiftHolder) holder;
        giftHolder.bind(getItem(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GradientGiftHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_select_gift_gradient, parent, false));
    }

    /**
     * Each holder implements the SKU listener itself, so the nested adapter's callbacks arrive
     * here and can be relayed outward.
     */
    public class GradientGiftHolder extends RecyclerView.ViewHolder implements PosSelectGiftContract.SelectGiftListener {
        private View rowView;
        private TextView stagesText;
        private TextView limitText;
        private TextView valueText;
        private ImageView subtractButton;
        private ImageView addButton;
        private ImageView selectIcon;
        private RecyclerView itemRecycler;
        /**
         * Created once per holder and reused across binds; bind swaps its contents with
         * setNewList.
         */
        public PosSelectGiftAdapter giftAdapter;

        public GradientGiftHolder(@NonNull View itemView) {
            super(itemView);
            rowView = itemView;
            stagesText = itemView.findViewById(R.id.tv_stages);
            limitText = itemView.findViewById(R.id.tv_limit_number);
            valueText = itemView.findViewById(R.id.tv_value);
            subtractButton = itemView.findViewById(R.id.iv_subtract);
            addButton = itemView.findViewById(R.id.iv_add);
            selectIcon = itemView.findViewById(R.id.iv_select);
            itemRecycler = itemView.findViewById(R.id.gradient_iten_recycler);
            // The nested RecyclerView needs its own layout manager before the adapter is attached,
            // or it lays out no rows.
            itemRecycler.setLayoutManager(new LinearLayoutManager(context));
            giftAdapter = new PosSelectGiftAdapter(context,this);
            itemRecycler.setAdapter(giftAdapter);
        }

        public void bind(PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean item, int position) {
            selectIcon.setImageResource(item.isSelect() ? R.drawable.pos_btn_chose_on : R.drawable.pos_btn_chose_off);
            // Only a selected stage shows its SKUs. An unselected stage gets an empty list, so a
            // recycled holder does not keep showing another stage's SKUs.
            if (item.isSelect()) {
                List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> skuListBeans = item.getSkuList();
                giftAdapter.setNewList(item.getSkuList());
            } else {
                giftAdapter.setNewList(new ArrayList<>());
            }
            stagesText.setText(item.getName());
            valueText.setText(item.getNum() + "");
            limitText.setText(item.getLimitNumber() + "");

            //点击减数字
            subtractButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus and plus are ignored on unselected stages, while tapping the number
                    // (code 2) is reported whatever the selection.
                    if (item.isSelect()) {
                        contract.onStageClicked(item, 0, 0);
                    }
                }
            });
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isSelect()) {
                        contract.onStageClicked(item, 1, 0);
                    }
                }
            });
            valueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contract.onStageClicked(item, 2, 0);
                }
            });

            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselecting resets the stage to 0: count and count2 of every SKU, the
                    // stage's num and limitNumber, and every SKU's canChangeNumber. On this path
                    // getSkuList must not be null.
                    item.setSelect(!item.isSelect());
                    if (!item.isSelect()) {
                        List<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> skuListBeans = item.getSkuList();
                        for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean bean : skuListBeans) {
                            bean.setCount2(0);
                            bean.setCount(0);
                        }
                        item.setNum(0);
                        item.setLimitNumber(0);
                        for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean bean : item.getSkuList()) {
                            bean.setCanChangeNumber(0);
                        }
                    } else {
                        // With a single stage no code-3 call is made; only the redraw and
                        // onClearStages below run.
                        if (getDataList().size() > 1)
                            contract.onStageClicked(item, 3, 0);
                    }
                    // Both branches end here. The redraw shows the new icon and the emptied or
                    // filled nested list, and then the listener is told through onClearStages.
                    notifyDataSetChanged();
                    contract.onClearStages();
                }
            });

        }

        //下三个方法是处理子adapter回调
        @Override
        public void onSkuAdded(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean, int sku_stage) {
            // sku_stage carries the position from the nested adapter, which is the SKU's row
            // within this stage, not this stage's position.
            contract.onSkuAdded(skuListBean, sku_stage);
        }

        @Override
        public void onSkuClicked(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean, int sku_stage) {
            contract.onSkuClicked(skuListBean, sku_stage);
        }

        @Override
        public void onSkuChanged(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean, int sku_stage) {
            contract.onSkuChanged(skuListBean, sku_stage);
        }

    }


}
