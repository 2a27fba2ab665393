/*
 * Shows a paged list of seckill items, binding each row's picture, title, two prices, remaining
 * stock and sold-percentage bar, and turning taps on a row or its share icon into a routed
 * navigation followed by a tracking report. createAdapter supplies an anonymous
 * RalveLixFragmentAdapter whose bind step reads the model getters and wires click lambdas that
 * capture the row's model and position. Each handler calls the detail or share helper first, then
 * the matching Monitor report. Data comes through the inherited presenter's loadActivities: the
 * first request always asks for page 1, later pages use the recycler view's current page.
 */
package com.daldenia.ralvelix.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.daldenia.component.util.image.ImageLoader2;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.RalveLixSeckillModel;
import com.daldenia.ralvelix.ui.adapter.RalveLixFragmentAdapter;
import com.daldenia.ralvelix.ui.view.SeckillRateProgressBar;

import java.util.Locale;

import pricing.PriceFormatter;

import app.ralvelix.api.RalveLixServerUrl;

/**
 * The base class is parameterised with the seckill model, so getData() inside the adapter yields
 * RalveLixSeckillModel rows.
 */
public class RalveLixSeckillFragment extends RalveLixItemBaseFragment<RalveLixSeckillModel> {

    @Override
    public KWRecyclerLoadMoreAdapter<RalveLixSeckillModel> createAdapter() {
        // Each row inflates sdeer_item_seckill; binding needs every view id looked up below in
        // that layout, because findViewById returns null for a missing id and the following setter
        // calls would then throw.
        return new RalveLixFragmentAdapter<RalveLixSeckillModel>(mContext, R.layout.sdeer_item_seckill) {
            @Override
            public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
                // position indexes straight into the adapter's data list, so it must be below
                // getData()'s size.
                RalveLixSeckillModel data = getData().get(position);
                ImageView ivImage = holder.itemView.findViewById(R.id.iv_image);
                TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
                TextView tvOriginPrice = holder.itemView.findViewById(R.id.tv_origin_price);
                SeckillRateProgressBar srpRate = holder.itemView.findViewById(R.id.srp_rate);
                TextView tvSurplusNum = holder.itemView.findViewById(R.id.tv_surplus_num);
                TextView tvPromPrice = holder.itemView.findViewById(R.id.tv_prom_price);
                ImageView ivShare = holder.itemView.findViewById(R.id.iv_share);

                // Takes the first cover image's URL and leaves imgUrl null when the list is null
                // or empty; shareSeckillItem repeats the same choice.
                String imgUrl = null;
                if (data.getCover_img() != null && data.getCover_img().size() > 0) {
                    imgUrl = data.getCover_img().get(0).getUrl();
                }
                ImageLoader2.load(imgUrl, ivImage);
                tvTitle.setText(data.getGoods_name());
                tvOriginPrice.setText(String.format("¥%s", PriceFormatter.formatPrice(data.getOriginal_price())));
                tvPromPrice.setText(String.format("¥%s", PriceFormatter.formatPrice(data.getFloor_price())));
                // Remaining stock is goods_num minus virtual_success_count, clamped at zero:
                // goods_num 100 with virtual_success_count 120 gives -20, shown as 0.
                long surplusNum = data.getGoods_num() - data.getVirtual_success_count();
                if (surplusNum < 0) {
                    surplusNum = 0;
                }
                // Locale.CHINA fixes how %d formats the count, whatever the device locale is.
                tvSurplusNum.setText(String.format(Locale.CHINA, "还剩%d件", surplusNum));
                // Percent sold uses success_count, not the virtual count above, computed in float
                // and truncated by the int cast: 37 of 120 gives 3700/120 = 30.83, so 30. A
                // goods_num of 0 or less yields 0 instead of dividing by it.
                srpRate.setPercent(data.getGoods_num() > 0 ? (int) ((data.getSuccess_count() * 100f) / data.getGoods_num()) : 0);
                // The lambdas capture this bind call's data and position, so a click reports the
                // position the row had when it was last bound.
                ivShare.setOnClickListener(v -> onSeckillShareClick(data, position, v));
                holder.itemView.setOnClickListener(v -> onSeckillItemClick(data, position, v));
            }

            private void onSeckillShareClick(RalveLixSeckillModel data, int position, View v) {
                shareSeckillItem(data);
                // The track value fills the track_value_2 string resource with two key/value
                // pairs, Tabname with the fragment's tabName and skuid with the item's SKU id.
                trackOnShareProduct(String.valueOf(position), String.format(RalveLixSeckillFragment.this.getString(R.string.track_value_2)
                        , "Tabname", tabName, "skuid", data.getSku_id()));
            }

            private void onSeckillItemClick(RalveLixSeckillModel data, int position, View v) {
                // Same order as the share handler: navigate to the detail route, then report the
                // click.
                openSeckillDetail(data);
                trackOnProduct(String.valueOf(position), String.format(RalveLixSeckillFragment.this.getString(R.string.track_value_2)
                        , "Tabname", tabName, "skuid", data.getSku_id()));
            }

            // reports the product click to the tracking monitor
            private void trackOnProduct(String position, String trackValue) {
                // Hands the monitor the adapter instance, class and method names, the two
                // arguments with their declared types, then position and track value again as
                // strings; the numeric code is what separates this report from the share report.
                Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.fragment.RalveLixSeckillFragment$1",
                        "com.daldenia.ralvelix.ui.fragment.RalveLixSeckillFragment", "trackOnProduct", false,
                        new Object[]{position, trackValue}, new Class[]{String.class, String.class}, void.class, 0, null,
                        String.valueOf(20155), "03", String.valueOf(position), String.valueOf(trackValue), null, null);
            }

