/*
 * Lists the articles of one column in a paged vertical list, each row showing a cover, title,
 * author, read count and like count. The base fragment drives loading: it calls sendRequestData
 * for page 1 and onLoadMore for later pages, and both hand the columnId taken from the fragment
 * arguments to the presenter. Tapping a row opens the article route built from its id and the
 * session's platform number. Tapping the share icon routes a bundle of article fields to either
 * the material list or the share board. Each of these two actions then reports a tracking event
 * with the row position, tab name and article id.
 */
package com.daldenia.ralvelix.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ralvelix.api.RalveLixServerUrl;

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.daldenia.component.util.image.ImageLoader2;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.RalveLixHotArticlesModel;
import com.daldenia.ralvelix.ui.adapter.RalveLixFragmentAdapter;

public class RalveLixHotArticlesFragment extends
        RalveLixItemBaseFragment<RalveLixHotArticlesModel> {
    @Override
    public KWRecyclerLoadMoreAdapter<RalveLixHotArticlesModel> createAdapter() {
        return new RalveLixFragmentAdapter<RalveLixHotArticlesModel>(mContext,
                R.layout.sdeer_item_hot_articles) {
            @Override
            public void onBindItemViewHolder(RecyclerView.ViewHolder holder1,
                    int position) {
                RalveLixHotArticlesModel data = (RalveLixHotArticlesModel) getData().get(position);
                ImageView imageImage = (ImageView) holder1.itemView.findViewById(R.id.iv_image);
                TextView tvTitle = (TextView) holder1.itemView.findViewById(R.id.tv_title);
                TextView tvDesc = (TextView) holder1.itemView.findViewById(R.id.tv_desc);
                TextView tvReadCount = (TextView) holder1.itemView.findViewById(R.id.tv_read_count);
                TextView tvZan = (TextView) holder1.itemView.findViewById(R.id.tv_zan);
                ImageView ivShare = (ImageView) holder1.itemView.findViewById(R.id.iv_share);
                ImageLoader2.loadImage(data.getCover_path(), imageImage);
                tvTitle.setText(data.getTitle_text());
                tvDesc.setText(data.getAuthor_name());
                tvReadCount.setText(data.getRead_num_desc());
                tvZan.setText(data.getGood_num_desc());

                // The article URL is formatted during bind from the ArticleUrl pattern, using the
                // article id and the platform number cached for the current login session, so a
                // later session change only shows up once the row is bound again.
                final String url = String
                        .format(RalveLixServerUrl.ArticleUrl.format, data.getId(),
                                LoginSessionCache.getInstance().getPlatformNum());
                // Listeners are replaced on every bind so that a recycled row always acts on the
                // item it currently shows, not the one it held before.
                holder1.itemView.setOnClickListener(v -> {
                    openRoute(url, position, data, v);
                });
                ivShare.setOnClickListener(v -> {
                    share(data, position, v);
                });
            }


            // Navigates first, then records the click; the tracking value is the track_value_2
            // format resource filled with four arguments (the labels and values for tab name and
            // article id), and tabName is read from the base fragment at click time.
            private void openRoute(String url, int position,
                    RalveLixHotArticlesModel data, View v) {
                Router.getInstance().build(url).navigation(context);
                trackOnProduct(String.valueOf(position),
                        String.format(getString(R.string.track_value_2), "Tabname", tabName,
                                "artId", String.valueOf(data.getId())));
            }

            private void share(RalveLixHotArticlesModel data, final int position, View
                    v) {
                // Builds the share payload from the cover, title, author avatar, article id and
                // author name; columnId is added only when the article carries column info, so
                // receivers must cope with a bundle that lacks it.
                Bundle bundle = new Bundle();
                bundle.putInt("shareType", 2);
                bundle.putString("picUrl", data.getCover_path());
                bundle.putString("desc", data.getTitle_text());
                bundle.putString("headPicUrl", data.getAvatar_url());
                bundle.putString("articleId", String.valueOf(data.getId()));
                bundle.putString("name", data.getAuthor_name());
                if (data.getColumn_info() != null) {
                    bundle.putString("columnId", data.getColumn_info().getId());
                }
                // The article id as a one-field JSON string, e.g. id 42 gives {"artId":"42"}.
                bundle.putString("trackParam", String.format(
                        "{\"artId\":\"%s\"}",
                        data.getId()));

                // materialShareEnabled comes from the support_material_share preference read in
                // the base onViewCreated and defaults to false, so the share board is the default
                // route.
                if (materialShareEnabled) {
                    Router.getInstance().build("product_material_list").with(bundle)
                            .navigation(context);
                } else {
                    Router.getInstance().build("shareboard").with(bundle).navigation
                            (context);
                }
                trackOnShareProduct(String.valueOf(position),
                        String.format(getString(R.string.track_value_2), "Tabname", tabName,
                                "artId", String.valueOf(data.getId())));
            }

            // 点击文章埋点
            private void trackOnProduct(String position, String trackValue) {
                // Reports the click through the monitor, passing this method's name, its argument
                // values and types, event code 20157, and the position and tracking value as extra
                // fields; trackOnShareProduct differs only in method name and event code.
                Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.fragment.RalveLixHotArticlesFragment$1",
                        "com.daldenia.ralvelix.ui.fragment.RalveLixHotArticlesFragment", "trackOnProduct", false,
                        new Object[]{position, trackValue}, new Class[]{String.class, String.class}, void.class, 0, null,
                        String.valueOf(20157), "03", String.valueOf(position), String.valueOf(trackValue), null, null);
            }

            // 分享文章埋点
            private void trackOnShareProduct(String position, String trackValue) {
                Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.fragment.RalveLixHotArticlesFragment$1",
                        "com.daldenia.ralvelix.ui.fragment.RalveLixHotArticlesFragment", "trackOnShareProduct", false,
                        new Object[]{position, trackValue}, new Class[]{String.class, String.class}, void.class, 0, null,
                        String.valueOf(20158), "03", String.valueOf(position), String.valueOf(trackValue), null, null);
            }
        };
    }


    @Override
    public String getItemFragmentType() {
        return "5";
    }

    public void trackEvent(String trackParam) {

    }


    /**
     * Empty until onCreate copies column_id from the arguments; Bundle.getString gives null when
     * arguments exist but that key is absent.
     */
    private String columnId = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            columnId = getArguments().getString("column_id");
        }
    }

    @Override
    public void sendRequestData(boolean isSilence, int action) {
        // A refresh always restarts from page 1, whatever isSilence and action are.
        getPresenter().loadColumnItems(1, columnId);
    }

    @Override
    public void onLoadMore(int currentPage) {
        // The page number comes from the recycler view's own page counter, not from the
        // currentPage argument.
        getPresenter().loadColumnItems(recyclerView.getCurrentPage(), columnId);
    }
}
