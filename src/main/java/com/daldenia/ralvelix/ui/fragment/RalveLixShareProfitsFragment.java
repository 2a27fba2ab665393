/*
 * Shows a paged list of share-profits products whose rows bind name, store price, reward text and
 * picture, and whose taps on the row or share icon route to a detail or share screen before a
 * tracking report is sent. The anonymous adapter from createAdapter gets views through
 * RecyclerViewHolder.getView, and its click lambdas capture each row's model and position. Sharing
 * picks its route from the inherited materialShareEnabled flag, sending the same bundle either to
 * a material list or to the share board. Data comes from the presenter's loadRuleList, page 1
 * first and then the recycler view's current page.
 */
package com.daldenia.ralvelix.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.daldenia.component.util.image.ImageLoader2;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.RalveLixShareProfitsModel;
import com.daldenia.ralvelix.ui.adapter.RalveLixFragmentAdapter;

import pricing.PriceFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ralvelix.api.RalveLixServerUrl;

/**
 * Parameterised with the share-profits model, so getData() in the adapter yields
 * RalveLixShareProfitsModel rows.
 */
public class RalveLixShareProfitsFragment extends RalveLixItemBaseFragment<RalveLixShareProfitsModel> {

    @Override
    public KWRecyclerLoadMoreAdapter<RalveLixShareProfitsModel> createAdapter() {
        return new RalveLixFragmentAdapter<RalveLixShareProfitsModel>(mContext, R.layout.sdeer_item_share_profits) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
                RalveLixShareProfitsModel data = getData().get(position);
                // The cast requires the adapter to hand over RecyclerViewHolder instances; any
                // other holder type throws ClassCastException here.
                RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
                TextView tvTitle = recyclerViewHolder.getView(R.id.tv_title);
                TextView tvPromPrice = recyclerViewHolder.getView(R.id.tv_prom_price);
                TextView tvProfits = recyclerViewHolder.getView(R.id.tv_profits);
                ImageView ivImage = recyclerViewHolder.getView(R.id.iv_image);
                ImageView ivShare = recyclerViewHolder.getView(R.id.iv_share);

                tvTitle.setText(data.getSkuName());
                // The price text is the yen sign joined to PriceFormatter's output by
                // concatenation, which is the lint case the SetTextI18n annotation above silences.
                tvPromPrice.setText("¥" + PriceFormatter.formatPrice(data.getStorePrice()));
                // Reward text is shown exactly as the model gives it, with no formatting.
                tvProfits.setText(data.getRewardShortInfo());
                ImageLoader2.load(data.getSkuPicUrl(), ivImage);
                // Both lambdas capture this bind's data and position, so a click reports the
                // position from the row's last bind.
                holder.itemView.setOnClickListener(v -> onShareProfitsItemClick(data, position, v));
                ivShare.setOnClickListener(v -> onShareProfitsShareClick(data, position, v));
            }

            private void onShareProfitsShareClick(RalveLixShareProfitsModel data, int position, View v) {
                shareShareProfitsItem(data);
                // The track value fills track_value_2 with Tabname and the fragment's tabName,
                // then skuid and the item's SKU id.
                trackOnShareProduct(String.valueOf(position), String.format(RalveLixShareProfitsFragment.this.getString(R.string.track_value_2)
                        , "Tabname", tabName, "skuid", data.getSkuId()));
            }

            private void onShareProfitsItemClick(RalveLixShareProfitsModel data, int position, View v) {
                // Navigation happens before the report, matching the share handler's order.
                openShareProfitsProduct(data);
                trackOnProduct(String.valueOf(position), String.format(RalveLixShareProfitsFragment.this.getString(R.string.track_value_2)
                        , "Tabname", tabName, "skuid", data.getSkuId()));
            }

            // reports the product click to the tracking monitor
            private void trackOnProduct(String position, String trackValue) {
                // Passes the adapter instance, class and method names, the arguments with their
                // types, and position and track value again as strings; the numeric code tells
                // this report apart from the share report.
                Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.fragment.RalveLixShareProfitsFragment$1",
                        "com.daldenia.ralvelix.ui.fragment.RalveLixShareProfitsFragment", "trackOnProduct", false,
                        new Object[]{position, trackValue}, new Class[]{String.class, String.class}, void.class, 0, null,
                        String.valueOf(20155), "03", String.valueOf(position), String.valueOf(trackValue), null, null);
            }

            // reports the share click to the tracking monitor
            private void trackOnShareProduct(String position, String trackValue) {
                // Differs from trackOnProduct only in the method name and numeric code.
                Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.fragment.RalveLixShareProfitsFragment$1",
                        "com.daldenia.ralvelix.ui.fragment.RalveLixShareProfitsFragment", "trackOnShareProduct",
                        false, new Object[]{position, trackValue}, new Class[]{String.class, String.class}, void.class, 0, null,
                        String.valueOf(20156), "03", String.valueOf(position), String.valueOf(trackValue), null, null);
            }

            // The route is DetailUrl.template with the SKU id put in by String.format.
            public void openShareProfitsProduct(RalveLixShareProfitsModel data) {
                Router.getInstance()
                        .build(String.format(RalveLixServerUrl.DetailUrl.template, data.getSkuId()))
                        .navigation(context);
            }
            public void shareShareProfitsItem(RalveLixShareProfitsModel data) {
                Bundle bundle = new Bundle();
                // shareType 3 is sent here, against 1 in the seckill list; the picture URL comes
                // straight from getSkuPicUrl with no first-image lookup.
                bundle.putInt("shareType", 3);

                bundle.putString("picUrl", data.getSkuPicUrl());
                bundle.putString("desc", data.getSkuName());
                // getStorePrice goes out as returned, not as the formatted text shown in the row.
                bundle.putString("price", data.getStorePrice());
                bundle.putString("skuid", data.getSkuId());
                // %s substitution gives the same one-field JSON as the seckill list: SKU id 42
                // yields {"skuid":"42"}.
                bundle.putString("trackParam", String.format("{\"skuid\":\"%s\"}", data.getSkuId()));

                // materialShareEnabled is read at click time, not at bind time, so a change after
                // binding still affects later shares; both branches pass the identical bundle.
                if (materialShareEnabled) {
                    Router.getInstance().build("product_material_list")
                            .with(bundle)
                            .navigation(context);
                } else {
                    Router.getInstance().build("shareboard")
                            .with(bundle)
                            .navigation(context);
                }
            }
        };
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void sendRequestData(boolean isRefresh, int page) {
        // Always requests page 1 and ignores isRefresh and page, so a reload starts the rule list
        // over.
        getPresenter().loadRuleList(1);
    }

    @Override
    public void onLoadMore(int nextPage) {
        // nextPage is not used; the page number comes from the recycler view's own counter.
        getPresenter().loadRuleList(recyclerView.getCurrentPage());
    }

    @Override
    public String getItemFragmentType() {
        // The type key reported here is "0"; the seckill list reports "1".
        return "0";
    }

    public void trackShareProfitsShareParams(String s)
    {

    }

}
