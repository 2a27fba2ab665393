/*
 * Builds a tools home screen: a collapsing header with up to four entrance icons and a search
 * field, a pull-to-refresh list of menu sections from LSB2BToolsAdapter, and a sticky tab bar that
 * both follows and drives the list position. The presenter is asked for data in onActivityCreated,
 * on login and menu-add events and on pull-to-refresh, and answers through showModel, which stores
 * toolsModel for the listeners and feeds the adapter, header and tab bar. Three RecyclerView
 * scroll listeners share toolsModel and tabBarHeight: one passes the visible height to the
 * adapter, one shows or hides the sticky tab bar, and one selects the tab of the section under the
 * bar. Tab taps scroll the list back to that section, and app bar offset changes cross-fade the
 * search field, the collapsed menu row and the entrances. Clicks, search exposure and resume are
 * reported through Monitor along with the caller's "key_refer_url" intent extra.
 */
package com.quarinex.tool.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralezo.bririrex.MenuTrackerImpl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.event.LSMenuAddEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.bririrex.BririRexModel;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.module_tool.R;
import com.quarinex.module_tool.R2;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.tool.adapter.LSB2BToolsAdapter;
import com.quarinex.tool.event.TabChangeEvent;
import com.quarinex.tool.model.LSB2BToolsBaseModel;
import com.quarinex.tool.model.LSB2BToolsItemModel;
import com.quarinex.tool.model.LSB2BToolsMenuModel;
import com.quarinex.tool.model.LSB2BToolsModel;
import com.quarinex.tool.model.LSB2BToolsTabItemModel;
import com.quarinex.tool.model.LSB2BToolsTabModel;
import com.quarinex.tool.presenter.LSB2BToolsContract;
import com.quarinex.tool.presenter.LSSMToolsPresenter;
import com.quarinex.tool.view.LSB2BToolsCustomMenuLayout;
import com.quarinex.tool.view.LSB2BToolsEntranceLayout;
import com.quarinex.tool.view.LSB2BToolsTabLayout;
import com.daldenia.component.ui.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.config6.AppInfo;


import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import report.NewReportListener;
import report.ReportListener;

import annotations.Route;

@Route(path = "apphomepage")
public class LSSMToolsFragment extends BSBaseFragment<LSB2BToolsContract.View, LSSMToolsPresenter> implements LSB2BToolsContract.View, LSB2BToolsTabLayout.TabSelectionListener, LSB2BToolsCustomMenuLayout.MenuItemListener, ReportListener, NewReportListener {


    @BindView(R2.id.view_space)
    public View mSpaceView;

    @BindView(R2.id.view_top_bg)
    public View mTopBgView;

    @BindView(R2.id.el_entrance)
    public LSB2BToolsEntranceLayout elEntrance;

    @BindView(R2.id.appBar)
    public AppBarLayout appBar;

    @BindView(R2.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.tab_layout)
    public LSB2BToolsTabLayout stickyTabLayout;

    @BindView(R2.id.edt_search)
    public TextView edtSearch;

    @BindView(R2.id.iv_search)
    public ImageView ivSearch;

    @BindView(R2.id.ll_menu)
    public LinearLayout llMenu;

    @BindView(R2.id.rl_title)
    public RelativeLayout rl_title;


    @BindView(R2.id.ivEnter1)
    public ImageView ivEnter1;


    @BindView(R2.id.ivEnter2)
    public ImageView ivEnter2;


    @BindView(R2.id.ivEnter3)
    public ImageView ivEnter3;


    @BindView(R2.id.ivEnter4)
    public ImageView ivEnter4;

    /**
     * Holds the four header icons in layout order and is filled in initViews; bindEntrances
     * indexes it from 0 to 3, so it must be filled before showModel runs.
     */
    public ArrayList<ImageView> entranceIcons = new ArrayList<>();

    @BindView(R2.id.rv_content)
    public RecyclerView rvContent;

