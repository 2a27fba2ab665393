/*
 * Abstract fragment that shows a paged list. onViewCreated finds the title bar, list, refresh,
 * state and title-content views by id. It then makes this fragment the refresh and load-more
 * listener and installs the adapter from createRecyclerAdapter. Refresh and load-more gestures go
 * straight to the presenter. The presenter drives the view back through the enable setters and the
 * getters for the refresh layout, state layout and adapter. Those view fields stay null until
 * onViewCreated has run.
 */
package com.quarinex.common.base.refresh;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.daldenia.component.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Fragment form of {@link BaseRecyclerRefreshActivity}: a paged list with pull-to-refresh,
 * load-more and a state layout. A subclass layout must hold the same ids as
 * common_activity_recycler_refresh.
 */
public abstract class BaseRecyclerRefreshFragment<V extends BaseRecyclerRefreshContact.View, P extends BaseRecyclerRefreshPresenter<V, Model>, Model>
        extends BSBaseFragment<V, P> implements OnRefreshListener, OnLoadMoreListener, BaseRecyclerRefreshContact.View {
    public RecyclerView recyclerView;
    public LinearLayout rootLayout, titleContentLayout;
    public RefreshLayout refreshLayout;
    public StateLayout2 stateLayout;
    public RecyclerView.Adapter recyclerAdapter;
    public TitleBarLayout titleBarLayout;

    /**
     * The casts throw ClassCastException if a view with one of these ids has another type; the ids
     * must exist in the layout that getLayoutId returns.
     */
    private void initView() {
        titleBarLayout = (TitleBarLayout) findViewById(R.id.tbl_title);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        refreshLayout = (RefreshLayout) findViewById(R.id.srl_layout);
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        stateLayout = (StateLayout2) findViewById(R.id.st_state_layout);
        titleContentLayout = (LinearLayout) findViewById(R.id.ll_title_content);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManger() {
        // Creates a new vertical manager on each call; setRecyclerAdapter calls it each time an
        // adapter is installed.
        return new LinearLayoutManager(mContext);
    }

    @Override
    public int getLayoutId() {
        // A subclass that overrides this must keep every id that initView looks up.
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found before the listeners are set, because refreshLayout is null until
        // initView runs.
        initView();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Runs last, since it needs recyclerView from initView.
        setRecyclerAdapter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The RefreshLayout argument is ignored; the presenter finishes the animation through the
        // reference it got from getRefreshLayout.
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    @Override
    public RecyclerView.Adapter getRecyclerAdapter() {
        return recyclerAdapter;
    }

    @Override
    public void setCustomTitleLayout(View view) {
        if (view == null) return;
        // A view that still has a parent cannot be added to another group (addView throws
        // IllegalStateException), so it is detached first.
        ViewGroup oldParent = (ViewGroup) view.getParent();
        if (oldParent != null) {
            oldParent.removeView(view);
        }
        // The custom view replaces the standard title bar, which is hidden. Each call adds one
        // more view to titleContentLayout.
        titleBarLayout.setVisibility(View.GONE);
        titleContentLayout.addView(view);
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        // Auto load-more and load-more are switched together, so disabling stops both the
        // scroll-to-end trigger and the pull-up gesture.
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
        // If createRecyclerAdapter returns null, the list gets no manager or adapter, and
        // getRecyclerAdapter returns null, so the presenter stores no pages.
        recyclerAdapter = createRecyclerAdapter();
        if (recyclerAdapter == null) return;
        recyclerView.setLayoutManager(getLayoutManger());
        recyclerView.setAdapter(recyclerAdapter);
    }
}
