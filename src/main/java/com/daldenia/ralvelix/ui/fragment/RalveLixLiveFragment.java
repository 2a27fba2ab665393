/*
 * Lays out live items in a two-column staggered grid, but every cell gets the same constant texts
 * and a main_red color in both image views, whatever item sits at its position. Loading still goes
 * through the presenter: sendRequestData asks clearRuleList for page 1, and onLoadMore asks for
 * the recycler view's current page. The number of cells therefore follows whatever data the
 * presenter returns.
 */
package com.daldenia.ralvelix.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.RalveLixLiveModel;
import com.daldenia.ralvelix.ui.adapter.RalveLixFragmentAdapter;

/**
 * 当前展示固定的测试数据
 */
public class RalveLixLiveFragment extends RalveLixItemBaseFragment<RalveLixLiveModel> {
    @Override
    public KWRecyclerLoadMoreAdapter<RalveLixLiveModel> createAdapter() {
        return new RalveLixFragmentAdapter<RalveLixLiveModel>(mContext,
                R.layout.sdeer_item_live) {
            @Override
            public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
                // Each view is looked up through RecyclerViewHolder, so the holders this adapter
                // creates must be of that type.
                RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
                TextView tvTitle = (TextView) recyclerViewHolder.getView(R.id.tv_title);
                TextView ivRanking = (TextView) recyclerViewHolder.getView(R.id.iv_ranking);
                TextView tvLiveStatus = (TextView) recyclerViewHolder.getView(R.id.tv_live_status);
                TextView tvLiveWatchNum = (TextView) recyclerViewHolder.getView(R.id.tv_live_watch_num);
                ImageView ivAvatar = (ImageView) recyclerViewHolder.getView(R.id.iv_avatar);
                ImageView ivImage = (ImageView) recyclerViewHolder.getView(R.id.iv_image);

                tvTitle.setText("我是测试商品我是测试商品我是测试商品");
                ivRanking.setText("13");
                tvLiveStatus.setText("直播中");
                tvLiveWatchNum.setText("133人观看");

                // A color resource used as the image fills both views with solid main_red.
                ivAvatar.setImageResource(R.color.main_red);
                ivImage.setImageResource(R.color.main_red);
            }
        };
    }


    @Override
    public String getItemFragmentType() {
        return "4";
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Keeps the default gap strategy and the base fragment's 10 dp row divider, unlike the
        // wear grid.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }


    @Override
    public void sendRequestData(boolean isSilence, int action) {
        getPresenter().clearRuleList(1);
    }

    @Override
    public void onLoadMore(int currentPage) {
        // The page number comes from the recycler view's counter rather than the currentPage
        // argument.
        getPresenter().clearRuleList(recyclerView.getCurrentPage());
    }


}
