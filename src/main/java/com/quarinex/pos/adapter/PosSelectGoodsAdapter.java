/*
 * Shows goods search results as rows with title, barcode, price and stock, plus a selection icon.
 * Tapping a row flips that item's select flag and redraws the list, so several goods can be
 * selected together. The selection is stored on the items themselves, not in the adapter.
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
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.presenter.PosSelectGoodsContract;
import com.quarinex.pos.view.LineView;

import pricing.PriceFormatter;

/**
 * @描述 选择单品adapter
 */
public class PosSelectGoodsAdapter extends AbsAdapter<QueryGoodsResponse.ProductsBean.RowsBean> {

    private Context context;
    private PosSelectGoodsContract.Marker contract;

    public PosSelectGoodsAdapter(Context context, PosSelectGoodsContract.Marker marker) {
        this.context = context;
        this.contract = marker;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsItemHolder itemHolder = (GoodsItemHolder) holder;
        itemHolder.bind(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsItemHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_select_goods, parent, false));
    }

    public class GoodsItemHolder extends RecyclerView.ViewHolder {
        private View rowView;
        private ImageView selectIcon;
        private TextView titleText;
        private LineView barcodeLine;
        private LineView priceLine;
        private LineView stockLine;

        public GoodsItemHolder(@NonNull View itemView) {
            super(itemView);
            rowView = itemView;
            selectIcon = itemView.findViewById(R.id.iv_select);
            titleText = itemView.findViewById(R.id.tv_title);
            barcodeLine = itemView.findViewById(R.id.tv_barcode);
            priceLine = itemView.findViewById(R.id.tv_price);
            stockLine = itemView.findViewById(R.id.tv_stock);
        }

        public void bind(QueryGoodsResponse.ProductsBean.RowsBean item) {
            selectIcon.setImageResource(item.isSelect() ? R.drawable.pos_btn_chose_on : R.drawable.pos_btn_chose_off);
            titleText.setText(item.getSkuTitle());
            // Labels go through Html.fromHtml so that the entities in the price and stock labels
            // below are decoded into characters.
            barcodeLine.setDate(Html.fromHtml("条形码:"), item.getSkuBarCode(), 60);
            // &#12288; is an ideographic space, which pads two-character labels to line up with
            // three-character ones such as 条形码. The 60 is passed as the label width argument.
            priceLine.setDate(Html.fromHtml("单&#12288;价:"), "¥" + PriceFormatter.formatPrice(item.getAreaPrice()), 60,0,R.color.line_color_DE302E);
            // A stock of 0 or below is shown as "--". For example, 12 shows "12" and 0 shows "--".
            stockLine.setDate(Html.fromHtml("库&#12288;存:"),  item.getItemStock()>0?String.valueOf(item.getItemStock()):"--", 60);
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setSelect(!item.isSelect());
                    // notifyDataSetChanged rebinds every visible row, which also sets each row's
                    // click listener again for its current item.
                    notifyDataSetChanged();
                }
            });
        }
    }


}
