/*
 * Shows the list of comments still waiting for a reply, using a presenter for loading and sending
 * replies and this fragment as the view that receives the results. onActivityCreated finds the
 * recycler view and applies an optional tag from the arguments. Only then does it build the list,
 * because initRecyclerView uses that view. Every refresh reloads the full list through the
 * presenter, while load-more reports an empty page at once. When a reply has been sent, the whole
 * list is loaded again.
 */
package com.telvivio.businessbase;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.decoration.SpacesItemDecoration;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotations.Route;

@Route(path = "pendingreplylistfragment")
public class PendingReplyListFragment extends BSBaseFragment<PendingReplyListView, PendingReplyListPresenter> implements PendingReplyListView {
    private BBSRecyclerView recyclerView;
    private PendingReplyListAdapter adapter;


    private void initRecyclerView() {
        // The fragment itself is passed as the adapter's listView, so replies typed in a row's
        // dialog come back through replyToComment.
        adapter = new PendingReplyListAdapter(getActivity(), this);
        recyclerView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, util.DensityUtil.dp2px(12.0f)));
        recyclerView.setAdapter(adapter)
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .setRefreshEnabled(true)
                .setLoadMoreEnabled(true)
                .setStartPage(1)
                .setBbsExecuteListener(new com.daldenia.component.ui.view.bbsview.BBSExecuteListenerImpl<>(recyclerView))
                .setBbsRequestListener(new com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView.BBSRequestListener() {

                    @Override
                    public void sendRequestData(boolean refresh, int page) {
                        // Refresh flag and page are ignored; every request reloads the whole
                        // pending list, starting from page 1, so load-more finds nothing after it.
                        getPresenter().loadPendingReplies();
                    }

                    // Reports an empty result and finishes straight away, so load-more never asks
                    // the presenter for a later page.
                    @Override
                    public void onLoadMore(int index) {
                        recyclerView.getBbsExecuteListener().onSuccess(new ArrayList<>());
                        recyclerView.getBbsExecuteListener().onFinish();
                    }
                })
                .build();
    }

    @Override
    public void replyToComment(String targetId, String programId, String content) {
        getPresenter().replyToComment(targetId, programId, content);
    }

    /**
     * Reloads the whole list; programId and the returned reply are not used here.
     */
    @Override
    public void onReplySent(String programId, StoreCommentReplay storeCommentReplay) {
        getPresenter().loadPendingReplies();
    }

    @NotNull
    @Override
    public PendingReplyListPresenter createPresenter() {
        return new PendingReplyListPresenter();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // onFinish follows onFail so the list leaves its loading state after an error, just as it
        // does after a success.
        recyclerView.getBbsExecuteListener().onFail(errorMessage);
        recyclerView.getBbsExecuteListener().onFinish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pending_reply_list;
    }

    @Override
    public void showPendingReplies(List<? extends PendingReplyList.ContentListBean> pendingReplies) {
        // The adapter is emptied before the new list is handed to the execute listener, so each
        // load starts from no rows.
        adapter.clear();
        recyclerView.getBbsExecuteListener().onSuccess(pendingReplies);
        recyclerView.getBbsExecuteListener().onFinish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView = findViewById(R.id.bbs_recyclerView);
        // Arguments are optional; without them the recycler view gets no tag.
        if (getArguments() != null) {
            String tag = getArguments().getString("wb_recycler_view_tag");
            recyclerView.setTag(tag);
        }
        initRecyclerView();
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


}
