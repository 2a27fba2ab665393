/*
 * Lists the sub-goods of a combination item, one row per VecBindPoBean, each showing the sub-goods
 * name and its count. Tapping the row of a lot-controlled sub-goods shows or hides its batch list
 * together with a "selected quantity" total. Each batch row is drawn by ValidityDetailAdapter,
 * whose select, minus and plus buttons change the batch's count in place, keeping it between 0 and
 * the batch stock, and then refresh the parent row's total. Tapping a batch's count text hands
 * that batch to the presenter.
 */
package com.quarinex.pos.ui.salebatch.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.SingleValidityPeriodResponse2;
import com.quarinex.pos.presenter.PosCombinationValidityPeriodContract;
import com.quarinex.pos.view.LineView;

import java.util.ArrayList;

/**
 * Each row is bound from a fresh setData call. The same presenter goes to every holder.
 */
public class PosCombinationValidityPeriodOldAdapter extends AbsAdapter<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> {
    /**
     * The holders only use this when a batch's count text is tapped, to pass that batch bean on.
     */
    private PosCombinationValidityPeriodContract.ValidityPeriodClickListener presenter;

    public PosCombinationValidityPeriodOldAdapter(PosCombinationValidityPeriodContract.ValidityPeriodClickListener presenter) {
        super();
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching, since RecyclerView attaches it itself. The
        // presenter goes into the holder so that nested batch rows can reach it.
        return new OldValidityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_sale_combination_batch_period_old, parent, false), presenter);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OldValidityViewHolder oldValidityViewHolder = (OldValidityViewHolder) holder;
        QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean item = (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean) getDataList().get(position);
        // setData resets the texts, the click listener and the batch adapter, so a recycled holder
        // does not keep the previous row's batches.
        oldValidityViewHolder.setData(item);
    }


    /**
     * Holds one sub-goods row. The static getters below take the holder as an argument, and
     * listeners call them with OldValidityViewHolder.this.
     */
    public static class OldValidityViewHolder extends RecyclerView.ViewHolder {

        private TextView goodsNameView, countView, batchInfoView, selectCountView;
        private XLinearLayout detailList;
        private PosCombinationValidityPeriodContract.ValidityPeriodClickListener presenter;
        private View itemView, selectCountLine;

        public OldValidityViewHolder(@NonNull View itemView, PosCombinationValidityPeriodContract.ValidityPeriodClickListener presenter) {
            super(itemView);
            this.presenter = presenter;
            this.itemView = itemView;
            goodsNameView = itemView.findViewById(R.id.tv_sub_goods_name);
            countView = itemView.findViewById(R.id.tv_sub_goods_count);
            detailList = itemView.findViewById(R.id.listview);
            batchInfoView = itemView.findViewById(R.id.tv_batch_info);
            selectCountView = itemView.findViewById(R.id.tv_select_count);
            selectCountLine = itemView.findViewById(R.id.select_count_line);
        }


        /**
         * Called on bind and again after every batch count change through refreshSelectCount. This
         * keeps the label in step with bean.batchSelectTotalCount().
         */
        private void updateSelectCount(QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean bean) {
            selectCountView.setText("已选数量：" + bean.batchSelectTotalCount());
        }

        // Lists the batches of one sub goods; every count change refreshes the holder's selected total.
        private class ValidityDetailAdapter extends XLinearLayoutAdapter {
            /**
             * The parent sub-goods whose selected total is shown again after each count change.
             */
            private QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean vecBean;
            private OldValidityViewHolder holder;

            /**
             * list holds SingleValidityPeriodResponse2 DetailListBean objects; getView casts each
             * element to that type.
             */
            public ValidityDetailAdapter(OldValidityViewHolder holder, Context context, int layoutResId, ArrayList list, QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean bean) {
                super(context, layoutResId, list);
                this.holder = holder;
                vecBean = bean;
            }


            @Override
            public View getView(final int position, View convertView, ViewGroup parent, boolean isLastRow) {
                TextView titleView = convertView.findViewById(R.id.tv_title);
                titleView.setVisibility(View.GONE);
                final SingleValidityPeriodResponse2.ResultBean.DetailListBean bean = (SingleValidityPeriodResponse2.ResultBean.DetailListBean) dataList.get(position);
                LineView barcodeView = convertView.findViewById(R.id.val_barcode);
                barcodeView.setDate(Html.fromHtml("效期条码:"), bean.getValidityBarCode(), 0);
                // State "1" shows the near-expiry label and "2" the expired label. Any other value
                // keeps the normal label. For example, "1" gives 临期.
                String d = "正常";
                if (bean.getValidityState().equals("1"))
                    d = "临期";
                else if (bean.getValidityState().equals("2"))
                    d = "过期";

                LineView phView = convertView.findViewById(R.id.tv_ph);
                // &#12288; is the full-width space. It pads two-character labels to the width of
                // the four-character ones so the values line up.
                phView.setDate(Html.fromHtml("批&#12288;&#12288;号:"), bean.getValiBatchNum(), 0);
                LineView scrqView = convertView.findViewById(R.id.tv_scrq);
                scrqView.setDate(Html.fromHtml("生产日期:"), bean.getProductDate(), 0);
                LineView dqrView = convertView.findViewById(R.id.tv_dqri);
                dqrView.setDate(Html.fromHtml("到期日期:"), bean.getExpirateDate(), 0);
                LineView kcView = convertView.findViewById(R.id.tv_kc);

                LineView stateView = convertView.findViewById(R.id.tv_val_state);
                stateView.setDate(Html.fromHtml("效期状态："), d, 0);
                // The stock value gets the extra colour argument, so it stands out from the other
                // fields.
                kcView.setDate(Html.fromHtml("库&#12288;&#12288;存:"), bean.getAmount() + "", 0, 0, R.color.line_color_DE302E);

                final TextView countView = convertView.findViewById(R.id.tv_value);
                countView.setText(bean.getCount() + "");
                ImageView choiceView = convertView.findViewById(R.id.iv_choice);
                // The choice mark is on exactly when count > 0. It stays in step after minus and
                // plus changes too, because those redraw the rows.
                choiceView.setSelected(bean.getCount() > 0);
                choiceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selected means the count is cleared to 0. Unselected means the count is
                        // set to 1, unless stock is 0: then a toast is shown and nothing changes.
                        // For example, stock 5 and count 0 gives count 1 and the mark turns on.
                        boolean isSelected = choiceView.isSelected();
                        if (isSelected) {
                            bean.setCount(0);
                        } else {
                            if (bean.getAmount() == 0) {
                                ToastUtils.showShort("库存不足");
                                return;
                            }
                            bean.setCount(1);
                        }
                        // After the count changes, the rows are redrawn and the parent's selected
                        // total is updated, in that order.
                        choiceView.setSelected(!isSelected);
                        notifyDataSetChanged();
                        OldValidityViewHolder.refreshSelectCount(holder, vecBean);
                    }
                });

                convertView.findViewById(R.id.iv_subtract).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count never goes below 0. At 0, a tap only shows a toast.
                        if (bean.getCount() > 0) {
                            bean.setCount(bean.getCount() - 1);
                            notifyDataSetChanged();
                            OldValidityViewHolder.refreshSelectCount(holder, vecBean);
                        } else {
                            ToastUtils.showShort("销售数量不能小于0");
                        }
                    }
                });

                convertView.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count is capped at the batch stock. For example, with stock 3, count
                        // 2 becomes 3, and at 3 a tap only shows a toast.
                        if (bean.getCount() < bean.getAmount()) {
                            bean.setCount(bean.getCount() + 1);
                            notifyDataSetChanged();
                            OldValidityViewHolder.refreshSelectCount(holder, vecBean);
                        } else {
                            ToastUtils.showShort("销售数量不能大于库存数量");
                        }
                    }
                });

                convertView.findViewById(R.id.tv_value).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count is not changed here. The batch bean is passed to the
                        // presenter's setValueOnClickListener.
                        OldValidityViewHolder.getPresenter(holder).setValueOnClickListener(bean);
                    }
                });

                return convertView;
            }
        }

        public void setData(QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean bean) {
            String skuTitleX = bean.getSkuTitleX();
            // A null or empty title is shown as just the "子商品：" prefix.
            if (TextUtils.isEmpty(skuTitleX)) {
                skuTitleX = "";
            }
            goodsNameView.setText("子商品：" + skuTitleX);
            countView.setText("x" + bean.getCount());
            updateSelectCount(bean);
            // The listener uses the bean captured at this bind. Rows that are not lot-controlled
            // ignore the tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only lot-controlled goods expand to show their batches
                    if (bean.getIslotcontrolX() != 1) return;
                    // The batch list, the total and its divider are shown or hidden together.
                    // batchInfoView's selected state marks the list as expanded.
                    if (getDetailList(OldValidityViewHolder.this).getVisibility() == View.VISIBLE) {
                        getDetailList(OldValidityViewHolder.this).setVisibility(View.GONE);
                        getSelectCountView(OldValidityViewHolder.this).setVisibility(View.GONE);
                        getSelectCountLine(OldValidityViewHolder.this).setVisibility(View.GONE);
                        getBatchInfoView(OldValidityViewHolder.this).setSelected(false);
                    } else {
                        getDetailList(OldValidityViewHolder.this).setVisibility(View.VISIBLE);
                        getSelectCountView(OldValidityViewHolder.this).setVisibility(View.VISIBLE);
                        getSelectCountLine(OldValidityViewHolder.this).setVisibility(View.VISIBLE);
                        getBatchInfoView(OldValidityViewHolder.this).setSelected(true);
                    }
                }
            });
            // With no batch details, the count, total, batch header and batch list are hidden, and
            // the batch list is emptied.
            if (bean.getDetailBeans() == null || bean.getDetailBeans().isEmpty()) {
                detailList.setVisibility(View.GONE);
                batchInfoView.setSelected(false);
                detailList.setAdapter(new ValidityDetailAdapter(this, itemView.getContext(), R.layout.pos_item_single_validity_period, new ArrayList(), bean));
                selectCountView.setVisibility(View.GONE);
                selectCountLine.setVisibility(View.GONE);
                countView.setVisibility(View.GONE);
                batchInfoView.setVisibility(View.GONE);
                return;
            }
            batchInfoView.setVisibility(View.VISIBLE);
            countView.setVisibility(View.VISIBLE);
            // The batch rows change the DetailListBean objects taken from this list. Their counts
            // therefore stay on the beans after the rows are gone.
            ValidityDetailAdapter adapter = new ValidityDetailAdapter(this, itemView.getContext(), R.layout.pos_item_single_validity_period, bean.getDetailBeans(), bean);
            detailList.setAdapter(adapter);
        }

        public static TextView getSelectCountView(OldValidityViewHolder holder) {
            return holder.selectCountView;
        }

        public static View getSelectCountLine(OldValidityViewHolder holder) {
            return holder.selectCountLine;
        }

        public static XLinearLayout getDetailList(OldValidityViewHolder holder) {
            return holder.detailList;
        }

        public static TextView getBatchInfoView(OldValidityViewHolder holder) {
            return holder.batchInfoView;
        }

        public static PosCombinationValidityPeriodContract.ValidityPeriodClickListener getPresenter(OldValidityViewHolder holder) {
            return holder.presenter;
        }

        /**
         * Lets ValidityDetailAdapter update this holder's total after each count change.
         */
        public static void refreshSelectCount(OldValidityViewHolder holder, QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean bean) {
            holder.updateSelectCount(bean);
        }
    }


}
