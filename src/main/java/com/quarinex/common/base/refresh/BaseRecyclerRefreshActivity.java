/*
 * Activity base for a list page: a RecyclerView inside a smart refresh layout, with a state layout
 * and a title bar that can be swapped for a custom view. In onCreate it looks up the views,
 * registers itself as the refresh and load-more listener and builds the adapter from the
 * subclass's createRecyclerAdapter. Pull-to-refresh and load-more gestures are passed to the
 * presenter's onRefresh and onLoadMore, which do the paging. The enable switches write directly to
 * the refresh and state layouts.
 */
package com.quarinex.common.base.refresh;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.daldenia.component.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @desc: 基础带刷新viewContent实现类
 */
public abstract class BaseRecyclerRefreshActivity<V extends BaseRecyclerRefreshContact.View, P extends BaseRecyclerRefreshPresenter<V, Model>, Model>
        extends BSBaseActivity<V, P> implements OnRefreshListener, OnLoadMoreListener, BaseRecyclerRefreshContact.View {
    public RecyclerView recyclerView;
    public LinearLayout rootLayout, titleContentLayout;
    public RefreshLayout refreshLayout;
    public StateLayout2 stateLayout;
    public RecyclerView.Adapter recyclerAdapter;
    public TitleBarLayout titleBarLayout;

    private void initView() {
        titleBarLayout = findViewById(R.id.tbl_title);
        recyclerView = findViewById(R.id.rv_content);
        refreshLayout = findViewById(R.id.srl_layout);
        rootLayout = findViewById(R.id.ll_root);
        stateLayout = findViewById(R.id.st_state_layout);
        titleContentLayout = findViewById(R.id.ll_title_content);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManger() {
        // A new LinearLayoutManager is made on each call, so a second setRecyclerAdapter call also
        // replaces the layout manager.
        return new LinearLayoutManager(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_recycler_refresh;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerView getRvContent() {
        return recyclerView;
    }

    @Override
    public StateLayout2 getStateLayout() {
        return stateLayout;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the listeners and the adapter are set, since both use the fields it fills.
        initView();
        // 设置监听处理
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        setRecyclerAdapter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout2) {
        // The layout argument is not used; paging is left to the presenter.
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout2) {
        mPresenter.onRefresh();
    }


    @Override
    public RecyclerView.Adapter getRecyclerAdapter() {
        return recyclerAdapter;
    }

    @Override
    public void setCustomTitleLayout(View view) {
        if (view == null) return;
        // Removing the view from its old parent detaches it so it can be added here; its
        // siblings stay in place.
        ViewGroup oldParent = (ViewGroup) view.getParent();
        if(oldParent != null){
            oldParent.removeView(view);
        }
        // The prior custom view is not removed, so a second call adds another view beside the
        // first.
        titleBarLayout.setVisibility(View.GONE);
        titleContentLayout.addView(view);
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        // Auto load-more and manual load-more are toggled together, so disabling stops both the
        // scroll trigger and the pull-up gesture.
        refreshLayout.setEnableAutoLoadMore(enabled);
        refreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public TitleBarLayout getTitleBarLayout() {
        return titleBarLayout;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }

    @Override
    public void setEnableStateLayout(boolean enabled) {
        stateLayout.setEnableStateLayout(enabled);
    }

    @Override
    public void setRecyclerAdapter() {
        recyclerAdapter = createRecyclerAdapter();
        // With a null adapter, the RecyclerView gets neither a layout manager nor an adapter.
        if (recyclerAdapter == null) return;
        recyclerView.setLayoutManager(getLayoutManger());
        recyclerView.setAdapter(recyclerAdapter);
    }
}
