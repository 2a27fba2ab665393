/*
 * Shows sale orders for a return as an expandable list in which each order takes two group rows.
 * The even row is a header with the order code, the order time and a select toggle, and its
 * children are the order's items. The odd row after it is a bottom row with a detail toggle. The
 * three holder classes read and write shared adapter state: selectedOrderCode allows one selected
 * order at a time, and expandedGroup holds the header the adapter last expanded. Item clicks
 * change the quantity and the selection flag on each model, and the return money is recomputed
 * from those values.
 */
package com.quarinex.pos.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinex.pos.R;
import com.quarinex.pos.model.PosVsReturnSelectSaleAssemble;
import com.quarinex.pos.model.PosVsReturnSelectSaleModel;

import java.math.BigDecimal;
import java.util.List;

import utils.DateUtils;
import pricing.PriceFormatter;
import toast.ToastUtils2;

public class ReturnSaleAdapter extends BaseExpandableListAdapter {

    /**
     * View type ids that getGroupType returns, so each recycled convertView goes back to a row of
     * the same layout.
     */
    private int typeGroup = 0;
    private int typeBottom = 1;

    /**
     * Each entry fills two flat group positions, which are 2*i for its header and 2*i+1 for its
     * bottom row.
     */
    private List<PosVsReturnSelectSaleAssemble> assembles;

    private ExpandableListView listView;

    /**
     * 选中的OrderCode，同时只能有一个选中
     */
    private String selectedOrderCode;
    /**
     * Flat position of the header that was last expanded by a click. The value -1 means no header
     * has been expanded yet.
     */
    private int expandedGroup = -1;

    public ReturnSaleAdapter(ExpandableListView listView) {
        this.listView = listView;
    }

    @Override
    public int getGroupTypeCount() {
        // Two layouts are used, the header and the bottom row, so the recycler keeps two separate
        // view pools.
        return 2;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // With three orders, positions 0, 2 and 4 are headers of orders 0, 1 and 2, and positions
        // 1, 3 and 5 are their bottom rows.
        if (groupPosition % 2 == 0) {
            return typeGroup;
        }
        return typeBottom;
    }

    @Override
    public int getGroupCount() {

        if (assembles == null) {
            return 0;
        }

        // Doubles the order count for the header and bottom row of each order, so three orders
        // give six groups. A null list gives zero rows.
        return assembles.size() * 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Only header rows have children, one for each item in the order. Bottom rows and null
        // orders or item lists give zero.
        if (groupPosition % 2 == 0) {

            if (assembles == null) {
                return 0;
            }

            PosVsReturnSelectSaleAssemble assemble = assembles.get(groupPosition / 2);

            if (assemble == null) {
                return 0;
            }

            List<PosVsReturnSelectSaleModel> datas = assemble.getDatas();

            if (datas == null) {
                return 0;
            }

            return datas.size();
        }

        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {

        if (groupPosition % 2 == 0) {

            if (assembles == null) {
                return null;
            }

            // Integer division maps a header position back to its order, so position 4 gives order
            // 2. Bottom rows return null.
            return assembles.get(groupPosition / 2);
        }

        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        if (groupPosition % 2 == 0) {

            if (assembles == null) {
                return null;
            }

            PosVsReturnSelectSaleAssemble assemble = assembles.get(groupPosition / 2);

            if (assemble == null) {
                return null;
            }

            List<PosVsReturnSelectSaleModel> datas = assemble.getDatas();

            if (datas == null) {
                return null;
            }

            return datas.get(childPosition);
        }

        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {

        if (groupPosition % 2 == 0) {
            // Headers use their flat position as the id. Every bottom row shares the id -1.
            return groupPosition;
        }

        return -1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is just the index inside its order, so different orders reuse the same
        // child ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // The branch follows getGroupType, so the cast of a recycled tag matches the holder that
        // was created for that layout.
        if (getGroupType(groupPosition) == typeGroup) {

            GroupHolder holder;

            if (convertView == null) {

                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_vs_return_select_sale_group_item, null);
                holder = new GroupHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (GroupHolder) convertView.getTag();
            }

            // The list is not null at this point, because getGroupCount returns zero when it is
            // null and no group view is requested.
            holder.bind(groupPosition, assembles.get(groupPosition / 2));
        } else {

            BottomHolder holder;

            if (convertView == null) {

                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_vs_return_select_sale_group_bottom_item, null);
                holder = new BottomHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (BottomHolder) convertView.getTag();
            }

            holder.setData(groupPosition);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Children exist only under even positions. Any other position returns convertView
        // unchanged.
        if (groupPosition % 2 == 0) {

            ChildHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_vs_return_select_sale_child_item, null);
                holder = new ChildHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ChildHolder) convertView.getTag();
            }

            // The holder gets the header's group position, not the child index, and uses it later
            // to address the rows next to it.
            holder.bind(groupPosition, assembles.get(groupPosition / 2).getDatas().get(childPosition));
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public List<PosVsReturnSelectSaleAssemble> getList() {
        return assembles;
    }

