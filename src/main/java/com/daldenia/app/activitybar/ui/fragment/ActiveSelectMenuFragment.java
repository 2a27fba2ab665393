/*
 * Shows the kinds of activity to create by hand in a vertical list. The adapter gets the presenter
 * at construction, so its rows can reach the presenter. initView sets up the list before calling
 * loadMenus. showMenus hands the menus to the adapter. showError shows a toast and keeps the rows
 * the adapter already holds.
 */
package com.daldenia.app.activitybar.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldenia.app.activitybar.R;
import com.daldenia.app.activitybar.adapter.ActivitySelectAdapter;
import com.daldenia.app.activitybar.model.ActiveMenuBean;
import com.daldenia.app.activitybar.mvp.ActiveSelectMenuContract;
import com.daldenia.app.activitybar.mvp.ActiveSelectMenuPresenter;
import com.quarinex.common.base.BSBaseFragment;

import java.util.List;

/**
 * 手动创建: the kinds of activity to create by hand; an entry picked opens its link.
 */
public class ActiveSelectMenuFragment extends BSBaseFragment<ActiveSelectMenuContract.View, ActiveSelectMenuPresenter> implements ActiveSelectMenuContract.View {

    private ActivitySelectAdapter adapter;
    private TextView emptyView;

    @Override
    public ActiveSelectMenuPresenter createPresenter() {
        return new ActiveSelectMenuPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_active_select_menu;
    }

    @Override
    public void initView(@Nullable View rootView) {
        super.initView(rootView);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_menu);
        emptyView = rootView.findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is assigned before loadMenus so that showMenus and showError can use it if
        // the result comes back at once.
        recyclerView.setAdapter(adapter = new ActivitySelectAdapter(getContext(), mPresenter));
        mPresenter.loadMenus();
    }

    @Override
    public void showMenus(List<ActiveMenuBean.ContentBean> menus) {
        adapter.setNewList(menus);
        // Emptiness is judged on the list just received. For example, an empty list of menus shows
        // the label.
        emptyView.setVisibility(menus.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        showToast(message);
        // A failure does not clear earlier rows, so the label depends on what the adapter still
        // holds.
        emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
