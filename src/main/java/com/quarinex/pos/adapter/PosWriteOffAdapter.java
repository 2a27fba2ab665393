/*
 * Shows usable packages, one row per UsableListBean, with name, type, remaining balance or count,
 * bonus count, expiry and a nested list of the package's currently selected items. Selecting a
 * package is left to the WriteOffListener through onItemSelected, both from the select icon and
 * from a tap anywhere on the row. Only deselection is handled here: the package and all its items
 * are cleared and every row is redrawn. Each row's item list can be folded, and folded packages
 * are kept in an adapter-level set so bind restores the state on recycled holders.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.input.CardLabels;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosWriteOffModel;
import com.quarinex.pos.presenter.PosWriteOffContract;
import com.quarinex.pos.view.LineView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import utils.DateUtils;
import pricing.PriceFormatter;

public class PosWriteOffAdapter extends AbsAdapter<PosWriteOffModel.UsableListBean> {

    private Context context;

    /**
     * Decides what selecting a package does. It receives the package and the adapter position that
     * was current when the row was bound.
     */
    private PosWriteOffContract.WriteOffListener listener;

    /**
     * Packages the user has folded; a package not in the set shows its items. As a HashSet,
     * membership depends on the bean's equals and hashCode.
     */
    private final Set<PosWriteOffModel.UsableListBean> collapsedPackages = new HashSet<>();

    public PosWriteOffAdapter(Context context, PosWriteOffContract.WriteOffListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WriteOffViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_write_off, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WriteOffViewHolder writeOffViewHolder = (WriteOffViewHolder) holder;
        // The position is passed on so the holder can report it through onItemSelected.
        writeOffViewHolder.bind(getItem(position), position);
    }


    public class WriteOffViewHolder extends RecyclerView.ViewHolder {

        private ImageView selectView;
        private TextView titleView;
        private LineView amountButton;
        private LineView typeView;
        private LineView countView;
        private LineView addCountView;
        private LineView validityView;
        private LinearLayout selectLayout;
        private RelativeLayout toggleLayout;
        private ImageView arrowView;
        private XLinearLayout listView;

        public WriteOffViewHolder(@NonNull View itemView) {
            super(itemView);
            selectView = (ImageView) itemView.findViewById(R.id.iv_is_select);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            amountButton = (LineView) itemView.findViewById(R.id.tv_amount_btn);
            typeView = (LineView) itemView.findViewById(R.id.tv_type);
            countView = (LineView) itemView.findViewById(R.id.tv_count);
            addCountView = (LineView) itemView.findViewById(R.id.tv_add_count);
            validityView = (LineView) itemView.findViewById(R.id.tv_youxiaoqi);
            selectLayout = (LinearLayout) itemView.findViewById(R.id.show_select);
            toggleLayout = (RelativeLayout) itemView.findViewById(R.id.rl_is_show);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_show_flag);
            listView = (XLinearLayout) itemView.findViewById(R.id.listview);
        }

        public void bind(final PosWriteOffModel.UsableListBean model, final int position) {
            selectView.setImageResource(model.isSelect() ? R.drawable.pos_icon_choose_on : R.drawable.pos_icon_choose_off);
            titleView.setText(model.getPkgName());
            amountButton.setDate("", "核销项目", R.drawable.pos_shop_car_btn, R.color.text_color_FFB900);
            // The type line comes from CardLabels.getServiceTypeName for the package's type code.
            typeView.setDate("产品类型：", CardLabels.getServiceTypeName(model.getPkgType()));


            // There are three cases by package type. Type "1" shows ¥ plus
            // PriceFormatter.formatPrice of the recharge price's integer value. Type "4" shows a
            // fixed text. Any other type shows getSurplusNum. The trailing + "" makes the inner
            // branch a String whatever getSurplusNum returns.
            countView.setDate("余额/余次：",
                    TextUtils.equals("1", model.getPkgType()) ? "¥" + PriceFormatter.formatPrice(Integer.valueOf(model.getRechargePrice()).intValue()) :
                            (TextUtils.equals("4", model.getPkgType()) ? "不限次" : model.getSurplusNum()) + "");

            // The bonus count is turned into a String with + "" before display.
            addCountView.setDate("赠送次数：", model.getSurplusGiveNum() + "");

            validityView.setDate("有效期：", DateUtils.formatDate(model.getRealEndUseTime()));

            // Only items whose own select flag is set are listed. A null or empty item list leaves
            // this list empty; it is final because getCount below reads it.
            final List<PosWriteOffModel.UsableListBean.ItemListBean> itemDetailList = new ArrayList<>();
            if (null != model.getItemList() && model.getItemList().size() > 0)
                for (PosWriteOffModel.UsableListBean.ItemListBean item : model.getItemList()) {
                    if (item.isSelect())
                        itemDetailList.add(item);
                }
            // With no selected items the whole selection area is hidden, e.g. a package with three
            // items and none selected shows no sub-list.
            selectLayout.setVisibility(itemDetailList.size() > 0 ? View.VISIBLE : View.GONE);
            // A new nested adapter on each bind keeps a recycled row from showing another
            // package's items.
            listView.setAdapter(new XLinearLayoutAdapter<PosWriteOffModel.UsableListBean.ItemListBean>(context, R.layout.pos_paid_item, itemDetailList) {
                @Override
                public View getView(final int position, View convertView, ViewGroup parent, boolean isLastRow) {
                    // This helper holder is built again on every getView call and only groups the
                    // two view lookups.
                    ViewHolder viewHolder = new ViewHolder(convertView);
                    PosWriteOffModel.UsableListBean.ItemListBean item = this.dataList.get(position);
                    viewHolder.type.setText(item.getItemName());
                    // The view with id price receives the item's count as text.
                    viewHolder.price.setText(item.getCount() + "");
                    return convertView;
                }

                @Override
                public int getCount() {
                    // Counts from the same filtered list given to the constructor, so the nested
                    // row count always equals the number of selected items.
                    return itemDetailList.size();
                }

                public class ViewHolder {
                    public TextView type;
                    public TextView price;

                    public ViewHolder(View view) {
                        type = (TextView) view.findViewById(R.id.type);
                        price = (TextView) view.findViewById(R.id.price);
                    }
                }
            });

            selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deselection happens here: the package and every item in it are cleared, then
                    // all rows rebind, which also empties this row's nested list. Selecting an
                    // unselected package is handed to the listener instead.
                    if (model.isSelect()) {
                        model.setSelect(false);
                        if (null != model.getItemList() && model.getItemList().size() > 0) {
                            for (PosWriteOffModel.UsableListBean.ItemListBean item : model.getItemList()) {
                                item.setSelect(false);
                            }
                        }
                        notifyDataSetChanged();
                    } else {
                        listener.onItemSelected(model, position);
                    }
                }
            });

            // A package's item list is shown, as in the layout, until the user collapses it.
            boolean collapsed = collapsedPackages.contains(model);
            // Expanded rows show pos_top_arrow and folded rows right_arrow; the toggle handler
            // below uses the same pair, so bind and click always agree.
            listView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
            arrowView.setImageResource(collapsed ? R.drawable.right_arrow : R.drawable.pos_top_arrow);

            toggleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle state is kept per package, so recycled rows show their own package's
                    // expanded state.
                    if (listView.getVisibility() == View.VISIBLE) {
                        // The package is recorded before the list is hidden, so the next bind of
                        // this package keeps it folded.
                        collapsedPackages.add(model);
                        listView.setVisibility(View.GONE);
                        arrowView.setImageResource(R.drawable.right_arrow);
                    } else {
                        // Removing the package lets the next bind show its list again.
                        collapsedPackages.remove(model);
                        listView.setVisibility(View.VISIBLE);
                        arrowView.setImageResource(R.drawable.pos_top_arrow);
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row always goes to the listener, even for a package already
                    // selected, whereas the select icon deselects in that case.
                    listener.onItemSelected(model, position);
                }
            });

        }
    }
}
