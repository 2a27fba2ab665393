/*
 * Shows a single goods slot: a placeholder when it is empty, or the item's cover image with its
 * name or price. setData fills or clears the slot, and the remove button clears it. Every clear,
 * including setData(null), nulls the held item, swaps the views back and calls the listener's
 * onGoodsRemoved with this view.
 */
package com.quarinex.decoration.live.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.decoration.R;

import com.quarinex.decoration.live.model.RoomDetailModel;

import java.util.concurrent.TimeUnit;

import listener.EditListener;
import pricing.PriceFormatter;

public class GoodsView extends LinearLayout {

    private View noneView, removeView;
    private View currentDataView;
    private ImageView currentIcon;
    private TextView currentName;

    private RoomDetailModel.GoodsBean goods;
    private EditListener listener;

    public GoodsView(Context context) {
        this(context, null);
    }

    public GoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void onRemoveClicked(Object o) throws Exception {
        clearData();
    }

    private void clearData() {
        goods = null;
        noneView.setVisibility(View.VISIBLE);
        currentDataView.setVisibility(View.GONE);
        if(listener != null) {
            listener.onGoodsRemoved(this);
        }
    }

    /**
     * Inflating with this as the root attaches the layout's views directly to this LinearLayout;
     * the constructor calls it, so all view fields are set before setData can run.
     */
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_layout_goods, this);
        noneView = view.findViewById(R.id.ll_operation_none);
        currentDataView = view.findViewById(R.id.ll_current_data);
        currentIcon = view.findViewById(R.id.iv_current_data_icon);
        currentName = view.findViewById(R.id.tv_current_data_name);
        removeView = view.findViewById(R.id.iv_remove_current_data);
        // throttleFirst ignores any tap within 1500 ms of an accepted one, so a quick double tap
        // removes the item only once.
        RxView.clicks(removeView).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(this::onRemoveClicked);
    }

    public RoomDetailModel.GoodsBean getData() {
        return goods;
    }

    public EditListener getListener() {
        return listener;
    }

    public void setData(RoomDetailModel.GoodsBean goods) {
        this.goods = goods;
        if(goods == null) {
            clearData();
            return;
        }
        noneView.setVisibility(View.GONE);
        currentDataView.setVisibility(View.VISIBLE);
        // Object types 99 and 98 show their name; every other type shows its price instead.
        if(goods.getObj_type() == 99 || goods.getObj_type() == 98) {
            currentName.setText(goods.getObj_name());
        }else {
            // The prefix makes the text at least one character long, and the span shrinks only
            // that first character, the ¥ sign, to 11dp.
            SpannableStringBuilder span = new SpannableStringBuilder("¥" + PriceFormatter.formatPrice(goods.getObj_price()));
            if(!TextUtils.isEmpty(span)){
                span.setSpan(new AbsoluteSizeSpan(11,true),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            currentName.setText(span);
        }
        if(goods.getObj_extend() != null && goods.getObj_extend().getCover_img() != null && !goods.getObj_extend().getCover_img().isEmpty()) {
            // Only the first cover is loaded, and Glide caches the transformed resource on disk.
            Glide.with(getContext())
                    .load(goods.getObj_extend().getCover_img().get(0).getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(currentIcon);
        }else {
            // Clearing the icon keeps the image of a previously shown item from staying visible.
            currentIcon.setImageBitmap(null);
        }
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }
}
