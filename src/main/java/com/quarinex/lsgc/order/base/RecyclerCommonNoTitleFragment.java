/*
 * Binds a paged list screen to a fixed layout with no title bar. initBundle looks up the refresh
 * container, the recycler and the empty view by id, and the getters hand those views to
 * RecyclerListFragment, which wires them up after initBundle returns. Items are laid out in a
 * single vertical column.
 */
package com.quarinex.lsgc.order.base;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.lsgc.order.R;

public abstract class RecyclerCommonNoTitleFragment<T> extends RecyclerListFragment<T> {
    public RecyclerView recyclerView2;
    public RefreshLayout refreshLayout3;
    public EmptyViewLayout emptyViewLayout3;

    @Override
    public int getLayoutId() {
        return R.layout.baselib_activity_recycler_notitle;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView2;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return refreshLayout3;
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        return emptyViewLayout3;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Runs from onViewCreated before any of the getters are read, so these fields are set by
        // the time the base class uses them.
        refreshLayout3 = (RefreshLayout) findViewById(R.id.refresh);
        recyclerView2 = (RecyclerView) findViewById(R.id.recycler);
        emptyViewLayout3 = (EmptyViewLayout) findViewById(R.id.empty_view);
    }
}
