/*
 * Builds the rows of a promotion-choice list, picking a row holder from each item's getOrder()
 * value: selectable promotions, a do-not-use row, a title row and disabled promotions.
 * onCreateViewHolder makes a holder from the type that onGetItemViewType reports. The holder's
 * bindView then fills it, but only when the item is of the model class that holder expects. The
 * clickable rows share the one listener given to the constructor. They carry the promotion code,
 * type and a flag in view tags, so that listener can tell which row was tapped from the clicked
 * view alone.
 */
package com.quarinex.appcashier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.model.BxhDisablePromotionModel;
import com.quarinex.appcashier.model.BxhEnablePromotionModel;
import com.quarinex.appcashier.model.BxhPromotionDoNotUseModel;
import com.quarinex.component.base.ItemAdapter;

import cashier.CashierItem;

public class BxhPromotionAdapter extends ItemAdapter<CashierItem> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Shared by the selectable promotion rows and the do-not-use row; it is attached to their
     * views at bind time, not when the holder is created.
     */
    private View.OnClickListener mItemClickListener;

    public BxhPromotionAdapter(Context context, View.OnClickListener listener) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(int position, ItemAdapter.ViewHolder holder) {
        // onCreateViewHolder returns null for an order outside 1 to 4, and this check keeps such a
        // holder from being cast and bound.
        if (holder != null) {
            ((BxhPromotionAdapter.ViewHolder) holder).bindView(getItem(position));
        }
    }

    @Override
    public int onGetItemViewType(int position) {
        // The item's order doubles as the view type, so it must be one of the values handled in
        // onCreateViewHolder; for example, an item with order 3 gets the disabled-section title
        // row.
        return getItem(position).getOrder();
    }

    @Override
    public BxhPromotionAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        BxhPromotionAdapter.ViewHolder holder = null;
        // Case 1 is a selectable promotion, 2 the do-not-use row, 3 the disabled title and 4 a
        // disabled promotion; any other value leaves holder null.
        switch (viewType) {
            case 1:
                holder = new BxhEnablePromotionViewHolder(mInflater.inflate(R.layout.item_cashier_bxh_promotion_detail_enable, parent, false),
                        mItemClickListener);
                break;
            case 2:
                holder = new BxhEnablePromotionNotUseViewHolder(mInflater.inflate(R.layout.item_cashier_bxh_promotion_detail_not_use, parent, false),
                        mItemClickListener);
                break;
            case 4:
                holder = new BxhDisablePromotionHolder(mContext, mInflater.inflate(R.layout.item_cashier_bxh_promotion_detail_disable, parent, false));
                break;
            case 3:
                holder = new BxhDisablePromotionTitleHolder(mInflater.inflate(R.layout.item_cashier_bxh_promotion_detail_disable_title, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Base holder whose bindView does nothing, so onBindViewHolder can call bindView on every row
     * type without knowing which one it has.
     */
    public static class ViewHolder extends ItemAdapter.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bindView(CashierItem item) {

        }
    }

    /**
     * Row for a selectable promotion, showing its title, time, description and selected state.
     */
    public class BxhEnablePromotionViewHolder extends ViewHolder {

        private TextView titleTv;
        private TextView timeTv;
        private TextView descTv;
        private TextView selectTv;
        private ViewGroup bxhVg;
        private View.OnClickListener mListener;

        public BxhEnablePromotionViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.bxh_promotion_title_tv);
            timeTv = (TextView) itemView.findViewById(R.id.bxh_promotion_time_tv);
            descTv = (TextView) itemView.findViewById(R.id.bxh_promotion_desc_tv);
            selectTv = (TextView) itemView.findViewById(R.id.bxh_promotion_select_status_tv);
            bxhVg = (ViewGroup) itemView.findViewById(R.id.bxh_promotion_enable_ll);
            mListener = listener;
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            // An item of another class leaves the views showing whatever they held from before.
            if (item instanceof BxhEnablePromotionModel) {
                BxhEnablePromotionModel model = (BxhEnablePromotionModel) item;

                titleTv.setText(model.getTitleLabel());
                timeTv.setText(model.getTimeLabel());
                descTv.setText(model.getPromotionDescLabel());
                // Selection is shown through selectTv's selected state rather than through its
                // text.
                selectTv.setSelected(model.isSelected());
                // The whole row container receives the click, not a single text view, and the tags
                // set next tell the listener which promotion was tapped.
                bxhVg.setOnClickListener(mListener);
                bxhVg.setTag(R.id.tag_promotion_code, model.getPromotionCode());
                bxhVg.setTag(R.id.tag_promotion_type, model.getType());
                // Promotion rows leave the flag empty, while the do-not-use row sets the flag and
                // empties code and type, so the listener can tell the two kinds apart by their
                // tags.
                bxhVg.setTag(R.id.tag_promotion_flag, "");
            }

        }
    }

    /**
     * Row offering to apply no promotion; it shows no model data and only wires up its clickable
     * text.
     */
    public class BxhEnablePromotionNotUseViewHolder extends ViewHolder {

        private TextView doNotUseTv;
        private View.OnClickListener mListener;

        public BxhEnablePromotionNotUseViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            doNotUseTv = (TextView) itemView.findViewById(R.id.bxh_promotion_do_not_use_tv);
            mListener = listener;
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            if (item instanceof BxhPromotionDoNotUseModel) {
                doNotUseTv.setOnClickListener(mListener);
                // Code and type are cleared and the flag is set to "01", the reverse of how the
                // selectable rows set their tags.
                doNotUseTv.setTag(R.id.tag_promotion_code,"");
                doNotUseTv.setTag(R.id.tag_promotion_type,"");
                doNotUseTv.setTag(R.id.tag_promotion_flag,"01");
            }
        }
    }

    /**
     * Row for a promotion that cannot be used, showing the reason; it gets no click listener.
     */
    public class BxhDisablePromotionHolder extends ViewHolder {

        private TextView titleTv;
        private TextView timeTv;
        private TextView descTv;
        private TextView reasonTv;

        public BxhDisablePromotionHolder(Context context, View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.bxh_promotion_disable_title_tv);
            timeTv = (TextView) itemView.findViewById(R.id.bxh_promotion_disable_time_tv);
            descTv = (TextView) itemView.findViewById(R.id.bxh_promotion_disable_desc_tv);
            reasonTv = (TextView) itemView.findViewById(R.id.bxh_promotion_disable_reason_tv);
            // This class declares no context field, so this writes the enclosing adapter's
            // mContext, which is the same object the adapter passes in.
            mContext = context;
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            if (item instanceof BxhDisablePromotionModel) {
                BxhDisablePromotionModel model = (BxhDisablePromotionModel) item;
                titleTv.setText(model.getTitleLabel());
                timeTv.setText(model.getTimeLabel());
                descTv.setText(model.getPromotionDescLabel());
                // reasonTv shows why the promotion is unavailable, taken from getUnableReason.
                reasonTv.setText(model.getUnableReason());
            }

        }
    }

    /**
     * Title row placed above the disabled promotions; binding adds nothing beyond the inherited
     * empty bindView.
     */
    public class BxhDisablePromotionTitleHolder extends ViewHolder {

        public BxhDisablePromotionTitleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
        }
    }

}
