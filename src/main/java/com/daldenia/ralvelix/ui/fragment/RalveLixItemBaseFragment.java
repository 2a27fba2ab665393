/*
 * Base for the tab fragments: each subclass supplies an adapter and its load calls, and the
 * presenter reports back through showItems or showError. onViewCreated wires the BBSRecyclerView
 * with the subclass's adapter, divider and layout manager, a start page of 1, pages of 20,
 * load-more on and pull-to-refresh off. It also registers this fragment as the request listener,
 * so the view calls the subclass's sendRequestData and onLoadMore. Results and failures are
 * forwarded to the view's execute listener, which then marks the load finished.
 */
package com.daldenia.ralvelix.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.util.DensityUtil;
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView;
import com.daldenia.component.ui.view.bbsview.DefaultBbsExecuteListener;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.mvp.RalveLixTabsContract;
import com.daldenia.ralvelix.mvp.RalveLixTabsPresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RalveLixItemBaseFragment<T> extends
        BSBaseFragment<RalveLixTabsContract.View, RalveLixTabsPresenter>
        implements RalveLixTabsContract.View<T>, AbsBBSRecyclerView.BBSRequestListener {

    /**
     * Assigned in onViewCreated; presenter callbacks and subclass load methods dereference it, so
     * they must not run before the view exists.
     */
    public BBSRecyclerView recyclerView;
    public boolean materialShareEnabled = false;
    public String tabName;

    public abstract KWRecyclerLoadMoreAdapter<T> createAdapter();

    @NotNull
    @Override
    public RalveLixTabsPresenter createPresenter() {
        return new RalveLixTabsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdeer_fragment_recommend_share;
    }

    @Override public void onViewCreated(
            @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read from preferences each time the view is created; subclass adapters check it when
        // sharing.
        materialShareEnabled = SharedPreferenceHelper.getBoolean(
                "support_material_share", false);
        // Requires the fragment to have arguments; a missing tab_name leaves tabName null.
        tabName = getArguments().getString("tab_name");

        recyclerView = view.findViewById(R.id.bbs_recyclerView);
        recyclerView.getRecyclerView().addItemDecoration(getDividerItemDecoration());
        int offset = DensityUtil.dip2px(mContext, 10.0F);
        // With clipToPadding off, the 10 dp top padding is a starting gap that items scroll
        // through instead of a clipped band.
        recyclerView.getRecyclerView().setClipToPadding(false);
        recyclerView.getRecyclerView().setPadding(0, offset, 0, 0);
        // createAdapter runs here, after materialShareEnabled and tabName are set, so the adapter
        // sees their current values.
        recyclerView.setAdapter(createAdapter())
                .setStartPage(1)// 初始页号
                .setPageSize(20)
                .setLayoutManager(getLayoutManager())
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(false)
                .setBbsRequestListener(this)
                .setBbsExecuteListener(new DefaultBbsExecuteListener<>(recyclerView))
                .build();
    }

    @Override
    public void showError(String errorInfo) {
        // The failure is reported before the load is finished, the same order that showItems uses.
        recyclerView.getBbsExecuteListener().onFail(errorInfo);
        recyclerView.getBbsExecuteListener().onFinish();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Rows are separated by a transparent 10 dp drawable, so the gap is empty space, not a
        // drawn line.
        DividerItemDecoration divider = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        GradientDrawable horizontal = new GradientDrawable();
        horizontal.setColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        horizontal.setShape(GradientDrawable.RECTANGLE);
        horizontal.setSize(0, DensityUtil.dip2px(mContext, 10.0F));
        divider.setDrawable(horizontal);
        return divider;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void showItems(List<T> items) {
        recyclerView.getBbsExecuteListener().onSuccess(items);
        recyclerView.getBbsExecuteListener().onFinish();
    }

    @Override
    public void doLazyRequest() {
        // The first load is delayed until the tab is requested lazily, and then goes through
        // sendRequestData.
        recyclerView.startRefresh();
    }
}
