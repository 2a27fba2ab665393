/*
 * Lists service packages with name, display price, package code and a readable package type. The
 * only interaction is the cart icon. Its click sends the icon view and the package item to the
 * listener's onImageClick. The adapter keeps no selection state of its own.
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
import com.quarinex.pos.model.PosServiceSaleModel;
import com.quarinex.pos.presenter.PosSetMealContract;
import com.quarinex.pos.view.LineView;

import pricing.PriceFormatter;

/**
 * @描述 套餐
 */
public class PosSetMealAdapter extends AbsAdapter<PosServiceSaleModel> {

    private Context context;
    /**
     * Receives cart icon clicks from every row, so it must be non-null by the time any cart icon
     * is tapped.
     */
    private PosSetMealContract.ImageClickListener contract;

    public PosSetMealAdapter(Context context, PosSetMealContract.ImageClickListener listener) {
        this.context = context;
        this.contract = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MealItemHolder itemHolder = (MealItemHolder) holder;
        itemHolder.bind(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MealItemHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_set_meal, parent, false));
    }

    public class MealItemHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView priceText;
        private ImageView cartButton;
        private LineView codeLine;
        private LineView typeLine;

        public MealItemHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            cartButton = itemView.findViewById(R.id.iv_shop_car);
            codeLine = itemView.findViewById(R.id.tv_code);
            typeLine = itemView.findViewById(R.id.tv_type);
        }

        public void bind(PosServiceSaleModel item) {
            titleText.setText(item.getStkName());
            // The price is formatted by formatDisplayPrice and prefixed with the full-width yuan
            // sign ￥.
            priceText.setText("￥"+PriceFormatter.formatDisplayPrice(item.getShowPrice(),false));
            codeLine.setDate("套餐编码:", item.getStkCode());
            // The raw pkgType is mapped to a display name by CardLabels.getServiceTypeName rather
            // than shown directly.
            typeLine.setDate("套餐类型:", CardLabels.getServiceTypeName(item.getPkgType()));

            cartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon view is passed together with the item, so the listener gets both
                    // the tapped view and the package it belongs to.
                    contract.onImageClick(cartButton, item);
                }
            });
        }
    }


}
