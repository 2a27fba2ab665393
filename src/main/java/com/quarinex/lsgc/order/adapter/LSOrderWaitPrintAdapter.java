/*
 * Binds waiting orders into list rows for the waiting-to-print tab, and sets each row's status
 * label from the printer type and the row's place in the list. On a device that reports no status,
 * every row shows printing or waiting from the shared "extra_key_begin_print" flag. Otherwise the
 * first row shows starting or printing from its print state, the second shows about to print, and
 * later rows show a styled priority-print button. Only that button passes its position on to the
 * print listener.
 */
package com.quarinex.lsgc.order.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ProgressListener;

import app.shared.PrefsUtil;

import com.quarinex.component.util.ClickUtil;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.lsgc.order.R;
import com.quarinex.lsgc.order.base.RecyclerListAdapter;
import com.quarinex.printer.base.model.OrderListBean;
import com.quarinex.printer.luanch.PrinterFactory;

public class LSOrderWaitPrintAdapter extends RecyclerListAdapter<OrderListBean> {

    private ProgressListener printListener;

    /**
     * Kept so each bind can look up the colors and the button drawable.
     */
    private Context context2;

    public LSOrderWaitPrintAdapter(Context context2, ProgressListener printListener) {
        super(context2);
        this.context2 = context2;
        this.printListener = printListener;
    }

    /**
     * The adapter position is passed as priority, so a row's label depends on where it sits in the
     * list rather than on the order itself.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((WaitPrintViewHolder)holder).bind(items.get(position), context2, printListener, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new WaitPrintViewHolder(inflater.inflate(R.layout.item_order_wait_print, parent, false));
    }

    public static class WaitPrintViewHolder extends RecyclerView.ViewHolder {

        private TypeFaceTextView serialView;
        private TypeFaceTextView timeView;
        private TypeFaceTextView goodsNumView;
        private TypeFaceTextView expectTimeView;
        private TypeFaceTextView statusView;
        private TypeFaceTextView sourceView;

        public WaitPrintViewHolder(View itemView) {
            super(itemView);
            serialView = (TypeFaceTextView) itemView.findViewById(R.id.tv_serial);
            sourceView = (TypeFaceTextView) itemView.findViewById(R.id.tv_source);
            goodsNumView = (TypeFaceTextView) itemView.findViewById(R.id.tv_goodsnum);
            timeView = (TypeFaceTextView) itemView.findViewById(R.id.tv_time);
            statusView = (TypeFaceTextView) itemView.findViewById(R.id.tv_status);
            expectTimeView = (TypeFaceTextView) itemView.findViewById(R.id.tv_expect_time);
        }

        /**
         * priority is the adapter position, not a value read from the order.
         */
        public void bind(final OrderListBean item, Context context, final ProgressListener listener, final int priority) {
            serialView.setText("#" + item.getOrderSerial());

            if (!TextUtils.isEmpty(item.getOrderTime())) {

                timeView.setText(item.getOrderTime());
            } else {
                timeView.setText("");
            }

            goodsNumView.setText(item.getProductTotalNum() + "件商品");

            if (TextUtils.isEmpty(item.getExpectTime()) || TextUtils.equals("0", item.getExpectTime())) {
                expectTimeView.setVisibility(View.GONE);
            } else {
                expectTimeView.setVisibility(View.VISIBLE);
                expectTimeView.setText("预约：" + item.getExpectTime() + "送达");
            }
            sourceView.setText(item.getOrderSourceView() + "#" + item.getCOrderSerial());


            // Each branch sets background, typeface and color again because holders are recycled;
            // a row moving from position 2 to 0 would otherwise keep the button background.
            if (PrinterFactory.isNoStatusDevice()) {
                statusView.setBackground(null);
                statusView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                statusView.setTextColor(ContextCompat.getColor(context, R.color.ls_text_color_4da9ec));
                if (PrefsUtil.getBoolean("extra_key_begin_print", false)) {
                    statusView.setText("正在打印...");
                } else {
                    statusView.setText("等待打印...");
                }
            } else if (priority == 0) {
                statusView.setBackground(null);
                statusView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                statusView.setTextColor(ContextCompat.getColor(context, R.color.ls_text_color_4da9ec));
                // printState 0 shows "开始打印..."; any other value shows "正在打印...".
                if (item.getPrintState() == 0) {
                    statusView.setText("开始打印...");
                } else {
                    statusView.setText("正在打印...");
                }
            } else if (priority == 1) {
                statusView.setBackground(null);
                statusView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                statusView.setTextColor(ContextCompat.getColor(context, R.color._666666));
                statusView.setText("即将打印");
            } else {
                statusView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                statusView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_waitprint));
                statusView.setTextColor(ContextCompat.getColor(context, R.color.ls_color_ffffff));
                statusView.setText("优先打印");
            }
            // ClickUtil throttles the listener; the check below lets clicks through only for rows at
            // position 2 or later on devices that report status, matching the "优先打印" label.
            ClickUtil.throttleClick(statusView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && !PrinterFactory.isNoStatusDevice() && priority != 0 && priority != 1) {
                        listener.onProgress(priority);
                    }
                }
            });
        }
    }
}
