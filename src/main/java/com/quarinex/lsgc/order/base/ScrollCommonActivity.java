/*
 * Activity base for a single scrolling page that loads once and can be pulled to refresh. onCreate
 * hides the content and shows the empty view in state 1 with refreshing off. onLoadSuccess reveals
 * the content and turns refreshing on, while onLoadError and onReload change the empty view only
 * if content was never shown. Each view comes from an abstract getter and may be null, so every
 * use is checked. onResume reports the screen to Monitor with any referring URL passed in the
 * intent.
 */
package com.quarinex.lsgc.order.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.quarinex.monitor.Monitor;

import ui.LoadStateCallback;

public abstract class ScrollCommonActivity extends BaseActivity
        implements LoadStateCallback, RefreshLayout.OnRefreshListener, EmptyViewLayout.OnReloadListener {

    public ScrollView scrollView;
    public RefreshLayout refreshLayout;
    public EmptyViewLayout emptyViewLayout;

    /**
     * 得到ScrollView
     *
     * @return
     */
    public abstract ScrollView getScrollView();

    /**
     * 得到RefreshLayout
     *
     * @return
     */
    public abstract RefreshLayout getRefreshLayout();

    /**
     * 得到EmptyViewLayout
     *
     * @return
     */
    public abstract EmptyViewLayout getEmptyViewLayout();

    public boolean isRefreshEnable() {
        return true;
    }

    @Override
    public void initData() {
        // Nothing is loaded for a finishing activity; initData and onReload call setLoadEnabled
        // with false, while onRefresh passes true.
        if (isFinishing()) {
            return;
        }
        setLoadEnabled(false);
    }

    public void onLoadSuccess() {
        if (scrollView != null) {
            scrollView.setVisibility(View.VISIBLE);
        }
        if (emptyViewLayout != null) {
            emptyViewLayout.setState(4);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(isRefreshEnable());
        }
    }

    public void onLoadError() {
        if (emptyViewLayout != null && scrollView != null) {
            // Content already visible from an earlier load stays on screen after a failed refresh;
            // the error state appears only when nothing was ever loaded.
            if (scrollView.getVisibility() != View.VISIBLE) {
                emptyViewLayout.setState(3);
            }
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(isRefreshEnable());
        }
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        scrollView = getScrollView();
        emptyViewLayout = getEmptyViewLayout();
        refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            // Pull-to-refresh stays off until the first load succeeds or fails and isRefreshEnable
            // is applied.
            refreshLayout.setEnabled(false);
            refreshLayout.setOnRefreshListener(this);
        }
        if (emptyViewLayout != null) {
            emptyViewLayout.setState(1);
            emptyViewLayout.setOnReloadListener(this);
        }
        if (scrollView != null) {
            scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReload(int errorCode) {
        if (emptyViewLayout != null && scrollView != null) {
            if (scrollView.getVisibility() != View.VISIBLE) {
                emptyViewLayout.setState(1);
            }
        }
        setLoadEnabled(false);
    }

    @Override
    public void onRefresh() {
        setLoadEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The intent may be null, in which case no referring URL is passed.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.lsgc.order.base.ScrollCommonActivity",
                "com.quarinex.lsgc.order.base.ScrollCommonActivity", "onResume", false, new Object[0], null, void.class,
                0, null, null, "", null, null, null, referUrl);
    }


}
