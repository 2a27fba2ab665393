/*
 * Shows the goods already chosen under a preset category, each with its name, price and a chosen
 * or unchosen icon. Taps on a row go back to the listener with the bound model and its position.
 * The icon is read from each model's select flag and is never changed here, so the listener's
 * owner must flip that flag and refresh the list for the icon to update.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PresetGoodsListModel;
import com.quarinex.router.util.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 预设品类
 * 已选中商品列表
 *
 */
public class PosPresetChosenListAdapter extends AbsAdapter<PresetGoodsListModel> {
    /**
     * May be null, and then taps are ignored.
     */
    private OnChosenClickListener listener;
    private Context context;

    public PosPresetChosenListAdapter(Context context, OnChosenClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_preset_list_chosen, parent, false);
        return new ChosenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChosenViewHolder viewHolder = (ChosenViewHolder) holder;
        viewHolder.bind(getItem(position), position);
    }

    public interface OnChosenClickListener {
        void onItemSelected(PresetGoodsListModel model, int position);
    }

    public class ChosenViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout goodsLayout;
        private TextView nameText;
        private TextView priceText;
        private ImageView chosenIcon;

        public ChosenViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsLayout = itemView.findViewById(R.id.lin_preset_goods);
            nameText = itemView.findViewById(R.id.tv_presetGoods_name);
            priceText = itemView.findViewById(R.id.tv_presetGoods_price);
            chosenIcon = itemView.findViewById(R.id.img_preset_chosen);
        }

        /**
         * The model is read without a null check, so every position must hold a model. A missing
         * name becomes empty text.
         */
        public void bind(PresetGoodsListModel model, int position) {
                String nameStr = TextUtils.isEmpty(model.getGoods_name()) ? "" : model.getGoods_name();
                nameText.setText(nameStr);

                String priceStr;
                if (!TextUtils.isEmpty(String.valueOf(model.getSale_price()))) {
                    // The displayed price is sale_price divided by 10000, rounded to two decimals
                    // without trailing zeros, and prefixed with the yuan sign.
                    priceStr = "￥" + BigDecimal.valueOf(model.getSale_price(), 4).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                    // For example, sale_price 123456 becomes 12.3456, rounds to 12.35 and shows
                    // "￥12.35". A value of 125000 becomes 12.50 and shows "￥12.5".
                    priceText.setText(priceStr);
                }

                // An image is set on both branches, so a recycled row never keeps the previous
                // item's icon.
                if (model.isSelect()){
                    chosenIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_preset_chose));
                } else {
                    chosenIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_preset_unchose));
                }

                // Each bind replaces the previous listener. It passes the same model object that
                // was bound, so the callee can change that model directly before refreshing the
                // list.
                goodsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onItemSelected(model, position);
                    }
                });

        }
    }
}
