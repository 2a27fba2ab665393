/*
 * Shows shopping-cart lines in a RecyclerView: each PosServiceSaleModel in the AbsAdapter data
 * becomes one row, and its view holder fills title, unit price, count, discount, amount and
 * salesperson lines and hands every tap back to the ShopCarItemListener with that row's model. The
 * adapter keeps no cart state of its own. Quantity changes, deletions, discounts and price edits
 * are left to the listener, and a row only shows new values after it is bound again.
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
import com.quarinex.pos.model.PosServiceSaleModel;
import com.quarinex.pos.presenter.PosShopCarContract;
import com.quarinex.pos.view.LineView;

import pricing.PriceFormatter;

public class PosShopCarAdapter extends AbsAdapter<PosServiceSaleModel> {

    /**
     * Used only to get the LayoutInflater that builds new rows.
     */
    private Context context;

    /**
     * Receives every button tap in a row; each callback gets the model of the row that was tapped.
     */
    private PosShopCarContract.ShopCarItemListener listener;

    public PosShopCarAdapter(Context context, PosShopCarContract.ShopCarItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's own layout params apply.
        return new ShopCarViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_shop_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ShopCarViewHolder rows.
        ShopCarViewHolder shopCarViewHolder = (ShopCarViewHolder) holder;
        shopCarViewHolder.bind(getItem(position));
    }


    public class ShopCarViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private LineView priceView;
        private ImageView addButton;
        private TextView valueView;
        private ImageView subtractButton;
        private LineView discountView;
        private LineView discountButton;
        private LineView amountView;
        private LineView amountButton;
        private LineView saleManView;
        private TextView deleteButton;

        /**
         * Each child view is looked up once per holder, so rebinding a recycled row does no view
         * searches.
         */
        public ShopCarViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            priceView = (LineView) itemView.findViewById(R.id.tv_price);
            addButton = (ImageView) itemView.findViewById(R.id.iv_add);
            valueView = (TextView) itemView.findViewById(R.id.tv_value);
            subtractButton = (ImageView) itemView.findViewById(R.id.iv_subtract);
            discountView = (LineView) itemView.findViewById(R.id.tv_discount);
            discountButton = (LineView) itemView.findViewById(R.id.tv_discount_btn);
            amountView = (LineView) itemView.findViewById(R.id.tv_amount);
            amountButton = (LineView) itemView.findViewById(R.id.tv_amount_btn);
            saleManView = (LineView) itemView.findViewById(R.id.tv_sale_man);
            deleteButton = (TextView) itemView.findViewById(R.id.tv_del);
        }

        /**
         * Runs on every bind, including for recycled holders, so it sets every line and registers
         * every click listener again. Each new listener replaces the previous one, which keeps
         * taps tied to the model now shown rather than the one the holder showed before.
         */
        public void bind(final PosServiceSaleModel model) {
            titleView.setText(model.getStkName());
            // Unit price, discount and final price all go through PriceFormatter.formatAmount with
            // the same arguments, so the three lines share one format.
            priceView.setDate("单价：", PriceFormatter.formatAmount(model.getShowPrice(), false), 60);
            // Appending an empty string turns the count into a String, so setText shows it as
            // text.
            valueView.setText(model.getCount() + "");
            discountView.setDate("折扣：", PriceFormatter.formatAmount(model.getDiscountFee(), false), 60);
            // Both buttons get fixed captions and an empty leading label; only their click targets
            // depend on the model.
            discountButton.setDate("", "单品折扣", R.drawable.pos_shop_car_btn, R.color.text_color_FFB900);
            amountView.setDate("金额：", PriceFormatter.formatAmount(model.getFinalPrice(), false), 60);
            amountButton.setDate("", "单品议价", R.drawable.pos_shop_car_btn, R.color.text_color_FFB900);
            saleManView.setDate("营业员：", model.getSaleMan(), 60, R.drawable.pos_shop_car_btn_gary, R.color.text_color_4b4b57);

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the final model captured by this bind, so the callback names the cart
                    // line currently shown in this row.
                    listener.setAddClickListener(model);
                }
            });

            subtractButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setSubtractClickListener(model);
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setDelClickListener(model);
                }
            });

            discountButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setDiscountClickListener(model);
                }
            });

            amountButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setAmountClickListener(model);
                }
            });

            saleManView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setSaleManClickListener(model);
                }
            });

        }
    }
}
