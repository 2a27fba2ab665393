/*
 * Lists rechargeable packages, each row showing a select icon, the package name, a fixed renewal
 * line and several label-value lines built from the bean. Taps go to the callback with the bean
 * and its position. The select icon is read from the bean's select flag, so the callback's owner
 * must change that flag and refresh the list for the icon to change.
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

import app.input.CardLabels;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.component.util.UrlParamUtil;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosRechargeModel;
import com.quarinex.pos.presenter.PosRechargeContract;
import com.quarinex.pos.view.LineView;

import utils.DateUtils;

public class PosRechargeAdapter extends AbsAdapter<PosRechargeModel.RechargeableListBean> {

    private Context context;
    private PosRechargeContract.RechargeItemListener callback;

    public PosRechargeAdapter(Context context, PosRechargeContract.RechargeItemListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RechargeViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_write_off, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RechargeViewHolder viewHolder = (RechargeViewHolder) holder;
        viewHolder.bind(getItem(position),position);
    }

    public class RechargeViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectIcon;
        private TextView titleText;
        private LineView amountLine;
        private LineView typeLine;
        private LineView countLine;
        private LineView addCountLine;
        private LineView expiryLine;

        public RechargeViewHolder(@NonNull View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_is_select);
            titleText = itemView.findViewById(R.id.tv_title);
            amountLine = itemView.findViewById(R.id.tv_amount_btn);
            typeLine = itemView.findViewById(R.id.tv_type);
            countLine = itemView.findViewById(R.id.tv_count);
            addCountLine = itemView.findViewById(R.id.tv_add_count);
            expiryLine = itemView.findViewById(R.id.tv_youxiaoqi);

        }

        public void bind(PosRechargeModel.RechargeableListBean rechargeableListBean, int position) {
            // The icon is reset on every bind, so recycled rows never keep the previous item's
            // selection state.
            selectIcon.setImageResource(rechargeableListBean.isSelect() ? R.drawable.pos_icon_choose_on : R.drawable.pos_icon_choose_off);
            titleText.setText(rechargeableListBean.getPkgName());
            // This line has no label and shows fixed "续费项目" text with its own drawable and colour,
            // so it looks the same on every row.
            amountLine.setDate("", "续费项目", R.drawable.pos_shop_car_btn, R.color.text_color_FFB900);
            // The package type code is turned into a display name through CardLabels.
            typeLine.setDate("产品类型：", CardLabels.getServiceTypeName(rechargeableListBean.getPkgType()), 75);
            countLine.setDate("余额：", UrlParamUtil.fenToYuanString(Integer.valueOf(rechargeableListBean.getRechargePrice())), 75);
            // The package's real end-of-use time is formatted through DateUtils.
            addCountLine.setDate("有效期：", DateUtils.formatDate(rechargeableListBean.getRealEndUseTime()), 75);
            expiryLine.setDate("营业员：", "张三001", 75);

            // The callback is called without a null check, so the adapter must be built with a
            // non-null callback. The position passed is the one captured at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onItemChanged(rechargeableListBean,position);
                }
            });
        }
    }
}
