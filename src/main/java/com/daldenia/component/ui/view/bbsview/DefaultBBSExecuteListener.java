package com.daldenia.component.ui.view.bbsview;

import java.util.List;

/**
 * Hands a request's result back to its list: rows, empty/failure view, footer and refresh state.
 */
public class DefaultBBSExecuteListener<T> implements AbsBBSRecyclerView.BBSExecuteListener<T> {

    private final AbsBBSRecyclerView<T> recyclerView;

    public DefaultBBSExecuteListener(AbsBBSRecyclerView<T> recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSuccess(List<T> list) {
        recyclerView.onPageLoaded(list);
    }

    @Override
    public void onFail(String message) {
        recyclerView.onPageFailed(message);
    }

    @Override
    public void onFinish() {
        recyclerView.onPageFinished();
    }
}
