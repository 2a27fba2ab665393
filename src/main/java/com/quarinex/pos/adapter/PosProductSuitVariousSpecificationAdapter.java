/*
 * Shows a suit product as a list of bound items. The row at position 0 is drawn as the parent,
 * with a parent icon, bold title and red count. Every later row is a child whose SKU can be picked
 * in a SkuGroupLayout. Both view types inflate the same layout and differ only in which views they
 * fill. For a child, the chosen SKU id is stored on the bean itself, so a rebind after scrolling
 * finds it again and shows that SKU's code and barcode instead of the bean's own.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.SpuDetailBean;
import com.quarinex.pos.presenter.PosProductSuitVariousSpecificationContract;
import com.quarinex.pos.view.SkuGroupLayout;

public class PosProductSuitVariousSpecificationAdapter extends AbsAdapter<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> {

    private PosProductSuitVariousSpecificationContract.SuitSpecificationModel callback;
    private Context context;
    /**
     * These are view-type values: getItemViewType returns parentType only for position 0.
     */
    private int parentType = 0;
    private int childType = 1;
    /**
     * Overwritten with the parent's barcode each time the parent row is bound.
     */
    private String selectedBarCode = "";

    public PosProductSuitVariousSpecificationAdapter(Context context, PosProductSuitVariousSpecificationContract.SuitSpecificationModel callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, so the parent item must come first in the data. For
        // example, one parent and three children yield the types 0, 1, 1, 1.
        if (position == 0) {
            return parentType;
        } else
            return childType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == parentType) {
            ParentViewHolder parentViewHolder = new ParentViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_suit_various_specification, parent, false));
            return parentViewHolder;
        } else {
            ChildViewHolder childViewHolder = new ChildViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_suit_various_specification, parent, false));
            return childViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so each row gets the bind that matches the holder built for
        // its view type.
        if (holder instanceof ParentViewHolder) {
            ParentViewHolder parentViewHolder = (ParentViewHolder) holder;
            parentViewHolder.bind(getItem(position));
        } else if (holder instanceof ChildViewHolder) {
            ChildViewHolder childViewHolder = (ChildViewHolder) holder;
            childViewHolder.bind(getItem(position));
        }
    }

    public class ParentViewHolder extends RecyclerView.ViewHolder {
        private View showView;
        private ImageView iconView;
        private TextView titleText;
        private TextView numText;
        private TextView erpCodeText;
        private TextView barCodeText;


        public ParentViewHolder(@NonNull View itemView) {
            super(itemView);
            showView = itemView.findViewById(R.id.is_show);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleText = itemView.findViewById(R.id.tv_title);
            numText = itemView.findViewById(R.id.tv_num);
            erpCodeText = itemView.findViewById(R.id.tv_bm);
            barCodeText = itemView.findViewById(R.id.tv_tm);
        }

        /**
         * Parent rows hide the view with id is_show and leave the SKU picker as the layout has it.
         * A missing code or barcode shows its label followed by nothing.
         */
        public void bind(QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean bean) {
            showView.setVisibility(View.GONE);
            iconView.setImageResource(R.drawable.pos_icon_father);
            titleText.setText(bean.getSkuTitleX());
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The count gets an "x" prefix, so a count of 2 shows "x2".
            numText.setText("x" + bean.getCount());
            numText.setTextColor(ContextCompat.getColor(context, R.color.line_color_DE302E));
            erpCodeText.setText("编码：" + (TextUtils.isEmpty(bean.getErpCodeX()) ? "" : bean.getErpCodeX()));
            barCodeText.setText("条码：" + (TextUtils.isEmpty(bean.getSkuBarCodeX()) ? "" : bean.getSkuBarCodeX()));
            selectedBarCode = bean.getSkuBarCodeX();
        }
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView iconView;
        private TextView titleText;
        private TextView numText;
        private SkuGroupLayout skuLayout;
        private TextView erpCodeText;
        private TextView barCodeText;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            iconView = itemView.findViewById(R.id.iv_icon);
            titleText = itemView.findViewById(R.id.tv_title);
            numText = itemView.findViewById(R.id.tv_num);
            skuLayout = itemView.findViewById(R.id.ly_sku);
            erpCodeText = itemView.findViewById(R.id.tv_bm);
            barCodeText = itemView.findViewById(R.id.tv_tm);
        }

        /**
         * Parent and child use different view types, so a child holder is never reused for the
         * parent row. The bold title and red count set on the parent therefore never leak into
         * child rows.
         */
        public void bind(QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean bean) {
            skuLayout.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.pos_icon_child);
            titleText.setText("子商品：" + bean.getSkuTitleX());
            numText.setText("x" + bean.getCount());
            erpCodeText.setText("编码：" + (TextUtils.isEmpty(bean.getErpCodeX()) ? "" : bean.getErpCodeX()));
            barCodeText.setText("条码：" + (TextUtils.isEmpty(bean.getSkuBarCodeX()) ? "" : bean.getSkuBarCodeX()));
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the picker between visible and gone. Bind opens it again, as
                    // the layout starts it, so a recycled row never keeps another item's state.
                    skuLayout.setVisibility(skuLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });

            // The SKU list must be set before findSkuById, which searches that list.
            skuLayout.setSkuList(bean.getSpuBean());
            // When a selection is stored, the selected SKU's codes replace the bean's own codes
            // set above. If the id is not found, the bean's codes stay.
            if (!TextUtils.isEmpty(bean.getSelectSkuId())) {
                SpuDetailBean.SpuSkulistBean selectedSku = skuLayout.findSkuById(bean.getSelectSkuId());
                if (selectedSku != null) {
                    erpCodeText.setText("编码：" + selectedSku.getErpCode());
                    barCodeText.setText("条码：" + selectedSku.getBarcode());
                }
            }
            // Each bind sets a new listener, so changes are written to the bean currently shown in
            // this row. Recording the id on the bean lets the choice survive recycling.
            skuLayout.setSkuChangeListener(new SkuGroupLayout.SkuChangeListener() {
                @Override
                public void onSkuChanged(String skuId) {
                    // An empty id is ignored, which keeps the previous selection and codes.
                    if (!TextUtils.isEmpty(skuId)) {
                        bean.setSelectSkuId(skuId);
                        SpuDetailBean.SpuSkulistBean spuSkulistBean = skuLayout.findSkuById(skuId);
                        erpCodeText.setText("编码：" + spuSkulistBean.getErpCode());
                        barCodeText.setText("条码：" + spuSkulistBean.getBarcode());
                    }
                }
            });
        }
    }
}
