/*
 * Lists the items of one package for write-off, one row per ItemListBean, showing use type, total
 * and remaining counts, unit price, consumed count and amount, and salesperson. Count labels
 * depend on the package type, which every row reads from the WriteOffDetailListener rather than
 * from the item. The select icon flips the item's own flag and redraws the list here. Taps on the
 * consumed-count and salesperson lines are forwarded to the listener with the item.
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

import app.input.CardLabels;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosWriteOffModel;
import com.quarinex.pos.presenter.PosWriteOffDetailContract;
import com.quarinex.pos.view.LineView;

import pricing.PriceFormatter;

public class PosWriteOffDetailAdapter extends AbsAdapter<PosWriteOffModel.UsableListBean.ItemListBean> {

    private Context context;

    /**
     * Supplies the package type used for count labels and receives the two line taps.
     */
    private PosWriteOffDetailContract.WriteOffDetailListener listener;

    public PosWriteOffDetailAdapter(Context context, PosWriteOffDetailContract.WriteOffDetailListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WriteOffDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_verification_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates WriteOffDetailViewHolder rows.
        WriteOffDetailViewHolder writeOffDetailViewHolder = (WriteOffDetailViewHolder) holder;
        writeOffDetailViewHolder.bind(getItem(position));
    }


    public class WriteOffDetailViewHolder extends RecyclerView.ViewHolder {

        private ImageView selectView;
        private TextView titleView;
        private LineView typeView;
        private LineView totalCountView;
        private LineView remainingCountView;
        private LineView priceView;
        private LineView consumeCountView;
        private LineView consumeAmountView;
        private LineView saleManView;

        public WriteOffDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            selectView = (ImageView) itemView.findViewById(R.id.iv_is_select);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            typeView = (LineView) itemView.findViewById(R.id.tv_type);
            totalCountView = (LineView) itemView.findViewById(R.id.tv_z_count);
            remainingCountView = (LineView) itemView.findViewById(R.id.tv_sy_count);
            priceView = (LineView) itemView.findViewById(R.id.tv_danjia);
            consumeCountView = (LineView) itemView.findViewById(R.id.tv_xf_count);
            consumeAmountView = (LineView) itemView.findViewById(R.id.tv_xf_jr);
            saleManView = (LineView) itemView.findViewById(R.id.tv_sale_man);
        }

        public void bind(final PosWriteOffModel.UsableListBean.ItemListBean model) {
            // The icon mirrors the item's select flag, which the select click below flips.
            selectView.setImageResource(model.isSelect() ? R.drawable.pos_icon_choose_on : R.drawable.pos_icon_choose_off);
            titleView.setText(model.getItemName());
            typeView.setDate("核销类型：", model.getUseTypeName());
            // Total and remaining counts both go through CardLabels.getCardLabel with the same
            // package type, use type and buy type. They differ only in the number passed: getNum
            // for the total and getRemaining for what is left.
            totalCountView.setDate("总次数：",
                    CardLabels.getCardLabel(listener.getPkgType(), model.getUseType(), model.getBuyType(), model.getNum()));

            remainingCountView.setDate("剩余次数：", CardLabels.getCardLabel(listener.getPkgType(), model.getUseType(), model.getBuyType(), model.getRemaining()));

            // The card price is passed through Integer.valueOf before formatting and is shown with
            // a ¥ prefix.
            priceView.setDate("单价：", "¥" + PriceFormatter.formatPrice(Integer.valueOf(model.getCardPrice()).intValue()));

            // This line and the salesperson line use the grey button background, and apart from
            // the select icon they are the only lines given click handlers.
            consumeCountView.setDate("消费次数：", "" + model.getCount(), 75, R.drawable.pos_shop_car_btn_gary, R.color.text_color_4b4b57);

            consumeAmountView.setDate("消费金额：", "¥" + PriceFormatter.formatPrice(model.getConsumption()));

            saleManView.setDate("营业员：", model.getSaleMan(), 75, R.drawable.pos_shop_car_btn_gary, R.color.text_color_4b4b57);

            consumeCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemUnchecked(model);
                }
            });

            saleManView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemChecked(model);
                }
            });

            selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each item toggles on its own without touching the others;
                    // notifyDataSetChanged then rebinds every row so the icon follows the new
                    // flag.
                    model.setSelect(!model.isSelect());
                    notifyDataSetChanged();
                }
            });

        }
    }
}
