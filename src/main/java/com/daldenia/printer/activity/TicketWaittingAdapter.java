/*
 * Binds waiting print tickets into RecyclerView rows, each showing the order serial, time, item
 * count, an optional scheduled delivery time and the source, plus a status label styled by device
 * type and row position. onCreateViewHolder inflates a holder, and onBindViewHolder looks up the
 * item by position and passes it with the adapter's FirstPrintCallBack to bindView. On devices
 * that report no printer status, every row just reads printing or waiting. Otherwise row 0 is the
 * current job, row 1 the next one, and later rows show a button-style label whose tap asks the
 * callback to print that ticket first.
 */
package com.daldenia.printer.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.component.util.ClickUtil;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.printer.luanch.PrinterFactory;
import com.daldenia.printer.R;
import com.daldenia.printer.model.TicketPrintModel;
import com.daldenia.printer.print.TicketPrintState;

public class TicketWaittingAdapter extends AbsAdapter<TicketPrintModel> {

    /**
     * Used by the holders to inflate rows and to resolve colors and drawables; the inner holder
     * class reads it through the enclosing adapter.
     */
    private Context           mContext;
    /**
     * Handed to every holder on bind; if it is null, taps on the status label do nothing.
     */
    private FirstPrintCallBack firstInterface;

    public TicketWaittingAdapter(Context context, FirstPrintCallBack callBack) {
        mContext = context;
        this.firstInterface = callBack;
    }

    public class TicketWaittingViewHodler extends RecyclerView.ViewHolder {

        private TypeFaceTextView tvSerial;
        private TypeFaceTextView tvSource;
        private TypeFaceTextView tvGoodsnum;
        private TypeFaceTextView tvTime;
        private TypeFaceTextView tvStatus;
        private TypeFaceTextView tvExpectTime;//预约送达的时间

        public TicketWaittingViewHodler(@NonNull View view) {
            super(view);
            tvSerial = view.findViewById(R.id.tv_serial);
            tvSource = view.findViewById(R.id.tv_source);
            tvGoodsnum = view.findViewById(R.id.tv_goodsnum);
            tvTime = view.findViewById(R.id.tv_time);
            tvStatus = view.findViewById(R.id.tv_status);
            tvExpectTime = view.findViewById(R.id.tv_expect_time);
        }

        /**
         * The position is captured by the click listener below, so it stays correct only because
         * every reorder in the fragment swaps in a new list, which causes the rows to be bound
         * again.
         */
        public void bindView(final TicketPrintModel data, final FirstPrintCallBack firstInterface, final int position) {
            tvSerial.setText("#" + data.getOrderSerial());
            // With an empty order time the text is cleared, so a recycled row never shows another
            // order's time.
            if (!TextUtils.isEmpty(data.getOrderTime())) {
                tvTime.setText(data.getOrderTime());
            } else {
                tvTime.setText("");
            }
            tvGoodsnum.setText(data.getProductTotalNum() + "件商品");

            // An empty or "0" expect time means no scheduled delivery, so the label is hidden;
            // visibility is set in both branches because rows are recycled.
            if (TextUtils.isEmpty(data.getExpectTime()) || TextUtils.equals("0", data.getExpectTime())) {
                tvExpectTime.setVisibility(View.GONE);
            } else {
                tvExpectTime.setVisibility(View.VISIBLE);
                tvExpectTime.setText("预约：" + data.getExpectTime() + "送达");
            }

            // For example, a source view of "App" and a customer serial of 12 give "App#12".
            tvSource.setText(data.getOrderSourceView() + "#" + data.getCOrderSerial());

            if (PrinterFactory.isNoStatusDevice()) {
                tvStatus.setBackground(null);
                tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ls_text_color_4da9ec));
                if (data.getType() == TicketPrintState.PRINTTING) {
                    tvStatus.setText("正在打印...");
                } else {
                    tvStatus.setText("等待打印...");
                }
            } else {
                // Each branch sets the background, typeface and color again because a recycled row
                // may still carry the badge style of a row from index 2 on.
                if (position == 0) {
                    tvStatus.setBackground(null);
                    tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ls_text_color_4da9ec));
                    if (data.getType() == TicketPrintState.PRINTTING) {
                        tvStatus.setText("正在打印...");
                    } else {
                        tvStatus.setText("开始打印...");
                    }
                } else if (position == 1) {
                    tvStatus.setBackground(null);
                    tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._666666));
                    tvStatus.setText("即将打印");
                } else {
                    // Rows from index 2 on get a drawable background with normal-weight white
                    // text, so the label reads as a tappable button.
                    tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_waitprint));
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ls_color_ffffff));
                    tvStatus.setText("优先打印");
                }
            }
            // The listener is installed again on every bind, so it always holds this bind's data
            // and position rather than those of an earlier item shown in the recycled row.
            ClickUtil.throttleClick(tvStatus, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (firstInterface != null) {
                        if (!PrinterFactory.isNoStatusDevice()) {
                            // Only rows from index 2 on, and only on status-reporting devices, ask
                            // for a priority print, matching the rows that are styled as a button.
                            if (position != 0 && position != 1) {
                                firstInterface.firstPrint(data);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TicketWaittingViewHodler.
        TicketWaittingViewHodler hodler = (TicketWaittingViewHodler) holder;
        TicketPrintModel model = getItem(position);
        hodler.bindView(model, firstInterface, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        TicketWaittingViewHodler finishViewHodler = new TicketWaittingViewHodler(LayoutInflater.from(mContext).inflate(R.layout.item_ticket_printed, viewGroup, false));
        return finishViewHodler;
    }
}