    @BindView(R2.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(R2.id.srl_layout)
    public SmartRefreshLayout srlLayout;

    public LSB2BToolsAdapter toolsAdapter;

    /**
     * Last model delivered to showModel, null until the first load; the scroll listeners, search
     * click and item click all return early while it is null.
     */
    public LSB2BToolsModel toolsModel;

    /**
     * Rewritten on each app bar offset change from getTotalScrollRange and used there to scale the
     * fades.
     */
    private int totalScrollRange;



    /**
     * Height of the sticky tab bar in pixels, 44dp converted in initViews (132 px at density 3);
     * it stays 0 until then.
     */
    private int tabBarHeight;

    /**
     * Keeps the sticky tab selection in step with the list: it finds the row just below the tab
     * bar and, when that row is a section header model, selects the tab whose menu model is that
     * same object.
     */
    private RecyclerView.OnScrollListener tabSyncListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            if (toolsModel == null || toolsModel.getTab() == null) {
                return;
            }
            // The probe point sits at the left edge just below the tab bar, e.g. (0, 132.01) with
            // a 132 px bar, so the section showing under the bar decides the tab.
            float x = 0.0f;
            float y = tabBarHeight + 0.01f;

            // Falls back to the first visible row when no child lies under the probe point.
            int currentPosition = layoutManager.findFirstVisibleItemPosition();

            View child = recyclerView.findChildViewUnder(x, y);
            if (child != null) {
                currentPosition = recyclerView.getChildLayoutPosition(child);
            }

            // Only section header rows change the tab; ordinary rows keep the current selection.
            LSB2BToolsItemModel menuItem = toolsAdapter.getItem(currentPosition);
            if (menuItem instanceof LSB2BToolsMenuModel) {
                List<LSB2BToolsTabItemModel> tabs = toolsModel.getTab().getItem();
                // Counts tabs up to the one whose menu model is the same instance as the row,
                // compared by reference; with no match, count ends equal to the number of tabs.
                int count = 0;
                Iterator<LSB2BToolsTabItemModel> it = tabs.iterator();
                while (it.hasNext()) {
                    LSB2BToolsTabItemModel tabItem = it.next();
                    if (tabItem.getMenuModel() == menuItem) {
                        break;
                    }
                    count++;
                }
                stickyTabLayout.setTabPosition(count);

                // Posts the index as both values of TabChangeEvent so that subscribers follow the
                // same tab.
                EventBusHelper.post(new TabChangeEvent(count,count));
            }

        }
    };

    /**
     * On every scroll, tells the adapter how much of the list lies below the tab bar, e.g. a 1800
     * px list with a 132 px bar gives 1668.
     */
    private RecyclerView.OnScrollListener topHeightListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            toolsAdapter.setTopHeight(recyclerView.getHeight() - tabBarHeight);
        }
    };

    /**
     * Shows the sticky tab bar once the row at the very top of the list has reached the inline tab
     * row at toolsModel's tab index, and hides it above that.
     */
    private RecyclerView.OnScrollListener stickyVisibilityListener = new RecyclerView.OnScrollListener() {

        // Re-applies the current tab position so the indicator is drawn in the right place after
        // the bar becomes visible.
        private void syncTabPosition() {
            if (stickyTabLayout == null) {
                return;
            }
            int currentPos = stickyTabLayout.getTabPosition();
            stickyTabLayout.setScrollPosition(currentPos);
        }

        private void setStickyVisibility(int visibility) {
            if (stickyTabLayout == null) {
                return;
            }

            stickyTabLayout.setVisibility(visibility);

            // once shown, re-sync the indicator after the layout pass
            if (visibility == View.VISIBLE) {
                stickyTabLayout.postDelayed(() -> syncTabPosition(), 10);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            int currentPosition = layoutManager.findFirstVisibleItemPosition();
            // Probes 0.01 px below the top edge to find the row at the very top of the list.
            View child = recyclerView.findChildViewUnder(0.0f, 0.01f);
            if (child != null) {
                currentPosition = recyclerView.getChildLayoutPosition(child);
            }

            // A tab index of 0 leaves the bar's visibility untouched.
            if (toolsModel == null || toolsModel.getTabIndex() == 0) {
                return;
            }

            // With tab index 3, for example, a top row at position 5 shows the bar and a top row
            // at position 2 hides it.
            int newVisibility = (toolsModel.getTabIndex() <= currentPosition) ? View.VISIBLE : View.GONE;
            // Visibility changes only when it differs, and the change is posted to run after the
            // scroll callback instead of altering layout inside it.
            if (stickyTabLayout != null && stickyTabLayout.getVisibility() != newVisibility) {
                stickyTabLayout.post(() -> setStickyVisibility(newVisibility));
            }
        }
    };

    /**
     * Wires the views once after binding; the status bar height is added to the entrance layout's
     * current top margin, so this must run only once per view.
     */
    private void initViews() {
        updateStatusBar();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) elEntrance.getLayoutParams();
        lp.topMargin += statusBarHeight;

        elEntrance.setLSB2BToolsFragmentReportClick(this);
        elEntrance.setLayoutParams(lp);

        srlLayout.E(refreshLayout ->
                onRefresh(refreshLayout)
        );
        // Listeners run in the order added: the adapter gets its height first, then the bar's
        // visibility is set, then the tab is selected.
        rvContent.addOnScrollListener(topHeightListener);
        rvContent.addOnScrollListener(stickyVisibilityListener);
        rvContent.addOnScrollListener(tabSyncListener);

        // Taps on the sticky bar scroll with isFromTopTab true, which leaves the app bar as it is;
        // unselect goes to this fragment's own handler.
        stickyTabLayout.setOnTabSelectedListener(new LSB2BToolsTabLayout.TabSelectionListener() {
            @Override
            public void onItemSelected(LSB2BToolsTabItemModel menu, int position) {
                dispatchScrollToTab(LSSMToolsFragment.this, menu, position, true);
            }

            @Override
            public void onItemUnselected(LSB2BToolsTabItemModel menu, int position) {
                LSSMToolsFragment.this.onItemUnselected(menu, position);
            }

            @Override
            public void onItemReselected(LSB2BToolsTabItemModel menu, int position) {
                dispatchScrollToTab(LSSMToolsFragment.this, menu, position, true);
            }
        });
        stickyTabLayout.setLSB2BToolsFragmentReportClick(this);
        tabBarHeight = DensityUtil.dip2px(mContext, 44);

        // Pull-to-refresh may start only when the list cannot scroll further up and is not
        // translated upward; loading more is never allowed.
        srlLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return !rvContent.canScrollVertically(-1) && rvContent.getTranslationY() >= 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                return false;
            }
        });

        // While the refresh header is pulled down, hides the sticky bar and toolbar, drops the top
        // background margin to 0 and grows the spacer by the pull distance, e.g. 55dp plus 40 px
        // for a 40 px pull.
        srlLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader refreshLayout, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(refreshLayout, isDragging, percent, offset, headerHeight, extendHeight);
                if (offset > 0){
                    stickyTabLayout.setVisibility(View.GONE);
                    toolbar.setVisibility(View.GONE);
                }else {
                    toolbar.setVisibility(View.VISIBLE);
                }
                if (offset > 0) {
                    dispatchTopMargin(LSSMToolsFragment.this, 0);
                    ViewGroup.LayoutParams layoutParams = mSpaceView.getLayoutParams();
                    layoutParams.height = util.DensityUtil.dp2px(55.0F) + offset;
                    mSpaceView.setLayoutParams(layoutParams);
                }

            }
        });

        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });


        // Clears first so the list holds exactly the four icons, in entrance order.
        entranceIcons.clear();
        entranceIcons.add(ivEnter1);
        entranceIcons.add(ivEnter2);
        entranceIcons.add(ivEnter3);
        entranceIcons.add(ivEnter4);
    }

    /**
     * Applies the title bar background to rl_title, and dark status bar mode when AppInfo has a
     * title bar color.
     */
    private void updateStatusBar() {
        StatusBarUtils.setTitleBarBackground(getActivity(), rl_title, R.drawable.bzui_titlebar_background, 0, true);
        if (!TextUtils.isEmpty(AppInfo.getTitleBarColor())) {
            StatusBarUtils.setDarkMode(getActivity());
        }
    }

    /**
     * Opens the entrance's link, then reports its 1-based slot and text, e.g. slot 0 with text
     * "Scan" gives "entrance_1_1-1_Scan".
     */
    private void onEntranceClick(LSB2BToolsBaseModel entrance, int position, View view) {
        Router.getInstance().build(entrance.getLink()).navigation(mContext);

        onReport("entrance_1_1-" + (position + 1) + "_" +
                entrance.getText());

    }

    /**
     * The search icon behaves exactly like a tap on the search field.
     */
    private void onSearchClick(View view) {
        onViewClicked();
    }


    /**
     * Pull-to-refresh reloads the menus without the first-load flag and also refreshes the
     * untreated task counts.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        refreshUntreatedTasks();
    }

    /**
     * Ignores offset changes once the fragment is detached or the activity is finishing, because
     * the view and status bar updates need a live activity.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // verticalOffset is 0 when expanded and negative while collapsing, so its magnitude is the
        // distance collapsed.
        int offset = Math.abs(verticalOffset);
        totalScrollRange = appBarLayout.getTotalScrollRange();

        float halfScrollRange = totalScrollRange / 2F;
        // Up to half the range the search field fades out; past that the collapsed menu row fades
        // in. With a range of 400, offset 100 gives search alpha 0.5 and offset 300 gives menu
        // alpha 0.5.
        if (offset <= halfScrollRange) {
            edtSearch.setVisibility(View.VISIBLE);
            llMenu.setVisibility(View.GONE);
            edtSearch.setAlpha(1 - (offset / halfScrollRange));
            updateStatusBar();
        } else {
            llMenu.setVisibility(View.VISIBLE);
            edtSearch.setVisibility(View.GONE);
            llMenu.setAlpha((offset - halfScrollRange) / halfScrollRange);
            updateStatusBar();
        }


        // The entrances fade over the whole range, e.g. offset 100 of 400 gives alpha 0.75 and
        // full collapse gives 0.
        float vol = (float) offset / (float) totalScrollRange;
        elEntrance.setAlpha(1 - vol);
        updateStatusBar();

    }




    /**
     * Scrolls the list so the tab's section header sits right under the sticky tab bar; the row
     * index comes from the tab's menu model.
     */
    private void scrollToTab(LSB2BToolsTabItemModel menu, int position, boolean isFromTopTab) {
        if (rvContent == null) {
            return;
        }
        if (menu == null || menu.getMenuModel() == null) {
            return;
        }
        int index = menu.getMenuModel().getPosition();

        LinearLayoutManager layoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // The offset subtracts the list's top padding because scrollToPositionWithOffset measures
        // from inside that padding.
        int paddingTop = rvContent.getPaddingTop();
        int offset = tabBarHeight - paddingTop;
        int firstCompletelyPos = layoutManager.findFirstVisibleItemPosition();
        int lastCompletelyPos = layoutManager.findLastVisibleItemPosition();

        View child = layoutManager.findViewByPosition(index);
        // A target already on screen is moved by its distance from the bar, e.g. top 600 with a
        // 132 px bar scrolls by 468; otherwise the layout manager jumps to it with the offset.
        if (index >= firstCompletelyPos && index <= lastCompletelyPos && child != null) {
            int top = child.getTop();
            rvContent.scrollBy(0, top - tabBarHeight);
        } else {
            layoutManager.scrollToPositionWithOffset(index, offset);
        }
        // Selections from the adapter's inline tabs also collapse the app bar; the sticky bar
        // passes true and leaves it open.
        if (!isFromTopTab) {
            appBar.setExpanded(false);
        }
    }


    /**
     * A null tab model clears the sticky bar by passing a null list.
     */
    private void setTabItems(LSB2BToolsTabModel tabModel) {
        stickyTabLayout.setItems(tabModel == null ? null : tabModel.getItem());
    }

    /**
     * Skips setLayoutParams when the margin is unchanged, since the refresh header listener calls
     * this on every pull step.
     */
    private void setTopBgMargin(int topMargin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mTopBgView.getLayoutParams();
        if (lp.topMargin != topMargin) {
            lp.topMargin = topMargin;
            mTopBgView.setLayoutParams(lp);
        }
    }

    /**
     * isRefresh is true only for the first load in onActivityCreated; login, menu-add events and
     * pull-to-refresh pass false.
     */
    private void fetchMenuData(boolean isRefresh) {
        mPresenter.refresh(isRefresh);

    }

    /**
     * Static helpers that forward to the fragment's private scroll and margin members, used by the
     * anonymous listeners above.
     */
    public static void dispatchScrollToTab(LSSMToolsFragment fragment, LSB2BToolsTabItemModel menu, int position, boolean isFromTopTab) {
        fragment.scrollToTab(menu, position, isFromTopTab);
    }

    public static void dispatchTopMargin(LSSMToolsFragment fragment, int topMargin) {
        fragment.setTopBgMargin(topMargin);
    }

    public static int getTabBarHeight(LSSMToolsFragment fragment) {
        return fragment.tabBarHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tool_fragment_ms_tools;
    }

    @Override
    public void clearContent() {
        srlLayout.b0();
    }

    @Override
    public void showLoadError() {
        // Sets error type 4, the same type showModel sets once data arrives.
        emptyLayout.setErrorType(4);
    }

    /**
     * Sends the report text together with the activity's "key_refer_url" extra, which stays null
     * when there is no activity or intent.
     */
    @Override
    public void onReport(String params) {
        String referUrl = null;
        if (getActivity() != null && getActivity().getIntent() != null) {
            referUrl = getActivity().getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.tool.fragment.LSSMToolsFragment", "com.quarinex.tool.fragment.LSSMToolsFragment", "reportToolsParams", false, new Object[]{params},new Class[]{String.class},void.class, 0, null, String.valueOf(20343), "01", null, String.valueOf(params), null, referUrl);
    }

    /**
     * Shows at most four entrance icons: six entrances show four, two entrances hide icons 3 and
     * 4, and null hides all of them.
     */
    public void bindEntrances(List<LSB2BToolsBaseModel> entrances) {
        int maxCount = 4;
        int realCount = entrances != null ? (entrances.size() > maxCount ? maxCount : entrances.size()) : 0;

        for (int i = 0; i < maxCount; i++) {
            ImageView icon = entranceIcons.get(i);
            if (i >= realCount) {
                icon.setVisibility(View.GONE);
                continue;
            }

            LSB2BToolsBaseModel item = entrances.get(i);
            // Images are center cropped, cached on disk and show a placeholder until loaded.
            Glide.with(mContext).load(item.getImage()).transform(new CenterCrop()).dontAnimate().placeholder(R.drawable.ls_empty_menu).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);

            icon.setVisibility(View.VISIBLE);
            //添加点击事件
            int position = i;
            icon.setOnClickListener(v -> onEntranceClick(item, position, v));
        }

        // Chooses the search icon by whether AppInfo has a title bar text color.
        if (!TextUtils.isEmpty(AppInfo.getTitleBarTextColor())) {
            ivSearch.setImageResource(R.drawable.tool_icon_small_search);
        } else {
            ivSearch.setImageResource(R.drawable.tool_icon_search_new);
        }

        //添加点击事件
        ivSearch.setOnClickListener(v -> onSearchClick(v));

    }

    /**
     * Reports search exposure with code 20347 and the same refer URL lookup as onReport.
     */
    public void reportSearchExposure() {
        String referUrl = null;
        if (getActivity() != null && getActivity().getIntent() != null) {
            referUrl = getActivity().getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.tool.fragment.LSSMToolsFragment", "com.quarinex.tool.fragment.LSSMToolsFragment", "onSearchReport", false, new Object[0], null, void.class, 0, null, String.valueOf(20347), "01", null, null, null, referUrl);
    }

    /**
     * Order matters: initViews sets tabBarHeight, fills entranceIcons and adds the listeners, then
     * the adapter is attached, and only then is data requested, so showModel finds everything
     * ready.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
        initViews();
        toolsAdapter = new LSB2BToolsAdapter(mContext);

        toolsAdapter.setReportClick(this);
        toolsAdapter.setReportNewClick(this);
        toolsAdapter.setOnTabSelectedListener(this);
        toolsAdapter.setOnMenuItemClickListener(this);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(toolsAdapter);
        srlLayout.setDragRate(0.9f);
        srlLayout.setEnableLoadMore(false);
        srlLayout.setEnableAutoLoadMore(false);
        // Set to type 2 before the first request; showModel and showLoadError both switch it to 4.
        emptyLayout.setErrorType(2);
        fetchMenuData(true);
    }

    /**
     * Redraws every row when the menu tracker's enabled flag changes, but only while the fragment
     * is visible and has data; the observer is bound to this fragment's lifecycle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MenuTrackerImpl.Companion.getInstance().getTrackEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.e("监听","change1");
                if (!isVisible()) {
                    return;
                }
                if (toolsAdapter != null && toolsAdapter.getItemCount() > 0) {
                    toolsAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Reloads the menus after a login.
     */
    @Override
    public void onEventMainThread(LoginEvent event) {
        fetchMenuData(false);
    }

    /**
     * Re-queries the untreated task counts each time the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getMenuUntreatedTaskNum();
        }
    }

    /**
     * When not hidden, task counts are re-queried; when the user visible hint is set, the status
     * bar is reapplied and, with data loaded, the menu tracker is reset; the resume is reported
     * only when both hold.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!isHidden()){
            mPresenter.getMenuUntreatedTaskNum();
        }

        if (getUserVisibleHint()) {
            updateStatusBar();
            if (toolsAdapter!=null&&toolsAdapter.getItemCount()> 0) {
                MenuTrackerImpl.Companion.getInstance().reset();
            }
        }
        if (!isHidden() && getUserVisibleHint()) {
            String referUrl = null;
            if (getActivity() != null && getActivity().getIntent() != null) {
                referUrl = getActivity().getIntent().getStringExtra("key_refer_url");
            }
            Monitor.onMonitorEnter(this, "com.quarinex.tool.fragment.LSSMToolsFragment", "com.quarinex.tool.fragment.LSSMToolsFragment", "onResume", false, new Object[0], null, void.class, 0, null, null, "01", null, null, null, referUrl);
        }
    }

    /**
     * Reports search exposure even when no model has loaded, but opens search with all menus only
     * when one has.
     */
    @OnClick(R2.id.edt_search)
    public void onViewClicked() {
        reportSearchExposure();
        if (toolsModel == null) {
            return;
        }
        Router.getInstance().build("lssearchtools").withParcelableArrayList("menuItems", toolsModel.getAllMenu()).navigation(mContext);
    }

    /**
     * A product with no local image resource and a privilege type that is non-empty and not "0"
     * gets the no-access dialog; every other product opens its link.
     */
    @Override
    public void onItemClick(View view, LSB2BToolsBaseModel product) {
        if (product == null || toolsModel == null) {
            return;
        }
        boolean hasLimit = product.getLocalImageRes() > 0;
        if (!hasLimit && !TextUtils.isEmpty(product.getPrivilegeType()) && !"0".equals(product.getPrivilegeType())) {
            BaseConfirmDialog.newInstance("您暂未开通访问！").setVisible(false).show(getChildFragmentManager(), getTag());
        } else {
            // Passes on the fragment's "key_appTabCodes" argument and a tracking model built from
            // the product's limit id and text.
            Router.getInstance().build(product.getLink()).withString("key_appTabCodes", getArguments().getString("key_appTabCodes")).withParcelable("behavior_track_model", new BririRexModel("打开", product.getLimitId(), product.getText())).navigation(mContext);
        }
    }

    @Override
    public void onNewReport(String clsid) {

    }

    /**
     * Tabs picked from the list's inline tab row arrive here and scroll with isFromTopTab false,
     * which collapses the app bar.
     */
    @Override
    public void onItemSelected(LSB2BToolsTabItemModel menu, int position) {
        scrollToTab(menu, position, false);
    }

    @Override
    public void onItemUnselected(LSB2BToolsTabItemModel menu, int position) {

    }

    /**
     * Reselecting a tab scrolls to its section again.
     */
    @Override
    public void onItemReselected(LSB2BToolsTabItemModel menu, int position) {
        onItemSelected(menu, position);
    }

    @Override
    public boolean canSelect(LSB2BToolsBaseModel menu) {
        return false;
    }

    /**
     * Reports only when the fragment is both visible to the user and resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && isResumed()) {
            String referUrl = null;
            if (getActivity() != null && getActivity().getIntent() != null) {
                referUrl = getActivity().getIntent().getStringExtra("key_refer_url");
            }
            Monitor.onMonitorEnter(this, "com.quarinex.tool.fragment.LSSMToolsFragment", "com.quarinex.tool.fragment.LSSMToolsFragment", "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)},new Class[]{boolean.class},void.class, 0, null, null, "01", null, null, null, referUrl);
        }
    }

    /**
     * Hands section order numbers from the presenter to the adapter, which must already exist from
     * onActivityCreated.
     */
    @Override
    public void setOrderNumber(Map<String, String> orderSections) {
        toolsAdapter.setOrderNumber(orderSections);
    }

    /**
     * Dark status bar when AppInfo has a title bar color, light otherwise.
     */
    @Override
    public void setTranslucentStatusBar() {
        if (!TextUtils.isEmpty(AppInfo.getTitleBarColor())) {
            StatusBarUtils.setDarkMode(getActivity());
        } else {
            StatusBarUtils.setLightMode(getActivity());
        }

    }

    /**
     * Stores the model first so the scroll listeners see it, then feeds rows, entrance layout,
     * icons and tabs; the sticky bar's index is the tab index plus 2.
     */
    @Override
    public void showModel(LSB2BToolsModel toolsModel) {
        emptyLayout.setErrorType(4);
        this.toolsModel = toolsModel;
        List<LSB2BToolsItemModel> items = toolsModel.parseItems();

        toolsAdapter.setTabIndex(toolsModel.getTabIndex());
        toolsAdapter.setData(items);
        elEntrance.setEntranceColor(toolsModel.getEntranceColor());
        elEntrance.setItems(toolsModel.getEntrance());
        bindEntrances(toolsModel.getEntrance());
        setTabItems(toolsModel.getTab());
        stickyTabLayout.setIndex(toolsModel.getTabIndex() + 2);
    }

    /**
     * Builds the presenter from the "key_appTabCodes" argument, so the fragment must be created
     * with arguments.
     */
    @Override
    public LSSMToolsPresenter createPresenter() {
        return new LSSMToolsPresenter(getArguments().getString("key_appTabCodes"));
    }

    @Override
    public void onMenuSaved() {

    }

    @Override
    public void onMenuSaveError(String msg) {

    }

    /**
     * Reloads the menus when a menu is added elsewhere.
     */
    public void onEventMainThread(LSMenuAddEvent event) {
        fetchMenuData(false);
    }

    /**
     * Reloads the menus and the untreated task counts together; pull-to-refresh arrives here.
     */
    public void refreshUntreatedTasks() {
        fetchMenuData(false);
        mPresenter.getMenuUntreatedTaskNum();
    }
}
