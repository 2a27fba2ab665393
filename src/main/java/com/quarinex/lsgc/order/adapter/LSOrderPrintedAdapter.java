/*
 * Binds printed orders into list rows for the printed tab. createItemViewHolder inflates
 * item_order_printed into a PrintedViewHolder, and bindItemViewHolder fills it from the
 * OrderListBean at the same position. Each row's status view reads "补打印" and, when clicked, passes
 * the row's position to the reprint listener given to the constructor.
 */
package com.quarinex.lsgc.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ProgressListener;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.lsgc.order.R;
import com.quarinex.lsgc.order.base.RecyclerListAdapter;
import com.quarinex.printer.base.model.OrderListBean;

public class LSOrderPrintedAdapter extends RecyclerListAdapter<OrderListBean> {

    /**
     * May be null; clicks on the status view are then ignored.
     */
    private ProgressListener reprintListener;

    public LSOrderPrintedAdapter(Context context2, ProgressListener reprintListener) {
        super(context2);
        this.reprintListener = reprintListener;
    }

    /**
     * The cast holds because createItemViewHolder creates only PrintedViewHolder instances.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PrintedViewHolder)holder).bind(items.get(position), reprintListener, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PrintedViewHolder(inflater.inflate(R.layout.item_order_printed, parent, false));
    }

    public static class PrintedViewHolder extends RecyclerView.ViewHolder {

        private TypeFaceTextView serialView;
        private TypeFaceTextView timeView;
        private TypeFaceTextView goodsNumView;
        private TypeFaceTextView expectTimeView;
        private TypeFaceTextView statusView;
        private TypeFaceTextView sourceView;

        public PrintedViewHolder(View itemView) {
            super(itemView);
            serialView = itemView.findViewById(R.id.tv_serial);
            sourceView = itemView.findViewById(R.id.tv_source);
            goodsNumView = itemView.findViewById(R.id.tv_goodsnum);
            timeView = itemView.findViewById(R.id.tv_time);
            statusView = itemView.findViewById(R.id.tv_status);
            expectTimeView = itemView.findViewById(R.id.tv_expect_time);
        }

        /**
         * position is captured when the row is bound, and that value is what the listener receives
         * on click.
         */
        public void bind(final OrderListBean item, final ProgressListener listener, final int position) {
            serialView.setText("#" + item.getOrderSerial());

            // When the order time is empty the text is cleared, so a recycled holder never shows
            // another order's time.
            if (!TextUtils.isEmpty(item.getOrderTime())) {

                timeView.setText(item.getOrderTime());
            } else {
                timeView.setText("");
            }

            // The count is put before a fixed suffix: 3 shows "3件商品".
            goodsNumView.setText(item.getProductTotalNum() + "件商品");

            // An empty expect time or "0" hides the line; a value such as "12:30" shows
            // "预约：12:30送达".
            if (TextUtils.isEmpty(item.getExpectTime()) || TextUtils.equals("0", item.getExpectTime())) {
                expectTimeView.setVisibility(View.GONE);
            } else {
                expectTimeView.setVisibility(View.VISIBLE);
                expectTimeView.setText("预约：" + item.getExpectTime() + "送达");
            }
            // Joins the source text and the other serial with "#": source A and serial 17 give
            // "A#17".
            sourceView.setText(item.getOrderSourceView() + "#" + item.getCOrderSerial());
            statusView.setText("补打印");
            statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onProgress(position);
                    }
                }
            });
        }
    }
}
