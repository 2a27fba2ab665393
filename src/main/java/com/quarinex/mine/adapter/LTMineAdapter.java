/*
 * Shows a list that mixes two row kinds in a RecyclerView: a member/commission summary built from
 * SdeerMineModel and a task strip built from LTMineTaskList. getDataItemViewType picks a view type
 * with an instanceof check, onCreateDataViewHolder inflates the matching layout, and
 * onBindDataViewHolder dispatches to a binder with the same check. Any other object falls through
 * to the base adapter at every step. Whether the commission amount is revealed is kept in one
 * shared preference, so it is the same for every summary row. Footers and load-more are switched
 * off, so the list only shows what is already set.
 */
package com.quarinex.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.internal.Internal;
import com.quarinex.mine.R;
import com.quarinex.mine.fragment.CMSMineFragmentNew;
import com.quarinex.mine.model.LTMineTaskItem;
import com.quarinex.mine.model.LTMineTaskList;
import com.quarinex.mine.model.SdeerMineModel;
import com.quarinex.monitor.Monitor;
import com.daldenia.component.util.image.ImageLoader2;

public class LTMineAdapter extends KWRecyclerLoadMoreAdapter<Object> {

    /**
     * These constants link each model class to a layout: getDataItemViewType returns them and
     * onCreateDataViewHolder matches on them.
     */
    public static final int TYPE_AMOUNT_DESC = 3145759;
    public static final int TYPE_TASK = 3145775;

    public CMSMineFragmentNew fragment;

    /**
     * Preference flag that is true when the commission amount is shown rather than the icon; it is
     * global, not per row, and reads as false until first written.
     */
    private static final String KEY_IS_SHOW_MISSION = "key_is_show_mission";

    public LTMineAdapter(Context context, CMSMineFragmentNew fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int getDataItemViewType(int position) {
        // Subtracts the header count to turn an adapter position into a data index; a header count
        // of 2 maps position 5 to data item 3.
        Object obj = getData().get(position - getHeaderViewCount());
        if (obj instanceof SdeerMineModel) {
            return TYPE_AMOUNT_DESC;
        }

        if (obj instanceof LTMineTaskList) {
            return TYPE_TASK;
        }

        return super.getDataItemViewType(position);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindDataViewHolder(holder, position);
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            Object obj = getData().get(position);
            if (obj instanceof SdeerMineModel) {
                bindAmountDesc(viewHolder, (SdeerMineModel) obj);
            } else if (obj instanceof LTMineTaskList) {
                bindTaskList(viewHolder, (LTMineTaskList) obj);
            }
        }
    }

