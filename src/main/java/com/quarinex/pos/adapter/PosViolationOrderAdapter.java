/*
 * Lists orders awaiting payment, one row per ResultBean, each with a select icon, order number,
 * order time and a nested XLinearLayout of the order's goods. Selection is single-choice: a tap
 * clears the flag on every bean in the data list, sets it on the tapped one, then redraws all
 * rows. Each row can also fold its goods list. The folded orders live in an adapter-level set, so
 * bind can restore the state on whichever holder later shows that order.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.ViolationOrderListResponse;
import com.quarinex.pos.presenter.PosViolationOrderContract;
import com.quarinex.pos.view.LineView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import pricing.PriceFormatter;

public class PosViolationOrderAdapter extends AbsAdapter<ViolationOrderListResponse.ResultBean> {

    /**
     * Inflates row layouts and is also handed to each nested goods adapter.
     */
    private Context context;

    private PosViolationOrderContract.ViolationOrderListener listener;

    /**
     * Orders the user has folded; an order not in the set is shown expanded. Because it is backed
     * by an IdentityHashMap, membership follows the bean instance rather than equals, so two equal
     * beans fold independently.
     */
    private final Set<ViolationOrderListResponse.ResultBean> collapsedOrders =
            Collections.newSetFromMap(new IdentityHashMap<ViolationOrderListResponse.ResultBean, Boolean>());

    public PosViolationOrderAdapter(Context context, PosViolationOrderContract.ViolationOrderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViolationOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_violation_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ViolationOrderViewHolder rows.
        ViolationOrderViewHolder violationOrderViewHolder = (ViolationOrderViewHolder) holder;
        violationOrderViewHolder.bind(getItem(position));
    }


    public class ViolationOrderViewHolder extends RecyclerView.ViewHolder {

        private ImageView selectView;
        private LineView orderNumberView;
        private TextView payStateView;
        private LineView orderTimeView;
        private ImageView arrowView;
        private LinearLayout detailLayout;
        private XLinearLayout listView;

        public ViolationOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            selectView = (ImageView) itemView.findViewById(R.id.iv_show_state);
            orderNumberView = (LineView) itemView.findViewById(R.id.tv_ddh);
            payStateView = (TextView) itemView.findViewById(R.id.tv_pay_state);
            orderTimeView = (LineView) itemView.findViewById(R.id.tv_xdsj);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.is_show);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_arrow);
            listView = (XLinearLayout) itemView.findViewById(R.id.listview);
        }

        public void bind(final ViolationOrderListResponse.ResultBean model) {
            // The icon follows the model's select flag, which the select click below changes
            // before redrawing every row.
            selectView.setImageResource(model.isSelect() ? R.drawable.pos_btn_chose_on : R.drawable.pos_btn_chose_off);
            orderNumberView.setDate("订单号：", model.getBillNumber());
            // The pay-state text is fixed for every row rather than read from the model.
            payStateView.setText("待支付");
            orderTimeView.setDate("下单时间：", model.getSaleTime());

            // Copies the goods into a fresh list. A null goods list gives an empty list and so an
            // empty nested view instead of a NullPointerException; the null check is repeated in
            // the loop condition on every pass.
            List<ViolationOrderListResponse.ResultBean.GoodsListBean> itemDetailList = new ArrayList<>();
            for (int i = 0; i < (null == model.getGoodsList() ? 0 : model.getGoodsList().size()); i++) {
                itemDetailList.add(model.getGoodsList().get(i));
            }
            // A new nested adapter is set on every bind, so a recycled holder never keeps the
            // previous order's goods.
            listView.setAdapter(new XLinearLayoutAdapter<ViolationOrderListResponse.ResultBean.GoodsListBean>(context, R.layout.pos_item_violation_order_detail, itemDetailList) {
                @Override
                public View getView(final int position, View convertView, ViewGroup parent, boolean isLastRow) {
                    ViolationOrderListResponse.ResultBean.GoodsListBean item = getData().get(position);
                    TextView titleView = (TextView) convertView.findViewById(R.id.tv_title);
                    titleView.setText(item.getGoodsName());

                    LineView priceView = (LineView) convertView.findViewById(R.id.tv_price);
                    // The price is formatted with PriceFormatter.formatPrice and prefixed with ¥.
                    // The quantity is shown as x followed by the sale amount, so 3 becomes x3.
                    priceView.setDate(Html.fromHtml("单价:"), "¥" + PriceFormatter.formatPrice(item.getSalePrice()), 0, 0, R.color.line_color_DE302E);
                    TextView numView = (TextView) convertView.findViewById(R.id.tv_num);
                    numView.setText("x" + item.getSaleAmount());
                    return convertView;
                }
            });

            // Visibility and arrow are both set here because a recycled holder may still show the
            // folded state of an earlier order; expanded rows get pos_down_arrow and folded rows
            // pos_up_arrow.
            boolean expanded = !collapsedOrders.contains(model);
            listView.setVisibility(expanded ? View.VISIBLE : View.GONE);
            arrowView.setImageResource(expanded ? R.drawable.pos_down_arrow : R.drawable.pos_up_arrow);

            selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every bean first leaves the tapped order as the only selected one;
                    // notifyDataSetChanged then rebinds all rows so each icon follows its flag.
                    for (ViolationOrderListResponse.ResultBean bean : getDataList()) {
                        bean.setSelect(false);
                    }
                    model.setSelect(true);
                    notifyDataSetChanged();
                }
            });

            detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapsed orders are kept in the adapter (rows start expanded, as the layout
                    // does), so bind restores the state when a recycled holder shows another order.
                    if (!collapsedOrders.remove(model)) {
                        // remove returns false when the order was not folded, so it is added here;
                        // together the two calls flip its membership.
                        collapsedOrders.add(model);
                    }
                    // The list is flipped from its current visibility, which matches the set
                    // because bind set it from that set. The arrow is read back after the change
                    // so it follows the new state.
                    listView.setVisibility(listView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    arrowView.setImageResource(listView.getVisibility() == View.VISIBLE ? R.drawable.pos_down_arrow : R.drawable.pos_up_arrow);
                }
            });

        }
    }
}
