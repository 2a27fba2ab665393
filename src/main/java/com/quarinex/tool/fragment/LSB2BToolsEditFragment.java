/*
 * Shows tool menus as sections in a RecyclerView under a tab bar whose tabs scroll the list to a
 * section and follow the list as it scrolls. The presenter's loadMenu answers through showModel,
 * showEmptyModel, showLoadError and clearContent, which switch between the state layout and the
 * content. In edit state the title bar saves the model's custom menu list, and canSelect keeps
 * that list and the adapter's selectable flag within MAX_CUSTOM_MENU_COUNT. Otherwise the title
 * bar opens a search route with all menus. refreshEnabled is false while a load is pending and
 * gates saving. A successful save posts an LSMenuAddEvent with the H5 callback and finishes the
 * activity.
 */
package com.quarinex.tool.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config6.AppInfo;

import butterknife.BindView;

import com.dralezo.bririrex.MenuTrackerImpl;
import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.decoration.SpacesItemDecoration;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.event.LSMenuAddEvent;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.bririrex.BririRexModel;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.ImageTitleAction;
import com.quarinex.component.view.titlebar.TitleAction;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.module_tool.R;
import com.quarinex.module_tool.R2;
import com.quarinex.router.Router;
import com.quarinex.tool.adapter.LSB2BToolsAdapter;
import com.quarinex.tool.model.LSB2BToolsBaseModel;
import com.quarinex.tool.model.LSB2BToolsItemModel;
import com.quarinex.tool.model.LSB2BToolsMenuModel;
import com.quarinex.tool.model.LSB2BToolsModel;
import com.quarinex.tool.model.LSB2BToolsTabItemModel;
import com.quarinex.tool.model.LSB2BToolsTabModel;
import com.quarinex.tool.presenter.LSB2BToolsContract;
import com.quarinex.tool.presenter.LSB2BToolsPresenter;
import com.quarinex.tool.view.LSB2BToolsCustomMenuLayout;
import com.quarinex.tool.view.LSB2BToolsTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

import constants.EventConstants;

