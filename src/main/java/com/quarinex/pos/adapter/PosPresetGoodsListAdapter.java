/*
 * Shows the goods of a preset category as tappable rows with name, price and a chosen or unchosen
 * icon. A tap reports only the row's position. The listener's owner must look the item up, change
 * its select flag and refresh the list, because the icon is drawn from that flag only at bind
 * time.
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
 * 商品列表
 *
 */
public class PosPresetGoodsListAdapter extends AbsAdapter<PresetGoodsListModel> {
    /**
     * May be null, and then rows do nothing when tapped.
     */
    private OnGoodsClickListener listener;
    private Context context;

    public PosPresetGoodsListAdapter(Context context, OnGoodsClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_preset_goods_chose, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        viewHolder.bind(getItem(position), position);
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(int position);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout goodsLayout;
        private TextView nameText;
        private TextView priceText;
        private ImageView chosenIcon;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsLayout = itemView.findViewById(R.id.lin_preset_goods);
            nameText = itemView.findViewById(R.id.tv_presetGoods_name);
            priceText = itemView.findViewById(R.id.tv_presetGoods_price);
            chosenIcon = itemView.findViewById(R.id.img_preset_chosen);
        }

        /**
         * A non-null model is assumed at every position, and a missing name becomes empty text.
         */
        public void bind(PresetGoodsListModel model, int position) {
            String nameStr = TextUtils.isEmpty(model.getGoods_name()) ? "" : model.getGoods_name();
            nameText.setText(nameStr);

            String priceStr;
            if (!TextUtils.isEmpty(String.valueOf(model.getSale_price()))) {
                // The shown price is sale_price divided by 10000, rounded to two decimals without
                // trailing zeros, with the yuan sign in front.
                priceStr = "￥" + BigDecimal.valueOf(model.getSale_price(), 4).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                // Rounding is half-up at the cent. For example, 99995 gives 9.9995 and rounds to
                // 10.00. Stripping gives a negative scale, but toPlainString still prints it as
                // "￥10".
                priceText.setText(priceStr);
            }

            // Both branches set an image, so a recycled row never shows the previous item's icon.
            if (model.isSelect()){
                chosenIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_preset_chose));
            } else {
                chosenIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_preset_unchose));
            }

            // The position is captured at bind time. If items are inserted or removed without a
            // rebind, the reported position can point at a different item.
            goodsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGoodsClick(position);
                    }
                }
            });
        }
    }
}
