/*
 * Shows already printed tickets in a RecyclerView, one row per TicketPrintModel, each with a
 * reprint button. onCreateViewHolder inflates item_ticket_printed into a TicketFinishViewHodler.
 * onBindViewHolder then passes the item at that position to bindView, along with the
 * FirstPrintCallBack given at construction, and the row's button calls that callback with the
 * row's model.
 */
package com.daldenia.printer.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.component.util.ClickUtil;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.daldenia.printer.R;
import com.daldenia.printer.model.TicketPrintModel;

public class TicketFinishPrinterAdapter extends AbsAdapter<TicketPrintModel> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context mContext;
    private FirstPrintCallBack firstPrintCallBack;

    public TicketFinishPrinterAdapter(Context context, FirstPrintCallBack firstPrintCallBack) {
        mContext = context;
        this.firstPrintCallBack = firstPrintCallBack;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TicketFinishViewHodler.
        TicketFinishViewHodler ticketViewHolder = (TicketFinishViewHodler) viewHolder;
        TicketPrintModel item = getItem(position);
        ticketViewHolder.bindView(item, firstPrintCallBack, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new TicketFinishViewHodler(LayoutInflater.from(mContext).inflate(R.layout.item_ticket_printed, parent, false));
    }

    public class TicketFinishViewHodler extends RecyclerView.ViewHolder {

        private TypeFaceTextView tvSerial;
        private TypeFaceTextView tvSource;
        private TypeFaceTextView tvGoodsnum;
        private TypeFaceTextView tvTime;
        private TypeFaceTextView tvStatus;
        private TypeFaceTextView tvExpectTime;

        public TicketFinishViewHodler(@NonNull View itemView) {
            super(itemView);

            tvSerial = itemView.findViewById(R.id.tv_serial);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvGoodsnum = itemView.findViewById(R.id.tv_goodsnum);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvExpectTime = itemView.findViewById(R.id.tv_expect_time);

        }

        public void bindView(TicketPrintModel data, FirstPrintCallBack firstInterface, int position) {
            // An order serial of 12 shows as "#12".
            tvSerial.setText("#" + data.getOrderSerial());
            // Recycled rows clear their old time text when the new item has none.
            if (!TextUtils.isEmpty(data.getOrderTime())) {
                tvTime.setText(data.getOrderTime());
            } else {
                tvTime.setText("");
            }
            // A total of 3 shows as "3件商品".
            tvGoodsnum.setText(data.getProductTotalNum() + "件商品");

            // 预约时间展示
            if (!TextUtils.isEmpty(data.getExpectTime()) && !TextUtils.equals("0", data.getExpectTime())) {
                // The row stays hidden for an empty time or the value "0". Both branches set
                // visibility, so a recycled row does not keep the previous item's state.
                tvExpectTime.setVisibility(View.VISIBLE);
                tvExpectTime.setText("预约：" + data.getExpectTime() + "送达");
            } else {
                tvExpectTime.setVisibility(View.GONE);
            }

            // Joins the source view text and customer order serial with "#"; for example, "A" and
            // "7" give "A#7".
            tvSource.setText(data.getOrderSourceView() + "#" + data.getCOrderSerial());

            tvStatus.setText("补打印");
            // Each bind sets a new throttled listener that captures this row's data, so a recycled
            // row reprints the item now bound, not the old one.
            ClickUtil.throttleClick(tvStatus,new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback may be null, and then the click does nothing.
                    if (firstInterface != null) {
                        firstInterface.firstPrint(data);
                    }
                }
            });

        }
    }
}
