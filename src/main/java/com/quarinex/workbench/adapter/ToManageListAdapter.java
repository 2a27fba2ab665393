/*
 * Shows a list of members to follow up on, each row with an avatar, name, level and a line stating
 * when they last spent and how much. onCreateDataViewHolder inflates the same row layout for every
 * view type. onBindDataViewHolder fills each row from a MemberListBean. bindDealTotal builds the
 * spending sentence, and the arrow icon opens that member's detail page through the internal
 * router.
 */
package com.quarinex.workbench.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.internal.Internal;
import com.quarinex.workbench.R;
import com.quarinex.workbench.model.ToManageList;
import com.daldenia.component.util.image.ImageLoader2;

import app.workbench.DateUtil;

import log.Logger2;

import pricing.PriceFormatter;

public class ToManageListAdapter extends KWRecyclerLoadMoreAdapter<ToManageList.MemberListBean> {

    public ToManageListAdapter(Context context) {
        super(context);
    }

    public static Context getAdapterContext(ToManageListAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Builds "<date>在店内消费了<amount>元" with only the amount coloured #ed0026.
     */
    private void bindDealTotal(RecyclerViewHolder r, ToManageList.MemberListBean b) {
        String dealTotalPayment = b.getDealTotalPayment();
        // Stays 0 when parsing fails, including for null or non-numeric text, so the row then
        // shows a zero amount instead of crashing.
        long l = 0;
        try {
            l = Long.parseLong(dealTotalPayment);
        } catch (Exception e) {
            Logger2.error("loadDealTotalPayment", e);
        }

        TextView tv_content = r.getView(R.id.tv_content);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The deal time is parsed and re-formatted by DateUtil before it leads the sentence.
        ssb.append(DateUtil.formatDate(DateUtil.parseDate(b.getDealGenTime())));
        ssb.append("在店内消费了");
        SpannableString span = new SpannableString(PriceFormatter.formatPrice(l, true));
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#ed0026")), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(span);
        ssb.append("元");

        tv_content.setText(ssb);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders get a finish text before the base adapter binds them.
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).footerView.setLoadFinishText(R.string.order_to_shop_no_data);
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindDataViewHolder(holder, position);
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder r = (RecyclerViewHolder) holder;
            ToManageList.MemberListBean b = getData().get(position);
            ImageLoader2.loadImage(b.getHeadPic(), (ImageView) r.getView(R.id.iv_head_pic), null);
            TextView tv_name = r.getView(R.id.tv_name);
            tv_name.setText(b.getTrueName());
            TextView tv_card = r.getView(R.id.tv_card);
            tv_card.setText(b.getMemberLevelStr());
            bindDealTotal(r, b);
            // A new listener is set on each bind, replacing any left on the recycled view, so each
            // tap uses the current row's uid.
            r.getView(R.id.iv_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation is skipped silently when the internal instance or its router is
                    // missing.
                    if (Internal.getInstance() != null
                            && Internal.getInstance().getRouter() != null) {
                        // The detail URL is the app host plus a fixed path with target=2 and the
                        // member's uid appended.
                        Internal.getInstance().getRouter().kwOpenRouter(getAdapterContext(ToManageListAdapter.this), HostUrls.BaseHosts.appHost + "m/module/workwx-member/detail?target=2&uid=" + b.getUid());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row, whatever viewType the base adapter passes.
        return new RecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.layout_to_manage_list_item, parent, false));
    }
}
