/*
 * Builds its view tree in code: a SwipeRefreshLayout around a RecyclerView, with an EmptyLayout
 * stacked over them in this FrameLayout and hidden at first. A pull gesture and a tap on the
 * failure view both lead to startRefresh from the base class. The base class's abstract hooks map
 * to enabling the refresh layout, its spinner, and the EmptyLayout's types. Every constructor runs
 * init, so the tree exists whichever constructor builds the view.
 */
package com.daldenia.component.ui.view.bbsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldenia.component.ui.view.EmptyLayout;

/**
 * 下拉刷新 + RecyclerView + 空数据/失败提示的分页列表，分页逻辑见 AbsBBSRecyclerView。
 */
public class BBSRecyclerView<T> extends AbsBBSRecyclerView<T> {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyLayout emptyLayout;

    public BBSRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public BBSRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BBSRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // Both children fill the parent, so the list takes the whole area under the refresh
        // layout.
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyLayout = new EmptyLayout(context);
        emptyLayout.setVisibility(View.GONE);
        // Added after the refresh layout so that, once shown, it draws on top of the list.
        addView(emptyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull goes through the base class, so a pull during a load-more is deferred
                // like any other refresh.
                startRefresh();
            }
        });
        emptyLayout.setOnLayoutClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the failure view retries from the first page.
                if (emptyLayout.isLoadError()) {
                    startRefresh();
                }
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected void setRefreshViewEnabled(boolean enabled) {
        refreshLayout.setEnabled(enabled);
    }

    @Override
    protected void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    @Override
    protected void showEmptyView(boolean error) {
        // A failure and an empty result share one view; only the type passed differs.
        emptyLayout.setErrorType(error ? EmptyLayout.TYPE_LOAD_ERROR : EmptyLayout.TYPE_NO_DATA);
    }

    @Override
    protected void hideEmptyView() {
        // Hiding is done through the same type setter rather than through setVisibility.
        emptyLayout.setErrorType(EmptyLayout.TYPE_HIDE);
    }
}
