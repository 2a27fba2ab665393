/*
 * Shows the gift SKUs of one stage, each with code, barcode, surcharge, available quantity and the
 * chosen count, plus minus and plus buttons. The buttons check the limits here but do not change
 * count or redraw the row. They only write the proposed value into count2 and pass the item and
 * its row position to the listener. Tapping the count text goes straight to onSkuChanged.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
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
import com.quarinex.pos.presenter.PosSelectGiftContract;
import com.quarinex.pos.view.LineView;

import pricing.PriceFormatter;
import toast.ToastUtils2;

/**
 * @描述 选择赠品adapter
 */
public class PosSelectGiftAdapter extends AbsAdapter<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> {

    private Context context;
    private PosSelectGiftContract.SelectGiftListener contract;

    public PosSelectGiftAdapter(Context context, PosSelectGiftContract.SelectGiftListener listener) {
        this.context = context;
        this.contract = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectGiftHolder giftHolder = (SelectGiftHolder) holder;
        // The position passed on is this list's position at bind time, and the listener receives
        // it as its second argument.
        giftHolder.bind(getItem(position),position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectGiftHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_select_gift, parent, false));
    }

    public class SelectGiftHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private LineView codeLine;
        private LineView barcodeLine;
        private LineView amountLine;
        private LineView stockLine;
        private TextView countText;
        private ImageView subtractButton;
        private ImageView addButton;

        public SelectGiftHolder(@NonNull View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_title);
            codeLine = view.findViewById(R.id.tv_bm);
            barcodeLine = view.findViewById(R.id.tv_tm);
            amountLine = view.findViewById(R.id.tv_jsje);
            stockLine = view.findViewById(R.id.tv_kfsl);
            countText = view.findViewById(R.id.tv_value);
            subtractButton = view.findViewById(R.id.iv_subtract);
            addButton = view.findViewById(R.id.iv_add);
        }

        public void bind(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean item, int position) {
            titleText.setText(item.getGoodsName());
            codeLine.setDate("编码：", item.getGoodsCode());
            barcodeLine.setDate("条码：", item.getGaseBarCode());
            amountLine.setDate("加收金额：", "¥" + PriceFormatter.formatPrice(item.getPrice()),0,R.color.line_color_DE302E);
            stockLine.setDate("可发数量：", "" + item.getAmount());
            // The row shows count, not count2; count2 is written only by the buttons below.
            countText.setText("" + item.getCount());

            subtractButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the lower bound. With count 0, the toast is shown and the listener
                    // is not called. With count 2, count2 becomes 1 and onSkuAdded receives the
                    // item.
                    if (item.getCount() > 0) {
                        item.setCount2(item.getCount());
                        item.setCount2(item.getCount2() - 1);
                        contract.onSkuAdded(item,position);
                    } else {
                        ToastUtils2.showToast(context, "销售数量不能小于0");
                    }
                }
            });

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The upper bound is getAmount. With amount 3, count 2 sets count2 to 3 and
                    // calls onSkuClicked, while count 3 only shows the toast.
                    if (item.getCount() <item.getAmount()) {
                        item.setCount2(item.getCount());
                        item.setCount2(item.getCount2() + 1);
                        contract.onSkuClicked(item,position);
                    } else {
                        ToastUtils2.showToast(context, "选择数量大于可赠送数量");
                    }
                }
            });

            countText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No bounds check is done here; the item and position go to onSkuChanged
                    // unchanged.
                    contract.onSkuChanged(item, position);
                }
            });

        }
    }
}