    /**
     * Replaces the list reference and redraws. selectedOrderCode and expandedGroup keep their
     * current values.
     */
    public void setList(List<PosVsReturnSelectSaleAssemble> assembles) {
        this.assembles = assembles;
        notifyDataSetChanged();
    }

    public class GroupHolder {

        private ImageView selectImage;
        private TextView orderCodeText;
        private TextView orderTimeText;

        /**
         * Flat position of the header this holder was last bound to, used when it expands or
         * collapses.
         */
        private int position;
        private PosVsReturnSelectSaleAssemble assemble;

        public GroupHolder(View convertView) {

            selectImage = (ImageView) convertView.findViewById(R.id.iv_select);
            orderCodeText = (TextView) convertView.findViewById(R.id.tv_order_code);
            orderTimeText = (TextView) convertView.findViewById(R.id.tv_order_time);

            selectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ignores clicks that come before the first bind.
                    if (assemble == null || position < 0) {
                        return;
                    }

                    // The toggle flips first, and the branch below reads the new state.
                    selectImage.setSelected(!selectImage.isSelected());

                    if (selectImage.isSelected()) {

                        // Making this order the selected one unselects every other header on its
                        // next bind, because bind compares against this code. Every item of the
                        // order is then flagged as selected.
                        selectedOrderCode = assemble.getOrderCode();
                        for (int i = 0; i < assemble.getDatas().size(); i++) {
                            // 选中全部
                            for (int j = 0; j < assemble.getDatas().size(); j++) {
                                assemble.getDatas().get(j).setChildSelect(true);
                            }
                        }

                        // 当前展开的折叠掉
                        if (expandedGroup >= 0) {
                            listView.collapseGroup(expandedGroup);
                        }
                        expandedGroup = position;
                        listView.expandGroup(position);
                    } else {
                        // Unselecting clears the shared code and clears the flag on every item
                        // before it collapses this header.
                        selectedOrderCode = null;
                        // 全反选
                        for (int i = 0; i < assemble.getDatas().size(); i++) {
                            // 取消全部
                            for (int j = 0; j < assemble.getDatas().size(); j++) {
                                assemble.getDatas().get(j).setChildSelect(false);
                            }
                        }
                        listView.collapseGroup(position);
                    }

                }
            });
        }

        public void bind(int position, PosVsReturnSelectSaleAssemble assemble) {
            this.position = position;
            this.assemble = assemble;

            orderCodeText.setText("订单号：" + assemble.getOrderCode());
            // The order time is read as a long and formatted as a date and time.
            orderTimeText.setText("下单时间：" + DateUtils.formatDateTime(assemble.getOrderTime().longValue()));
            // A rebound or recycled header shows as selected only if its order is the current
            // selectedOrderCode.
            selectImage.setSelected(TextUtils.equals(assemble.getOrderCode(), selectedOrderCode));
        }
    }

    public class BottomHolder {
        private TextView detailText;

        private int position;

        public BottomHolder(View convertView) {

            detailText = (TextView) convertView.findViewById(R.id.tv_detail);

            detailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Bottom rows sit at odd positions of 1 or more, so position - 1 is always
                    // their header. A position of 0 means the holder has not been bound.
                    if (position <= 0) {
                        return;
                    }

                    // Expansion is read before the collapse below. If the last expanded header is
                    // this same header, the collapse would otherwise make the check false and the
                    // row would reopen instead of closing.
                    boolean isExpanded = listView.isGroupExpanded(position - 1);

                    // 折叠当前展开的组
                    listView.collapseGroup(expandedGroup);

                    if (isExpanded) {
                        listView.collapseGroup(position - 1);
                    } else {
                        expandedGroup = position - 1;
                        listView.expandGroup(position - 1, true);
                    }
                }
            });
        }

        public void setData(int position) {
            this.position = position;

            // The detail text looks selected while the header above it is expanded.
            detailText.setSelected(listView.isGroupExpanded(position - 1));
        }
    }

    public class ChildHolder {

        private ImageView selectImage;
        private TextView nameText;
        private TextView payedText;
        private TextView payedCountText;
        private TextView priceText;
        private TextView returnMoneyText;
        private ImageView plusImage;
        private TextView countText;
        private ImageView subtractImage;

        /**
         * The header's group position for this item's order, which is not the child index.
         */
        private int position;
        private PosVsReturnSelectSaleModel model;

        public ChildHolder(View convertView) {

            selectImage = (ImageView) convertView.findViewById(R.id.iv_select);
            nameText = (TextView) convertView.findViewById(R.id.tv_name);
            payedText = (TextView) convertView.findViewById(R.id.tv_payed);
            payedCountText = (TextView) convertView.findViewById(R.id.tv_payed_count);
            priceText = (TextView) convertView.findViewById(R.id.tv_price_pre);
            returnMoneyText = (TextView) convertView.findViewById(R.id.tv_return_money);
            plusImage = (ImageView) convertView.findViewById(R.id.iv_plus);
            countText = (TextView) convertView.findViewById(R.id.tv_count);
            subtractImage = (ImageView) convertView.findViewById(R.id.iv_subtract);

            selectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (model == null) {
                        return;
                    }

                    // For an item that cannot be returned, the click shows the model's reason and
                    // changes nothing. The plus and minus handlers use the same check.
                    if (!model.getListAfterSaleNoLimit()) {
                        ToastUtils2.showToast(plusImage.getContext(), model.getReason());
                        return;
                    }

                    selectImage.setSelected(!selectImage.isSelected());
                    // Copies the shown count into the model before the selection changes.
                    // Integer.parseInt throws if the text is not a number.
                    String count = countText.getText().toString();
                    model.setUserReturnCount(Integer.parseInt(count));

                    model.setChildSelect(selectImage.isSelected());

                    // Updates selectedOrderCode from the item flags of this order.
                    syncGroupSelection();

                    // position + 1 is this order's bottom row. The click toggles that row's
                    // expansion.
                    if (listView.isGroupExpanded(position + 1)) {
                        listView.collapseGroup(position + 1);
                    } else {
                        listView.expandGroup(position + 1);
                    }
                }
            });

            plusImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (model == null) {
                        return;
                    }

                    if (!model.getListAfterSaleNoLimit()) {
                        ToastUtils2.showToast(plusImage.getContext(), model.getReason());
                        return;
                    }

                    String count = countText.getText().toString();

                    // Caps the count at the returnable number. With a returnable number of "3" and
                    // a count of 3, the click does nothing.
                    if(Integer.parseInt(count) >= Integer.parseInt(model.getReturnableNum())){
                        return;
                    }

                    int c = Integer.parseInt(count) + 1;
                    countText.setText(String.valueOf(c));

                    model.setUserReturnCount(c);

                    // The money is recomputed only for a selected item. An unselected item keeps
                    // the value from its bind.
                    if (selectImage.isSelected()) {
                        updateMoney(model.getReturnablePrice(), model.getUserReturnCount());
                    }

                }
            });

            subtractImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (model == null) {
                        return;
                    }

                    if (!model.getListAfterSaleNoLimit()) {
                        ToastUtils2.showToast(plusImage.getContext(), model.getReason());
                        return;
                    }

                    String count = countText.getText().toString();

                    // The count never goes below 1.
                    if (Integer.parseInt(count) <= 1) {
                        return;
                    }

                    int c = Integer.parseInt(count) - 1;
                    countText.setText(String.valueOf(c));

                    model.setUserReturnCount(c);

                    // 需要根据当前的情况来更新退货金额
                    if (selectImage.isSelected()) {
                        updateMoney(model.getReturnablePrice(), model.getUserReturnCount());
                    }
                }
            });
        }

        public void bind(int position, PosVsReturnSelectSaleModel model) {

            this.position = position;
            this.model = model;

            // An item shows as selected only when its order is the selected order and its own flag
            // is set. A flag left on an item of another order shows as unselected.
            selectImage.setSelected(TextUtils.equals(model.getOrderCode(), selectedOrderCode) && model.isChildSelect());
            nameText.setText(model.getPkgName());
            payedText.setText(PriceFormatter.formatPrice(model.getRealPrice()));
            payedCountText.setText(model.getReturnableNum());
            priceText.setText(PriceFormatter.formatPrice(model.getReturnablePrice()));
            // A stored count below 1 is shown as 1. For example, 0 is shown as 1.
            countText.setText(String.valueOf(Math.max(1, model.getUserReturnCount())));

            if (selectImage.isSelected()) {
                updateMoney(model.getReturnablePrice(), model.getUserReturnCount());
            } else {
                // An unselected item shows zero return money.
                returnMoneyText.setText("0");
            }
        }

        private void updateMoney(String price, int count) {
            // The fraction is kept. A price of "12.50" with a count of 3 gives 37.50 before
            // formatting. new BigDecimal throws if the price text is null or not a number.
            String money = new BigDecimal(price).multiply(BigDecimal.valueOf(count)).toPlainString();
            returnMoneyText.setText(PriceFormatter.formatPrice(money));
        }

        // 该订单下有任一商品选中时记为当前选中订单，否则清空
        private void syncGroupSelection() {
            if (model == null) {
                return;
            }
            boolean isSelect = true;

            // The list is not null here, because a child row is bound only while the list has
            // entries.
            for (int i = 0; i < assembles.size(); i++) {
                PosVsReturnSelectSaleAssemble assemble = assembles.get(i);
                if (TextUtils.equals(assemble.getOrderCode(), model.getOrderCode())) {
                    for (int j = 0; j < assemble.getDatas().size(); j++) {
                        if(assemble.getDatas().get(j).isChildSelect()){
                            isSelect = false;
                        }
                    }
                    break;
                }
            }

            if(isSelect){
                selectedOrderCode = null;
            }else{
                selectedOrderCode = model.getOrderCode();
            }
        }
    }
}
