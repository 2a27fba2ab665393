/*
 * Shows a tabbed, pull-to-refresh list of tool menus and, when opened with the set_tool argument,
 * lets the user tick tools and save the selection. Arguments read in onViewCreated set the mode,
 * title and callback URL before initView wires the title bar, tabs, refresh layout, state layout
 * and adapter. onActivityCreated then asks the presenter for menus, and the presenter answers
 * through showMenus, showKeywords, showMessage or showError. The dataLoaded flag, set only by
 * showMenus, gates the save action and decides whether a later message clears the list. Tab taps
 * scroll the list through the adapter's index, list scrolling moves the tab indicator through the
 * adapter's index map, and a finished save posts an LSMenuAddEvent and closes the activity.
 */
package com.quarinex.tool.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralezo.bririrex.MenuTrackerImpl;
import com.google.android.material.tabs.TabLayout;
import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.event.LSMenuAddEvent;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.bririrex.model.DailyToolMenu;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleAction;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.module_tool.R;
import com.quarinex.module_tool.R2;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.tool.adapter.LSToolsAdapter;
import com.quarinex.tool.model.LSToolsResponse;
import com.quarinex.tool.presenter.LSToolsContract;
import com.quarinex.tool.presenter.LSToolsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.config6.AppInfo;
import constants.EventConstants;
import cashier.CashierItem;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import annotations.Route;

@Route(path = "lstools")
public class LSToolsFragment extends BSBaseFragment<LSToolsContract.View, LSToolsPresenter> implements LSToolsContract.View, LSToolsAdapter.OnToolClickListener {

    @BindView(R2.id.srl_layout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R2.id.tab_layout)
    public TabLayout mTabLayout;

    @BindView(R2.id.error_view_rl)
    public StateLayout mStateeLayout;

