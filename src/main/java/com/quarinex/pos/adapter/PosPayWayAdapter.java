/*
 * Lists payment methods under a header row and keeps exactly one method marked as chosen. Position
 * 0 is always the header: its PayTypeInfo supplies getPosPayHeadModel to a PayHeadView, and the
 * header's button calls onOrderDiscount. Every later position is a payment row with an icon loaded
 * by Glide, a name and a selection mark. Tapping a row clears isSelect on every item in the
 * adapter's list, sets it on the tapped one, reports it through onPayTypeSelected and redraws the
 * list.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PayTypeInfo;
import com.quarinex.pos.view.PayHeadView;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import pay.PayWayCallback;

public class PosPayWayAdapter extends AbsAdapter<PayTypeInfo> {

    /**
     * The view type is chosen only by position, so item 0 is always drawn as the header whatever
     * it holds.
     */
    private static int TYPE_HEAD = 1;
    private static int TYPE_ITEM = 2;
    private PayWayCallback callback;
    private Context context;

    public PosPayWayAdapter(Context context, PayWayCallback Callback) {
        this.context = context;
        callback = Callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new PayHeadViewHolder(new PayHeadView(context));
        } else {
            return new PayWayViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_pay_type_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast depends on getItemViewType giving TYPE_HEAD for position 0, so both must
        // change together.
        if (position == 0) {
            PayHeadViewHolder payHeadViewHolder = (PayHeadViewHolder) holder;
            payHeadViewHolder.bind(getItem(position));
        } else {
            PayWayViewHolder payWayViewHolder = (PayWayViewHolder) holder;
            payWayViewHolder.bind(getItem(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_ITEM;
        }
    }

    public class PayHeadViewHolder extends RecyclerView.ViewHolder {

        public PayHeadView headView;

        public PayHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            headView = (PayHeadView) itemView;
        }


        /**
         * A new click listener is set on every bind, and it always calls onOrderDiscount whatever
         * the header model holds.
         */
        public void bind(PayTypeInfo payTypeInfo) {
            headView.setDate(payTypeInfo.getPosPayHeadModel(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onOrderDiscount();
                }
            });
        }
    }

    public class PayWayViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public ImageView icon;
        public TextView nameText;
        public TextView numberText;
        public ImageView choiceIcon;

        public PayWayViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.icon);
            nameText = itemView.findViewById(R.id.name);
            numberText = itemView.findViewById(R.id.number);
            choiceIcon = itemView.findViewById(R.id.choice);

        }

        public void bind(PayTypeInfo payType) {
            layout.setVisibility(View.VISIBLE);
            // The placeholder shows until the image loads, the image fades in, and
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            Glide.with(context)
                    .load(payType.getIcon())
                    .placeholder(R.drawable.ls_empty)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(icon);
            nameText.setText(payType.getPayment_name());
            // The number view is hidden on every bind, and the whole layout is made visible again
            // in case it was hidden.
            numberText.setVisibility(View.GONE);
            choiceIcon.setImageResource(payType.isSelect() ? R.drawable.pos_btn_chose_on : R.drawable.pos_btn_chose_off);

            // The list is taken at bind time and captured by the listener, so a click clears flags
            // on that same list object.
            final List<PayTypeInfo> dataList = getDataList();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop also clears the header item at position 0, leaving the tapped row
                    // as the only item with isSelect true.
                    for (PayTypeInfo item : dataList) {
                        item.setSelect(false);
                    }
                    payType.setSelect(true);
                    callback.onPayTypeSelected(payType);
                    // A full redraw is needed so the row that was chosen before also swaps back to
                    // the "off" icon.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
