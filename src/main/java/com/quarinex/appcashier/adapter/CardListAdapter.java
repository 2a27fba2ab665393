/*
 * Shows a list of cards with each card's name, balance and amount, using one row type chosen from
 * each item's getOrder() value. onCreateViewHolder builds a DetailViewHolder for order 1, and
 * onBindViewHolder fills it from a CardDetailModel through bindView.
 */
package com.quarinex.appcashier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.model.CardDetailModel;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.base.ItemAdapter;

import cashier.CashierItem;

public class CardListAdapter extends ItemAdapter<CashierItem> {

    private LayoutInflater mInflater;
    private Context mContext;


    public CardListAdapter(Context context) {

        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public void onBindViewHolder(int position, ItemAdapter.ViewHolder holder) {
        // Only order 1 produces a holder; for any other order onCreateViewHolder returns null, and
        // this check skips binding it.
        if (holder != null) {
            ((CardListAdapter.ViewHolder) holder).bindView(getItem(position));
        }
    }

    @Override
    public int onGetItemViewType(int position) {
        // The order is used directly as the view type, so a card item must report 1 to be drawn.
        return getItem(position).getOrder();
    }

    @Override
    public CardListAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        CardListAdapter.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new CardListAdapter.DetailViewHolder(mContext, mInflater.inflate(R.layout.item_cashier_card_detail, parent, false));
                break;
        }
        return holder;
    }


    /**
     * Base holder with an empty bindView, so bindView can be called on any holder this adapter
     * makes.
     */
    public  static  class  ViewHolder  extends  ItemAdapter.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bindView(CashierItem item) {

        }
    }

    /**
     * Static, so it takes the context as a parameter for its resource strings instead of reading
     * the adapter's.
     */
    public  static   class   DetailViewHolder  extends   CardListAdapter.ViewHolder{

        private Context  mContext;
        private TextView  nameTv;
        private TextView  balanceTv;
        private TextView  amountTv;

        public DetailViewHolder(Context context, View itemView) {
            super(itemView);
            nameTv=(TextView)itemView.findViewById(R.id.card_name_tv);
            balanceTv=(TextView)itemView.findViewById(R.id.card_balance_tv);
            amountTv=(TextView)itemView.findViewById(R.id.card_amount_tv);
            mContext=context;
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            // Items of other classes leave the row untouched.
            if(item instanceof CardDetailModel){
                CardDetailModel  model=(CardDetailModel)item;
                nameTv.setText(model.getName());
                // Balance and amount are converted by Utils.getUnitYuan and placed into their
                // string resource formats; the amount text is then styled by
                // Utils.getRedTextForCard before it is shown.
                String  balance=String.format(mContext.getString(R.string.cashier_pay_balance), Utils.getUnitYuan(model.getBalance()));
                balanceTv.setText(balance);
                String  amount=String.format(mContext.getString(R.string.card_amount), Utils.getUnitYuan(model.getAmount()));
                amountTv.setText(Utils.getRedTextForCard(amount, mContext));
            }
        }
    }
}