import display.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LSB2BToolsEditFragment extends BSBaseFragment<LSB2BToolsContract.View, LSB2BToolsPresenter> implements LSB2BToolsContract.View, LSB2BToolsTabLayout.TabSelectionListener, LSB2BToolsCustomMenuLayout.MenuItemListener {

    /**
     * Upper bound on custom menu entries, checked in showModel and canSelect and shown in the
     * limit toast.
     */
    public static final int MAX_CUSTOM_MENU_COUNT = 9;

    @BindView(R2.id.tbl_title)
    public TitleBarLayout titleBar;

    @BindView(R2.id.ll_content)
    public LinearLayout llContent;

    @BindView(R2.id.tl_layout)
    public LSB2BToolsTabLayout tabLayout;

    @BindView(R2.id.srl_layout)
    public SmartRefreshLayout srlLayout;

    @BindView(R2.id.rv_content)
    public RecyclerView rvContent;

    @BindView(R2.id.st_state_layout)
    public StateLayout stateLayout;

    private String title;
    /**
     * Replaced from the "isEditState" argument in onViewCreated; it picks the title action in
     * initViews and the adapter mode.
     */
    private boolean editState = true;
    public LSB2BToolsAdapter adapter;
    private String h5CallbackUrl;
    /**
     * False from each loadMenu call until showModel or showEmptyModel runs; showLoadError sets it
     * true only if a model exists. The save action does nothing while it is false.
     */
    public boolean refreshEnabled;
    public LSB2BToolsModel toolsModel;


    // keeps the tab bar in sync with the menu section at the top of the list
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (lm == null) {
                return;
            }
            if (toolsModel == null || toolsModel.getTab() == null) {
                return;
            }
            int firstItemPosition = lm.findFirstVisibleItemPosition();
            // Passes the list height to the adapter on every scroll event.
            adapter.setTopHeight(recyclerView.getHeight());
            // Takes the child at the very top edge of the list, falling back to the first visible
            // position when no child covers that point.
            View topView = recyclerView.findChildViewUnder(0, 0.01f);
            int position;
            if (topView != null) {
                position = recyclerView.getChildLayoutPosition(topView);
            } else {
                position = firstItemPosition;
            }
            LSB2BToolsItemModel item = adapter.getItem(position);
            // Only menu section rows map to a tab. The tab is found by identity against each tab's
            // menu model, counting tabs until the match.
            if (item instanceof LSB2BToolsMenuModel) {
                List<LSB2BToolsTabItemModel> items = toolsModel.getTab().getItem();
                int tabIndex = 0;
                for (LSB2BToolsTabItemModel tabItemModel : items) {
                    if (tabItemModel.getMenuModel() == item) {
                        break;
                    }
                    tabIndex++;
                }
                tabLayout.setTabPosition(tabIndex);
            }
        }
    };
    /**
     * Read from the arguments in onViewCreated and passed on to the search route.
     */
    private String appTabCodes;

    /**
     * Retry path from the state layout: hides the content, shows loading and asks the presenter
     * again.
     */
    private void reloadData(View v) {
        llContent.setVisibility(View.GONE);
        stateLayout.setVisibility(View.VISIBLE);
        stateLayout.showLoading();
        mPresenter.loadMenu();
    }

    @Override
    public int getLayoutId() {
        return R.layout.tool_fragment_edit_tool;
    }


    private void initViews() {

        // Edit state gets the save text action, and any other state gets the search icon action.
        TitleAction editAction = editState ? new TitleBarAction("保存") {
            @Override
            public View getActionView(ViewGroup parent) {
                final TextView view = (TextView) super.getActionView(parent);
                // Black text when the app defines a title bar text color, white otherwise; the
                // search icon choice uses the same check.
                if (!TextUtils.isEmpty(AppInfo.getTitleBarTextColor())) {
                    view.setTextColor(getResources().getColor(android.R.color.black));
                } else {
                    view.setTextColor(getResources().getColor(android.R.color.white));
                }
                view.setPadding(20, 0, 20, 0);
                return view;
            }

            @Override
            public void performAction(View view) {
                // Ignores taps while a load is pending, so the save never sends a model that is
                // being replaced.
                if (!refreshEnabled) {
                    return;
                }
                mPresenter.saveMenu(toolsModel);
            }
        } : new ImageTitleAction(TextUtils.isEmpty(AppInfo.getTitleBarTextColor()) ? R.drawable.tool_icon_search_new : R.drawable.tool_icon_small_search) {

            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                return new ViewGroup.LayoutParams(DensityUtil.dp2px(50), ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void performAction(View view) {
                // Without a loaded model there are no menus to search, so the tap does nothing.
                if (toolsModel == null) {
                    return;
                }
                Router.getInstance()
                        .build("lssearchtools")
                        .withParcelableArrayList("menuItems", toolsModel.getAllMenu())
                        .withString("key_appTabCodes", appTabCodes)
                        .navigation(mContext);
            }
        };
        TitleBarUtils.setupTitleBar(titleBar, getActivity(), "全部工具", editAction, true);

        StatusBarUtils.setStatusBarDrawable(getActivity(), titleBar, R.drawable.bzui_titlebar_background, false);

        if (!TextUtils.isEmpty(AppInfo.getStatusBarStyle())) {
            StatusBarUtils.setDarkMode(getActivity());
        }


        // Pull-to-refresh starts disabled; when a pull does reach onRefreshRequested, the decider
        // below allows it only at the list top.
        srlLayout.setEnableRefresh(false);
        srlLayout.E(refreshLayout -> onRefreshRequested(refreshLayout));
        rvContent.addOnScrollListener(scrollListener);

        srlLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Refresh is allowed only when the list cannot scroll further up and is not
                // translated upward; load-more is never allowed.
                return !rvContent.canScrollVertically(-1) && rvContent.getTranslationY() >= 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                return false;
            }
        });

    }

    /**
     * Starts a reload and blocks saving until the presenter answers.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        mPresenter.loadMenu();
        refreshEnabled = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observers added here are removed again in onDestroyView.
        EventBusHelper.register(this);
        MenuTrackerImpl.Companion.getInstance().getTrackEnabled().observe(this, trackObserver);

        // onViewCreated has already read the arguments, so editState and appTabCodes are in place
        // for the title action.
        initViews();

        // The fragment is both tab listener and menu item listener for the adapter, and tabLayout
        // reports tab selections to the same onItemSelected.
        adapter = new LSB2BToolsAdapter(mContext, editState);
        adapter.setOnTabSelectedListener(this);
        adapter.setOnMenuItemClickListener(this);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(adapter);
        rvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dp2px(12)));
        srlLayout.setEnableLoadMore(false);
        tabLayout.setOnTabSelectedListener(this);
        mPresenter.loadMenu();
        refreshEnabled = false;

        // Shows loading with the content hidden until the presenter answers.
        stateLayout.setVisibility(View.VISIBLE);
        stateLayout.showLoading();
        llContent.setVisibility(View.GONE);
        stateLayout.setOnRetryListener(view -> reloadData(view));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tied to the fragment lifecycle; observers are also removed in onDestroyView and added
        // again in onActivityCreated.
        MenuTrackerImpl.Companion.getInstance().getTrackEnabled().observe(this, trackObserver);
    }

    private final Observer<Boolean> trackObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            Log.e("监听", "change");

            // Repaints the list on tracker changes only while the fragment is visible and the
            // adapter has items.
            if (!isVisible()) {
                return;
            }
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * A model missing menu items or tabs takes the empty path. Otherwise tabs and list data are
     * filled and saving is unblocked.
     */
    @Override
    public void showModel(LSB2BToolsModel toolsModel) {
        this.toolsModel = toolsModel;
        List<LSB2BToolsItemModel> data = toolsModel.parseOnlyMenuItems();
        // A model without menu items or without tabs shows an empty list and the empty state.
        if (data == null) {
            showEmptyModel();
            return;
        }

        LSB2BToolsTabModel tabModel = toolsModel.getTab();
        if (tabModel == null) {
            showEmptyModel();
            return;
        }


        List<LSB2BToolsBaseModel> customMenuItems = this.toolsModel.getCustomMenu();
        // With 9 or more custom entries already chosen, the adapter is told that further items
        // cannot be selected.
        if (customMenuItems != null && customMenuItems.size() >= MAX_CUSTOM_MENU_COUNT) {
            adapter.setSelectable(false);
        }

        tabLayout.setItems(tabModel.getItem());

        adapter.setData(data);
        refreshEnabled = true;

        // Content is shown only when the adapter produced rows; an empty list shows the empty
        // state.
        if (adapter.getItemCount() > 0) {
            stateLayout.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            stateLayout.showContent();
        } else {
            stateLayout.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            stateLayout.showEmpty();
        }

    }

    /**
     * Clears the list but still unblocks saving, and shows the empty state.
     */
    private void showEmptyModel() {
        adapter.setData(new ArrayList<>());
        refreshEnabled = true;
        stateLayout.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        stateLayout.showEmpty();
    }

    @Override
    public void showLoadError() {
        // Saving is unblocked after a failure only when a model was loaded before, so a later
        // save sends the model last loaded.
        refreshEnabled = toolsModel != null;
    }

    @Override
    public void clearContent() {
        // Keeps the current list visible when it has rows; only an empty list shows the error
        // state.
        srlLayout.b0();
        if (adapter.getItemCount() > 0) {
            stateLayout.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            stateLayout.showContent();
        } else {
            stateLayout.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            stateLayout.showError();
        }
    }

    @Override
    public void onMenuSaved() {
        // Passes the H5 callback from the arguments to event listeners before the activity closes.
        EventBusHelper.post(new LSMenuAddEvent(EventConstants.MENU_EVENT_ID, h5CallbackUrl));
        finishActivity();
    }

    @Override
    public void onMenuSaveError(String msg) {
        showToast(msg);
    }

    @Override
    public void setOrderNumber(Map<String, String> map) {

    }

    /**
     * A visible target is scrolled by its top offset so it lands at the list top. Otherwise the
     * list jumps to the position with the top padding as offset, e.g. 24 px padding places the
     * section 24 px below the edge.
     */
    @Override
    public void onItemSelected(LSB2BToolsTabItemModel tabItemModel, int index) {
        if (rvContent == null || tabItemModel == null || tabItemModel.getMenuModel() == null) {
            return;
        }
        int position = tabItemModel.getMenuModel().getPosition();
        LinearLayoutManager lm = (LinearLayoutManager) rvContent.getLayoutManager();
        if (lm == null) {
            return;
        }
        int offset = rvContent.getPaddingTop();
        int firstItemPosition = lm.findFirstVisibleItemPosition();
        int lastItemPosition = lm.findLastVisibleItemPosition();
        View childView = lm.findViewByPosition(position);
        if (position >= firstItemPosition && position <= lastItemPosition && childView != null) {
            int top = childView.getTop();
            rvContent.scrollBy(0, top);
        } else {
            lm.scrollToPositionWithOffset(position, offset);
        }
    }

    /**
     * Tapping the current tab again scrolls back to its section.
     */
    @Override
    public void onItemReselected(LSB2BToolsTabItemModel tabItemModel, int index) {
        onItemSelected(tabItemModel, index);
    }

    @Override
    public void onItemUnselected(LSB2BToolsTabItemModel tabItemModel, int index) {

    }

    /**
     * Runs before onActivityCreated, so arguments read here are used by initViews and the adapter.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            h5CallbackUrl = args.getString("h5CallBack");
            editState = args.getBoolean("isEditState");
            appTabCodes = args.getString("key_appTabCodes");
        }
    }

    /**
     * The tap is reported first, then the privilege check runs. An item with a local icon, or with
     * an empty or "0" privilege type, is routed to its link; any other item shows the no-access
     * dialog.
     */
    @Override
    public void onItemClick(View v, LSB2BToolsBaseModel menuItem) {
        if (menuItem == null || toolsModel == null) {
            return;
        }
        boolean hasIcon = menuItem.getLocalImageRes() > 0;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pitname", menuItem.getText());
            jsonObject.put("stcatename", menuItem.getStcatename());
            reportBehavior(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!hasIcon && (!TextUtils.isEmpty(menuItem.getPrivilegeType()) && !"0".equals(menuItem.getPrivilegeType()))) {
            BaseConfirmDialog.newInstance("您暂未开通访问！").setVisible(false).show(getChildFragmentManager(), getTag());
            return;
        }
        Router.getInstance().build(menuItem.getLink())
                .withParcelable("behavior_track_model", new BririRexModel("打开", menuItem.getLimitId(), menuItem.getText()))
                .navigation(mContext);
    }

    /**
     * Example: with 8 entries, selecting adds a ninth, sets the adapter unselectable and returns
     * true. With 9 entries, selecting shows the limit toast and returns false. Deselecting from 9
     * leaves 8, makes the adapter selectable and returns true. A null custom menu list is created
     * and stored in the model first.
     */
    @Override
    public boolean canSelect(LSB2BToolsBaseModel menuItem) {
        if (toolsModel == null || menuItem == null || adapter == null) {
            return false;
        }
        boolean selectable = false;
        List<LSB2BToolsBaseModel> customMenuItems = toolsModel.getCustomMenu();
        if (customMenuItems == null) {
            customMenuItems = new ArrayList<>();
            toolsModel.setCustomMenu(customMenuItems);
        }
        int preLength = customMenuItems.size();
        if (menuItem.isSelected()) {
            menuItem.changeSelectedState();
            customMenuItems.remove(menuItem);
            selectable = customMenuItems.size() < MAX_CUSTOM_MENU_COUNT;
            adapter.setSelectable(selectable);
            return selectable;
        } else {
            if (preLength >= MAX_CUSTOM_MENU_COUNT) {
                showToast("首页最多添加" + MAX_CUSTOM_MENU_COUNT + "个应用");
                adapter.setSelectable(false);
                return false;
            }
            menuItem.changeSelectedState();
            customMenuItems.add(menuItem);
            selectable = customMenuItems.size() < MAX_CUSTOM_MENU_COUNT;
            adapter.setSelectable(selectable);
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register and observe calls in onActivityCreated.
        EventBusHelper.unregister(this);
        MenuTrackerImpl.Companion.getInstance().getTrackEnabled().removeObservers(this);
    }

    /**
     * A login change reloads menus and blocks saving until the new answer arrives.
     */
    @Override
    public void onEventMainThread(LoginEvent event) {
        mPresenter.loadMenu();
        refreshEnabled = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists by now because onActivityCreated precedes onResume; the tracker
        // resets only once the list has rows.
        if (adapter.getItemCount() > 0) {
            MenuTrackerImpl.Companion.getInstance().reset();
        }
    }

    @Override
    public LSB2BToolsPresenter createPresenter() {
        // Expects the fragment arguments to be present; the tab codes go to the presenter's
        // constructor.
        Bundle bundle = getArguments();
        String appTabCodes = bundle.getString("key_appTabCodes");
        return new LSB2BToolsPresenter(appTabCodes);
    }

    public void reportBehavior(String jsonObject) {
    }

}