    private void bindAmountDesc(RecyclerViewHolder viewHolder, SdeerMineModel sdeerMineModel) {
        TextView tvMemberCountTitle = viewHolder.getView(R.id.tv_member_count_title);
        TextView tvMemberCount = viewHolder.getView(R.id.tv_member_count);
        Group group = viewHolder.getView(R.id.group_show_commission);
        TextView tvCommissionAccount = viewHolder.getView(R.id.tv_commission_account);
        View icCommission = viewHolder.getView(R.id.iv_commission);
        // Only the exact string "0" selects member-count mode; any other value, null included,
        // shows the commission panel.
        if (TextUtils.equals(sdeerMineModel.commissionOff, "0")) {
            tvMemberCountTitle.setVisibility(View.VISIBLE);
            tvMemberCount.setVisibility(View.VISIBLE);
            group.setVisibility(View.GONE);
            tvCommissionAccount.setVisibility(View.GONE);
            icCommission.setVisibility(View.GONE);
            // Shows vipCount with a unit suffix appended.
            tvMemberCount.setText(String.format("%d人", sdeerMineModel.vipCount));
        } else {
            tvMemberCountTitle.setVisibility(View.GONE);
            tvMemberCount.setVisibility(View.GONE);
            group.setVisibility(View.VISIBLE);
            TextView tvVipAccount = viewHolder.getView(R.id.tv_vip_account);
            View v = viewHolder.getView(R.id.view_commission);
            tvVipAccount.setText(String.valueOf(sdeerMineModel.vipCount));
            // A null or empty amount is shown as "0" so the field is never blank.
            tvCommissionAccount.setText(TextUtils.isEmpty(sdeerMineModel.account_amt) ? "0" : sdeerMineModel.account_amt);
            // The starting state comes from the stored flag, so the choice survives rebinding and
            // restarts.
            boolean isShow = SharedPreferenceHelper.getBoolean(KEY_IS_SHOW_MISSION, false);
            setCommissionVisible(tvCommissionAccount, icCommission, isShow);
            // The listener reads the stored flag again on every tap instead of reusing the
            // captured isShow, so taps alternate. For example, stored false means the first tap
            // writes true and shows the amount, and the next tap reads true, writes false and
            // shows the icon again.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between showing the commission amount and the placeholder icon
                    boolean isShow = SharedPreferenceHelper.getBoolean(KEY_IS_SHOW_MISSION, false);
                    SharedPreferenceHelper.putBoolean(KEY_IS_SHOW_MISSION, !isShow);
                    setCommissionVisible(tvCommissionAccount, icCommission, !isShow);
                }
            });
        }
    }

    /**
     * Keeps exactly one of the amount text and the placeholder icon visible.
     */
    private void setCommissionVisible(TextView tvCommissionAccount, View icCommission, boolean isShow) {
        if (isShow) {
            tvCommissionAccount.setVisibility(View.VISIBLE);
            icCommission.setVisibility(View.GONE);
        } else {
            tvCommissionAccount.setVisibility(View.GONE);
            icCommission.setVisibility(View.VISIBLE);
        }
    }

    private void bindTaskList(RecyclerViewHolder viewHolder, LTMineTaskList mineTaskList) {
        LinearLayout llContainer = viewHolder.getView(R.id.ll_container);
        // Holders are recycled, so the children from the previous bind must be cleared first or
        // task views would pile up.
        llContainer.removeAllViews();

        // A null or empty task list leaves the container empty.
        if (mineTaskList.getItems() == null || mineTaskList.getItems().isEmpty()) {
            return;
        }

        for (int i = 0; i < mineTaskList.getItems().size(); i++) {
            LTMineTaskItem item = mineTaskList.getItems().get(i);
            View itemView = LayoutInflater.from(context).inflate(R.layout.tlr_layout_mine_task_item, llContainer, false);
            ImageView iv = itemView.findViewById(R.id.iv_icon);
            TextView tvName = itemView.findViewById(R.id.tv_name);

            // A non-zero local resource id wins; only when it is 0 is the image URL loaded through
            // ImageLoader2.
            if (item.getIcon() != 0) {
                iv.setImageResource(item.getIcon());
            } else {
                ImageLoader2.displayImage(item.getImage(), iv, null);
            }

            tvName.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is tracked first and then routed; if Internal or its router is
                    // missing, only the tracking happens.
                    trackOnItem(String.format(v.getContext().getString(R.string.track_value), "Tabname", item.getTitle()));
                    if (Internal.getInstance() != null && Internal.getInstance().getRouter() != null) {
                        Internal.getInstance().getRouter().kwOpenRouter(context, item.getLink());
                    }
                }
            });
            llContainer.addView(itemView);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Any view type not declared here is delegated to the base adapter.
        if (viewType == TYPE_AMOUNT_DESC) {
            return new RecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.lt_layout_mine_ammount_desc, parent, false));
        } else if (viewType == TYPE_TASK) {
            return new RecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.tlr_layout_mine_task, parent, false));
        }

        return super.onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public boolean isFooterEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    // Reports the item click to the monitoring component
    private void trackOnItem(String value) {
        // The formatted value is passed both as the call argument and as a string field of the
        // monitor record.
        Monitor.onMonitorMethod(this, "com.quarinex.mine.adapter.LTMineAdapter",
                "com.quarinex.mine.adapter.LTMineAdapter", "trackOnItem", false, new Object[]{value},
                new Class[]{String.class}, void.class, 0, null, String.valueOf(20351), "01", null, String.valueOf(value),
                null, null);
    }

}
