/*
 * Binds recharge options into a RecyclerView list. Each row shows the recharge amount, the gift
 * amount, the balance and validity after recharging, and a toggleable selection mark. The host
 * must call setRechargePrice and setRealEndUseTime before rows are bound, because bind reads both
 * fields for every row. Tapping a row flips only that item's select flag and redraws the whole
 * list, so any number of options can be selected at once.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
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
import com.quarinex.component.util.UrlParamUtil;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosRechargeModel;
import com.quarinex.pos.presenter.PosRechargeDetailContract;
import com.quarinex.pos.view.LineView;

import java.math.BigDecimal;

import utils.DateUtils;

/**
 * @描述 充值细节列表
 */
public class PosRechargeDetailAdapter extends AbsAdapter<PosRechargeModel.RechargeableListBean.RechargeListBean> {

    private Context context;
    private PosRechargeDetailContract.RechargeDetailListener contract;
    /**
     * Current balance as a numeric string. Every bind adds it to the option's prices, so it must
     * be set and parseable before the first row is bound, or new BigDecimal throws.
     */
    private String rechargePrice;
    /**
     * Read by every bind. A null value is not "0", so it reaches new BigDecimal and throws; set it
     * before the list is shown.
     */
    private String realEndUseTime;

    public PosRechargeDetailAdapter(Context context, PosRechargeDetailContract.RechargeDetailListener listener) {
        this.context = context;
        this.contract = listener;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only RechargeItemHolder rows, whatever
        // the view type.
        RechargeItemHolder itemHolder = (RechargeItemHolder) holder;
        itemHolder.bind(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RechargeItemHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_write_off, parent, false));
    }

    public class RechargeItemHolder extends RecyclerView.ViewHolder {
        private ImageView selectIcon;
        private TextView titleText;
        private LineView amountButton;
        private LineView typeLine;
        private LineView countLine;
        private LineView addCountLine;
        private LineView validityLine;

        public RechargeItemHolder(@NonNull View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_is_select);
            titleText = itemView.findViewById(R.id.tv_title);
            amountButton = itemView.findViewById(R.id.tv_amount_btn);
            typeLine = itemView.findViewById(R.id.tv_type);
            countLine = itemView.findViewById(R.id.tv_count);
            addCountLine = itemView.findViewById(R.id.tv_add_count);
            validityLine = itemView.findViewById(R.id.tv_youxiaoqi);
        }


        public void bind(PosRechargeModel.RechargeableListBean.RechargeListBean item) {
            selectIcon.setImageResource(item.isSelect() ? R.drawable.pos_icon_choose_on : R.drawable.pos_icon_choose_off);
            titleText.setTextColor(ContextCompat.getColor(context, item.isSelect()
                    ? R.color.text_color_FFB900 : R.color.text_color_4b4b57));
            titleText.setText("充值：￥" + UrlParamUtil.fenToYuanString(Integer.valueOf(item.getRenewPrice())));
            // The amount button in the shared layout is hidden with INVISIBLE rather than GONE, so
            // it keeps its space in the row.
            amountButton.setVisibility(View.INVISIBLE);
            this.typeLine.setDate("赠送金额：", UrlParamUtil.fenToYuanString(Integer.valueOf(item.getGivePrice())), 90);
            // The balance after recharge is rechargePrice + renewPrice + givePrice, summed as
            // BigDecimal and truncated by intValue before formatting. For example, 1000 + 5000 +
            // 500 passes 6500 to fenToYuanString.
            countLine.setDate("充值后余额：", UrlParamUtil.fenToYuanString(new BigDecimal(rechargePrice).add(new BigDecimal(item.getRenewPrice())).add(new BigDecimal(item.getGivePrice())).intValue()), 90);
            // When realEndUseTime is exactly "0" it is shown as is. Any other value is
            // treated as a number, has giveTime added and is formatted as a date, so a non-numeric
            // string throws NumberFormatException.
            addCountLine.setDate("充值后有效期：", TextUtils.equals("0", realEndUseTime) ? realEndUseTime : DateUtils.formatDate(new BigDecimal(realEndUseTime).add(new BigDecimal(item.getGiveTime())).toPlainString()));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this item is toggled and no other flag is cleared. notifyDataSetChanged
                    // then rebinds every visible row, so the icon and title colour follow the new
                    // flag.
                    item.setSelect(!item.isSelect());
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setRealEndUseTime(String realEndUseTime) {
        this.realEndUseTime = realEndUseTime;
    }

    public void setRechargePrice(String rechargePrice) {
        this.rechargePrice = rechargePrice;
    }

}
