/*
 * Lists order entries, with the goods name, the uid and a selection icon on each row. A tap clears
 * the select flag on every item in the adapter's list, sets it on the tapped item and redraws the
 * list. After a tap, only that row shows the on icon.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.DiaoDanResponse;
import com.quarinex.pos.presenter.PosScheduleOrderContract;

import java.util.List;

/**
 * @描述 挂单界面
 */
public class PosScheduleOrderAdapter extends AbsAdapter<DiaoDanResponse.SuspendListBean> {

    private Context context;
    private PosScheduleOrderContract.ScheduleOrderListener contract;

    public PosScheduleOrderAdapter(Context context, PosScheduleOrderContract.ScheduleOrderListener listener) {
        this.context = context;
        this.contract = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScheduleOrderHolder orderHolder = (ScheduleOrderHolder) holder;
        orderHolder.bind(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScheduleOrderHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_schedule_order, parent, false));
    }

    public class ScheduleOrderHolder extends RecyclerView.ViewHolder {
        private ImageView selectIcon;
        private TextView titleText;
        private TextView codeText;
        private View rowView;

        public ScheduleOrderHolder(@NonNull View itemView) {
            super(itemView);
            this.rowView = itemView;
            selectIcon = itemView.findViewById(R.id.iv_is_select);
            titleText = itemView.findViewById(R.id.tv_title);
            codeText = itemView.findViewById(R.id.tv_dh);
        }


        public void bind(DiaoDanResponse.SuspendListBean item) {
            // This is the adapter's list as read when the row is bound. The click handler below
            // clears the flags across this whole list, not just on visible rows.
            List<DiaoDanResponse.SuspendListBean> dataList = getDataList();
            selectIcon.setImageResource(item.isSelect() ? R.drawable.pos_btn_chose_on : R.drawable.pos_btn_chose_off);
            titleText.setText(item.getGoodsName());
            // Prefixing "" turns the uid into a String, so setText shows it as text instead of
            // treating an int as a string resource id.
            codeText.setText("" + item.getUid());
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重置
                    for (DiaoDanResponse.SuspendListBean suspendListBean : dataList) {
                        suspendListBean.setSelect(false);
                    }
                    //只选择当前
                    item.setSelect(true);
                    // A full redraw is needed because the previously selected row may be anywhere
                    // in the list, and its icon must switch off as well.
                    notifyDataSetChanged();

                }
            });

        }
    }

}