            // reports the share click to the tracking monitor
            private void trackOnShareProduct(String position, String trackValue) {
                // Same call as trackOnProduct except for the method name and its numeric code.
                Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.fragment.RalveLixSeckillFragment$1",
                        "com.daldenia.ralvelix.ui.fragment.RalveLixSeckillFragment", "trackOnShareProduct", false,
                        new Object[]{position, trackValue}, new Class[]{String.class, String.class}, void.class, 0, null,
                        String.valueOf(20156), "03", String.valueOf(position), String.valueOf(trackValue), null, null);
            }

            // The detail route is DetailUrl.template with the SKU id put in by String.format,
            // navigated from the adapter's context.
            public void openSeckillDetail(RalveLixSeckillModel data) {
                Router.getInstance()
                        .build(String.format(RalveLixServerUrl.DetailUrl.template, data.getSku_id()))
                        .navigation(context);
            }
            public void shareSeckillItem(RalveLixSeckillModel data) {
                String imgUrl = null;
                if (data.getCover_img() != null && data.getCover_img().size() > 0) {
                    imgUrl = data.getCover_img().get(0).getUrl();
                }

                // The share route reads everything from this bundle; shareType 1 is sent here,
                // while the share-profits list sends 3.
                Bundle bundle = new Bundle();
                bundle.putInt("shareType", 1);
                bundle.putString("picUrl", imgUrl);
                bundle.putString("desc", data.getGoods_name());
                // The long literal makes the product long, so large values do not wrap as int
                // arithmetic would: 1700 becomes "1700000".
                bundle.putString("time", String.valueOf(data.getEnd_time()*1000L));
                bundle.putString("startTime",String.valueOf(data.getStart_time()*1000L));
                // Prices go out as String.valueOf of the raw getters, not the PriceFormatter text
                // shown in the row.
                bundle.putString("originalPrice",String.valueOf(data.getOriginal_price()));
                bundle.putString("price",String.valueOf(data.getFloor_price()));
                bundle.putString("token", data.getToken());
                bundle.putString("activeId", data.getId());
                bundle.putString("skuid", data.getSku_id());
                // A one-field JSON built by concatenation, e.g. SKU id 42 gives {"skuid":"42"};
                // the same text goes to trackSeckillShareParams once navigation is started.
                bundle.putString("trackParam", "{\"skuid\":\""+data.getSku_id()+"\"}");
                Router.getInstance().build("shareboard")
                        .with(bundle)
                        .navigation(context);
                trackSeckillShareParams("{\"skuid\":\""+data.getSku_id()+"\"}");
            }
        };
    }

    @Override
    public void sendRequestData(boolean isRefresh, int page) {
        // Always requests page 1 and ignores isRefresh and page, so every reload restarts the
        // list.
        getPresenter().loadActivities(1);
    }

    @Override
    public void onLoadMore(int nextPage) {
        // nextPage is not used; the page number comes from the recycler view's own counter.
        getPresenter().loadActivities(recyclerView.getCurrentPage());
    }

    @Override
    public String getItemFragmentType() {
        // The type key reported here is "1"; the share-profits list reports "0".
        return "1";
    }

    public void trackSeckillShareParams(String s)
    {

    }
}