    @BindView(R2.id.tbl_title)
    public TitleBarLayout tblTitle;
    /**
     * Created in initView, which onViewCreated calls before onResume runs, so onResume can read
     * its item count.
     */
    private LSToolsAdapter adapter;
    /**
     * Becomes true only in showMenus and is not reset in this class; it gates the save action and
     * decides whether showMessage clears the list.
     */
    private boolean dataLoaded = false;
    private List<String> tabTitles;
    /**
     * Cleared and refilled by each presenter callback, then handed to the adapter again before a
     * redraw.
     */
    private List<CashierItem> items;
    /**
     * Read from the "set_tool" argument; when true the title bar with the save action is shown,
     * setUserVisibleHint leaves the status bar alone, and the adapter is told to run in the same
     * mode.
     */
    private boolean setTool;
    private String title;
    private Activity activity;
    private TitleAction titleBar;
    /**
     * Read from the "h5CallBack" argument and forwarded inside the LSMenuAddEvent posted after a
     * save.
     */
    private String callbackUrl;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so login events reload menus for the
        // fragment's whole lifetime.
        EventBusHelper.register(this);
        // Passing the fragment as lifecycle owner ties the observer to its lifecycle; a change
        // redraws rows only while the fragment is visible and the adapter already holds items.
        MenuTrackerImpl.Companion.getInstance()
                .getTrackEnabled()
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        Log.e("监听", "change1");
                        if (!isVisible())
                            return;
                        if (adapter != null) {
                            if (adapter.getItemCount() > 0) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The tracker is reset only once rows exist, so a resume before the first load leaves it
        // untouched.
        if (adapter.getItemCount() > 0) {
            MenuTrackerImpl.Companion.getInstance().reset();
        }

        // Entry is reported only when the fragment is shown and user-visible; the referral URL
        // comes from the host intent's "key_refer_url" extra and stays null when there is no
        // activity, intent or extra.
        if (!isHidden() && getUserVisibleHint()) {
            String tstatus = null;
            if (getActivity() != null) {
                Intent intent = getActivity().getIntent();
                if (intent != null) {
                    tstatus = intent.getStringExtra("key_refer_url");
                }
            }
            Monitor.onMonitorEnter(this, "com.quarinex.tool.fragment.LSToolsFragment",
                    "com.quarinex.tool.fragment.LSToolsFragment", "onResume", false, new Object[0], null, void.class, 0,
                    null, null, "01", null, null, null, tstatus);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }


    @Override
    public void onEventMainThread(LoginEvent event) {
        mPresenter.loadMenu();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle;
        // Arguments must be read before initView, which branches on setTool and uses title;
        // without a bundle setTool stays false and title stays null.
        if ((bundle = getArguments()) != null) {
            setTool = bundle.getBoolean("set_tool");
            title = bundle.getString("title");
            callbackUrl = bundle.getString("h5CallBack");
        }

        initView(view);
        // The lists are created after initView because its listeners only touch them through
        // presenter callbacks, and those follow the load started in onActivityCreated.
        tabTitles = new ArrayList<>();
        items = new ArrayList<>();
    }

    @Override
    public void setTranslucentStatusBar() {
        // A non-empty theme value selects dark status bar mode; an empty or missing one selects
        // light mode.
        if (!TextUtils.isEmpty(AppInfo.getThemeValue())) {
            StatusBarUtils.setDarkMode(getActivity());
        } else {
            StatusBarUtils.setLightMode(getActivity());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible also resets the tracker, but only in the same resumed, non-set_tool
        // case that changes the status bar.
        if (isResumed() && !setTool) {//resume状态下才改变状态栏
            if (isVisibleToUser) {
                StatusBarUtils.setDarkMode(getActivity());//切到前台，将状态栏字体恢复为黑色
                MenuTrackerImpl.Companion.getInstance()
                        .reset();
            } else {//切到后台，将状态栏字体恢复为白色
                StatusBarUtils.setLightMode(getActivity());
            }
        }
        // Unlike the status bar change, this report does not depend on setTool.
        if (getUserVisibleHint() && isResumed()) {
            String tstatus = null;
            if (getActivity() != null) {
                Intent intent = getActivity().getIntent();
                if (intent != null) {
                    tstatus = intent.getStringExtra("key_refer_url");
                }
            }
            Monitor.onMonitorEnter(this, "com.quarinex.tool.fragment.LSToolsFragment",
                    "com.quarinex.tool.fragment.LSToolsFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, null, null,
                    "01", null, null, null, tstatus);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_tool;
    }

    @Override
    public void initView(View rootView) {
        // The title bar with its save action appears only in set_tool mode.
        if (setTool) {
            tblTitle.setVisibility(View.VISIBLE);
        } else {
            tblTitle.setVisibility(View.GONE);
        }

        // The action text is drawn white with 20 pixels of horizontal padding.
        titleBar = new TitleBarAction("保存") {
            @Override
            public View getActionView(ViewGroup parent) {
                TextView actionView = (TextView) super.getActionView(parent);
                actionView.setTextColor(Color.WHITE);
                actionView.setPadding(20, 0, 20, 0);
                return actionView;
            }

            @Override
            public void performAction(View view) {
                // Before menus arrive the adapter holds no items, so the save would only send the
                // empty string that buildSelectedIds returns for an empty list.
                if (dataLoaded) {
                    mPresenter.loadMenuByTag(buildSelectedIds());
                }
            }
        };
        TitleBarUtils.setupTitleBar(tblTitle, getActivity(), title, titleBar);
        tblTitle.setCloseOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });

        // The status bar background matches whichever bar is on top: the title bar drawable in
        // set_tool mode, otherwise white behind the tab layout.
        if (setTool) {
            StatusBarUtils.setStatusBarBackground(getActivity(), tblTitle, R.drawable.bzui_titlebar_background, 255, true);
        } else {
            StatusBarUtils.setStatusBarBackground(getActivity(), mTabLayout, android.R.color.white, 255, true);
        }

        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color._ffb900));
        mTabLayout.setTabTextColors(ContextCompat.getColor(mContext, R.color.COLOR_333333), ContextCompat.getColor(mContext, R.color._ffb900));
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Loading more is switched off, so pull-to-refresh, which reloads all menus, is the only
        // gesture left.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.E(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout2) {
                mPresenter.loadMenu();
            }
        });
        // The loading view stays up until a presenter callback replaces it; a retry shows it again
        // before reloading.
        mStateeLayout.showLoadingView();
        mStateeLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateeLayout.showLoadingView();
                mPresenter.loadMenu();
            }
        });
        // The scroll and tab listeners both capture this layout manager to find and set list
        // positions.
        LinearLayoutManager a = new LinearLayoutManager(getContext());
        mRecyclerView = rootView.findViewById(R.id.recycler_view); // 卡片控件
        mRecyclerView.setLayoutManager(a);
        adapter = new LSToolsAdapter(mContext);
        adapter.setOnClickListener(this);
        adapter.setSetTool(setTool);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisiblePos = a.findFirstVisibleItemPosition();
                // Bails out when there are no items, when the first visible position is past the
                // end, or when it is -1 because no row is laid out.
                if (adapter.getItems() == null || adapter.getItems().size() <= 0 || adapter.getItems().size() <= firstVisiblePos || firstVisiblePos == -1) {
                    return;
                }
                // Only a top row with order 0 is looked up; if the index map holds 5 -> 1,
                // scrolling row 5 to the top moves the indicator to tab 1, and an unmapped row
                // changes nothing.
                if (adapter.getItems().get(firstVisiblePos).getOrder() == 0 && adapter.getIndexForMap() != null) {
                    Integer index = adapter.getIndexForMap().get(firstVisiblePos);
                    if (index == null) {
                        return;
                    }
                    mTabLayout.setScrollPosition(index, 0, true);
                }
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab name is reported before scrolling.
                reportToolsParams(String.format(getString(R.string.track_value), "Tabname", tab.getText()));
                // With an index list of [0, 4, 9], tapping tab 2 puts row 9 at the top; with an
                // empty list the tab position itself is used as the row.
                a.scrollToPositionWithOffset(adapter.getIndex()
                        .size() > 0 ? adapter.getIndex()
                        .get(tab.getPosition()) : tab.getPosition(), 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load starts here, after onViewCreated has created the lists its callbacks
        // fill.
        mPresenter.loadMenu();
    }

    /**
     * Walks the adapter's items, looks only inside ItemSectionEntity rows, and joins the resource
     * ids of selected tools with commas, so selected ids 12 and 7 give "12,7" and no selection
     * gives "".
     */
    private String buildSelectedIds() {
        StringBuilder sb = new StringBuilder();
        for (CashierItem data : adapter.getItems()) {
            if (data instanceof LSToolsResponse.ItemSectionEntity) {
                List<DailyToolMenu.DailyToolItem> tools = ((LSToolsResponse.ItemSectionEntity) data).getItems();
                for (DailyToolMenu.DailyToolItem menuItem : tools) {
                    if (menuItem.isSelected()) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(menuItem.getResourceId());
                    }
                }
            }
        }
        return sb.toString();
    }


    /**
     * Sends the given parameter, together with the host intent's "key_refer_url" extra when
     * present, to Monitor.
     */
    public void reportToolsParams(String param) {
        String tstatus = null;
        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                tstatus = intent.getStringExtra("key_refer_url");
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.tool.fragment.LSToolsFragment",
                "com.quarinex.tool.fragment.LSToolsFragment", "reportToolsParams", false, new Object[]{param},
                new Class[]{String.class}, void.class, 0, null, String.valueOf(20348), "01", null, String.valueOf(param),
                null, tstatus);
    }

    @Override
    public void showMenus(List<CashierItem> menus, List<DailyToolMenu.DailyToolItem> reportTools, List<String> reportFunctions) {
        // Refilling the shared list and passing the report tools and functions before one notify
        // keeps a single redraw.
        items.clear();
        items.addAll(menus);
        adapter.setItems(items);
        adapter.setReportItems(reportTools);
        adapter.setReportFunctions(reportFunctions);
        adapter.notifyDataSetChanged();
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.b0();
        // The state layout is hidden, the list and refresh are shown, and dataLoaded flips so
        // saving and later messages treat the data as present.
        mStateeLayout.setVisibility(View.GONE);
        mStateeLayout.showContentView();
        dataLoaded = true;
    }

    @Override
    public void showKeywords(List<String> keywords) {
        tabTitles.clear();
        tabTitles.addAll(keywords);
        mTabLayout.setVisibility(View.VISIBLE);
        // Old tabs are removed first so a reload does not append duplicates.
        mTabLayout.removeAllTabs();
        for (String tabTitle : tabTitles) {
            mTabLayout.addTab(mTabLayout.newTab()
                    .setText(tabTitle));
        }
    }


    @Override
    public void onMenuSaved() {
        // The event is posted before finishing so receivers get the callback URL while the
        // activity is still open.
        EventBusHelper.post(new LSMenuAddEvent(EventConstants.LS_MENU_ADD, callbackUrl));
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onMenuSaveError(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String message) {
        // Before any successful load the empty view replaces the list and refresh is disabled;
        // after a load the list is kept and only the refresh indicator is handled, with the toast
        // shown either way.
        if (!dataLoaded) {
            mStateeLayout.setVisibility(View.VISIBLE);
            mStateeLayout.showEmptyView();
            mTabLayout.setVisibility(View.GONE);
            items.clear();
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.b0();
        } else {
            mRefreshLayout.b0();
        }
        showToast(message);
    }

    @Override
    public void showError(String message) {
        // Unlike showMessage, this always clears the list, hides the tabs and keeps refresh
        // enabled, whatever dataLoaded holds.
        mStateeLayout.setVisibility(View.VISIBLE);
        mStateeLayout.showErrorView();
        mTabLayout.setVisibility(View.GONE);
        items.clear();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.b0();
    }

    @Override
    public LSToolsPresenter createPresenter() {
        // "appTabCodes" is tried first, falling back to "key_appTabCodes" when it is missing or
        // empty.
        String appTabCode = getArguments().getString("appTabCodes");
        if (TextUtils.isEmpty(appTabCode)) {
            appTabCode = getArguments().getString("key_appTabCodes");
        }
        return new LSToolsPresenter(appTabCode);
    }

    @Override
    public void onToolClick(String resourceId, final String urlOriginal, String name, String areaCode, String areaId) {
        // Routing happens only for an empty or "0" resource id; any other id shows the
        // confirmation dialog instead.
        if (TextUtils.isEmpty(resourceId) || "0".equals(resourceId)) {
            Router.getInstance().build(urlOriginal)
                    .navigation(mContext);
        } else {
            BaseConfirmDialog.newInstance("您暂未开通访问！")
                    .setVisible(false)
                    .show(getChildFragmentManager(), getTag());
        }
    }
}
