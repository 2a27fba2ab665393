/*
 * Shows members in a refreshable recycler list fed by its presenter. initView finds the recycler
 * view, tags it from the fragment arguments, then builds it. The binder sends each refresh request
 * to sendRequestData. The presenter answers through showMemberList or showError, and each of these
 * reports the result to the execute listener and then calls onFinish.
 */
package com.quarinex.workbench.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.decoration.SpacesItemDecoration;
import com.quarinex.workbench.R;
import com.quarinex.workbench.adapter.ToManageListAdapter;
import com.quarinex.workbench.model.ToManageList;
import com.quarinex.workbench.mvp.ToManageListPresenter;
import com.quarinex.workbench.mvp.ToManageListView;
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerBinder;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import annotations.Route;
import util.DensityUtil;

/**
 * Member list. Every load or pull-to-refresh asks the presenter for the whole list again; it comes
 * in one answer, so load-more finds nothing after it.
 */
@Route(path = "managelistfragment")
public class ToManageListFragment extends BSBaseFragment<ToManageListView, ToManageListPresenter> implements ToManageListView {

    private BBSRecyclerView recyclerView;
    private ToManageListAdapter adapter;


    private void initRecyclerView() {
        adapter = new ToManageListAdapter(getActivity());
        recyclerView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dp2px(12.0F)));
        recyclerView.setAdapter(adapter)
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .setRefreshEnabled(true)
                .setLoadMoreEnabled(true)
                .setStartPage(1)
                .setBbsExecuteListener(new BBSRecyclerBinder<>(recyclerView))
                .setBbsRequestListener(new AbsBBSRecyclerView.BBSRequestListener() {
                    @Override
                    public void onLoadMore(int startPage) {
                        // This goes through the normal success path with an empty list, so
                        // onSuccess and onFinish still run, just with no rows.
                        showMemberList(new ArrayList<>());
                    }

                    @Override
                    public void sendRequestData(boolean pullDown, int page) {
                        // pullDown and page are ignored, so a refresh and a first load send the
                        // same request.
                        getPresenter().loadMemberList();//加载列表
                    }
                })
                .build();
    }


    @NotNull
    @Override
    public ToManageListPresenter createPresenter() {
        return new ToManageListPresenter();
    }

    @Override
    public void showError(String error) {
        // onFail comes before onFinish, the same order showMemberList uses with onSuccess.
        recyclerView.getBbsExecuteListener().onFail(error);
        recyclerView.getBbsExecuteListener().onFinish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pending_reply_list;
    }

    @Override
    public void initView(@Nullable View rootView) {
        super.initView(rootView);
        recyclerView = (BBSRecyclerView) findViewById(R.id.bbs_recyclerView);
        // The fragment must be created with arguments, because getArguments() is dereferenced
        // here. If the key is missing, the tag is null.
        String tag = getArguments().getString("wb_recycler_view_tag");
        recyclerView.setTag(tag);
        // Must run after recyclerView is assigned above, because initRecyclerView dereferences it.
        initRecyclerView();
    }

    @Override
    public void showMemberList(@NotNull List<? extends ToManageList.MemberListBean> list) {
        recyclerView.getBbsExecuteListener().onSuccess(list);
        recyclerView.getBbsExecuteListener().onFinish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
