/*
 * Refreshable list fragment built on BaseRecyclerRefreshFragment that hides its title bar once the
 * view exists. It returns null both for its recycler adapter and for its presenter.
 */
package com.daldenia.printer.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshFragment;

public class TicketWaitPrintFragment extends BaseRecyclerRefreshFragment {

    public static TicketWaitPrintFragment instance(){
        return new TicketWaitPrintFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so that the base class has done its own view setup before
        // the title bar is hidden.
        getTitleBarLayout().setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return null;
    }

    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }
}
