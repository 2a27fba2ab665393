/*
 * Lists the batches of a single goods item, one DetailListBean per row. Each row shows the batch
 * fields, a choice mark and a sale count. Minus and plus keep the count between 0 and the batch
 * stock, and then go through onCountChanged, which calls the presenter's resetSelection before
 * redrawing. The choice mark sets the count to 0 or 1 and only redraws. Tapping the count text
 * passes the batch to the presenter.
 */
package com.quarinex.pos.ui.salebatch.adapter;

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
import com.quarinex.pos.model.SingleValidityPeriodResponse2;
import com.quarinex.pos.presenter.PosSingleValidityPeriodContract;
import com.quarinex.pos.view.LineView;

import toast.ToastUtils2;

public class PosSingleValidityPeriodAdapter extends AbsAdapter<SingleValidityPeriodResponse2.ResultBean.DetailListBean> {
    private PosSingleValidityPeriodContract.ValidityPeriodListener presenter;
    /**
     * Used to inflate rows and to show the bound toasts.
     */
    private Context context;
    public PosSingleValidityPeriodAdapter(Context context, PosSingleValidityPeriodContract.ValidityPeriodListener presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's context, not the parent's.
        return new DetailViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_single_validity_period, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
        detailViewHolder.bind(getItem(position));
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {

        private TextView goodsNameView, countView;
        private LineView batchNumView, productDateView, expireDateView, stockView, barcodeView, stateView;
        private ImageView minusView, plusView, choiceView;
        private int position;
        /**
         * Set by bind. The choice listener, registered once in the constructor, reads it so that
         * it acts on whichever batch is currently bound.
         */
        private SingleValidityPeriodResponse2.ResultBean.DetailListBean detail;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsNameView = itemView.findViewById(R.id.tv_title);
            batchNumView = itemView.findViewById(R.id.tv_ph);
            productDateView = itemView.findViewById(R.id.tv_scrq);
            expireDateView = itemView.findViewById(R.id.tv_dqri);
            stockView = itemView.findViewById(R.id.tv_kc);
            countView = itemView.findViewById(R.id.tv_value);
            minusView = itemView.findViewById(R.id.iv_subtract);
            plusView = itemView.findViewById(R.id.iv_add);
            barcodeView = itemView.findViewById(R.id.val_barcode);
            stateView = itemView.findViewById(R.id.tv_val_state);
            choiceView = itemView.findViewById(R.id.iv_choice);

            choiceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap that comes before any bind does nothing.
                    if (getDetail(DetailViewHolder.this) == null) {
                        return;
                    }
                    // A count above 0 is cleared to 0. A count of 0 becomes 1 only if stock is
                    // above 0. With stock 0, nothing changes and no toast is shown, yet the list
                    // is still redrawn.
                    if (getDetail(DetailViewHolder.this).getCount() > 0) {
                        getDetail(DetailViewHolder.this).setCount(0);
                    } else if (getDetail(DetailViewHolder.this).getAmount() > 0) {
                        getDetail(DetailViewHolder.this).setCount(1);
                    }
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * The presenter's resetSelection runs first, then all rows are redrawn so the new count
         * and choice mark show.
         */
        private void onDataChanged() {
            getPresenter(PosSingleValidityPeriodAdapter.this).resetSelection();
            notifyDataSetChanged();
        }

        /**
         * The minus, plus and count listeners are created again on each bind, capturing this item.
         * Recycled holders therefore never change an earlier row's bean.
         */
        public void bind(SingleValidityPeriodResponse2.ResultBean.DetailListBean item) {
            detail = item;
            choiceView.setSelected(item.getCount() > 0);
            goodsNameView.setText(item.getGoodsName());

            barcodeView.setDate(Html.fromHtml("效期条码："), item.getValidityBarCode(), 0);
            String d = "正常";
            // "1" gives the near-expiry label and "2" the expired label. Anything else stays
            // normal.
            if (item.getValidityState().equals("1"))
                d = "临期";
            else if (item.getValidityState().equals("2"))
                d = "过期";

            batchNumView.setDate(Html.fromHtml("批&#12288;&#12288;号："), item.getValiBatchNum(), 0);
            productDateView.setDate(Html.fromHtml("生产日期："), item.getProductDate(), 0);
            expireDateView.setDate(Html.fromHtml("到期日期："), item.getExpirateDate(), 0);
            stateView.setDate(Html.fromHtml("效期状态："), d, 0);
            stockView.setDate(Html.fromHtml("库&#12288;&#12288;存："), item.getAmount() + "", 0, 0, R.color.text_color_FFB900);
            countView.setText(item.getCount() + "");
            minusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count never goes below 0. At 0, only a toast is shown.
                    if (item.getCount() > 0) {
                        item.setCount(item.getCount() - 1);
                        onCountChanged(DetailViewHolder.this);
                    } else {
                        ToastUtils2.showToast(getContext(PosSingleValidityPeriodAdapter.this), "销售数量不能小于0");
                    }

                }
            });
            plusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The upper bound is the batch stock. For example, with stock 2, count 1
                    // becomes 2, and a further tap shows a toast.
                    if (item.getCount() < item.getAmount()) {
                        item.setCount(item.getCount() + 1);
                        onCountChanged(DetailViewHolder.this);
                    } else {
                        ToastUtils2.showToast(getContext(PosSingleValidityPeriodAdapter.this), "销售数量不能大于库存数量");
                    }

                }
            });
            countView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter's setValueOnClickListener decides what happens with the tapped
                    // batch. This adapter does not change the count here.
                    getPresenter(PosSingleValidityPeriodAdapter.this).setValueOnClickListener(item);
                }
            });
        }

        /**
         * Both minus and plus route through here to the given holder's onDataChanged.
         */
        public void onCountChanged(DetailViewHolder holder) {
            holder.onDataChanged();
        }

        public SingleValidityPeriodResponse2.ResultBean.DetailListBean getDetail(DetailViewHolder holder) {
            return holder.detail;
        }
    }

    /**
     * Lets holders reach the adapter's context without keeping their own reference.
     */
    public static Context getContext(PosSingleValidityPeriodAdapter adapter) {
        return adapter.context;
    }
    public static PosSingleValidityPeriodContract.ValidityPeriodListener getPresenter(PosSingleValidityPeriodAdapter adapter) {
        return adapter.presenter;
    }
}
