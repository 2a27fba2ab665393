package com.quarinex.tool.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.event.IMUnreadEvent;
import com.quarinex.common.function.event.LSMenuAddEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.eventbus.LogoutEvent;
import com.quarinex.component.function.bririrex.BririRexModel;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.module_tool.R;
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
import com.quarinex.tool.presenter.LSB2BToolsPresenter;
import com.quarinex.tool.service.UnreadCountLoader;
import com.quarinex.tool.view.LSB2BToolsCustomMenuLayout;
import com.quarinex.tool.view.LSB2BToolsEntranceLayout;
import com.quarinex.tool.view.LSB2BToolsTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import report.ReportListener;

import annotations.Route;

import com.quarinex.component.util.ScreenUtil;

@Route(path = "babyhome")
public class LSB2BToolsFragment extends BSBaseFragment<LSB2BToolsContract.View, LSB2BToolsPresenter> implements
        LSB2BToolsContract.View, LSB2BToolsTabLayout.TabSelectionListener,
        LSB2BToolsCustomMenuLayout.MenuItemListener, ReportListener {

    @BindView(4693)
    public Toolbar toolbar;
    @BindView(4694)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(3916)
    public TextView edtSearch;
    @BindView(4106)
    public ImageView ivMenu;
    @BindView(4198)
    public LinearLayout llMenu;
    @BindView(4194)
    public LinearLayout llFirstTitle;
    @BindView(4046)
    public ImageView titleMessage;
    @BindView(4129)
    public ImageView titleMessageTip;
    @BindView(4472)
    public RelativeLayout rl_title;
    @BindView(4085)
    public ImageView ivEnter1;
    @BindView(4086)
    public ImageView ivEnter2;
    @BindView(4087)
    public ImageView ivEnter3;
    @BindView(4088)
    public ImageView ivEnter4;
    @BindView(3917)
    public LSB2BToolsEntranceLayout elEntrance;
    @BindView(4690)
    public LSB2BToolsTabLayout stickyTabLayout;
    @BindView(4482)
    public RecyclerView rvContent;
    @BindView(4594)
    public SmartRefreshLayout srlLayout;
    @BindView(3673)
    public AppBarLayout appBar;
    @BindView(4216)
    public View mTopBgView;
    @BindView(4886)
    public View mSpaceView;
    private PopupWindow popupWindow;
    private ImageView popupMessageTip;

    //菜单项，可以编辑的图标
    public ArrayList<ImageView> menuImages = new ArrayList<>();

    public LSB2BToolsModel model;
    public LSB2BToolsAdapter adapter;
    private int stickyTabHeight;

    private void setTopBgMargin(int topMargin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mTopBgView.getLayoutParams();
        if (lp.topMargin == topMargin) return;
        lp.topMargin = topMargin;
        mTopBgView.setLayoutParams(lp);
    }

    public static void applyTopBgMargin(LSB2BToolsFragment lsMelviTecFragment, int topMargin) {
        lsMelviTecFragment.setTopBgMargin(topMargin);
    }

    private void initPopupMenu() {
        if (popupWindow == null) {
            View contentView = getLayoutInflater()
                    .inflate(R.layout.tool_menu_pop, null);
            LinearLayout llMenuSearch = (LinearLayout) contentView.findViewById(R.id.ll_menu_search);
            llMenuSearch.setOnClickListener(this::onPopupSearchClicked);
            LinearLayout llMenuMessage = (LinearLayout) contentView.findViewById(R.id.ll_menu_message);
            //工具箱，消息弹窗提示
            popupMessageTip = (ImageView) contentView.findViewById(R.id.iv_message_tip);
            llMenuMessage.setOnClickListener(this::onPopupMessageClicked);
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            //必须在这里重置窗体透明度
            popupWindow.setOnDismissListener(this::restoreWindowAlpha);
        }
    }

    private void dismissPopupMenu() {
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    private void onPopupSearchClicked(View view) {
        dismissPopupMenu();
        onViewClicked();
    }

    private void onPopupMessageClicked(View view) {
        dismissPopupMenu();
        openMessageBox();
    }

    private void restoreWindowAlpha() {
        if (getActivity() == null || getActivity().getWindow() == null) return;
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 1f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(attributes);
    }

    private int totalScrollRange;

    private void initViews() {
        StatusBarUtils.setStatusBarBackground(getActivity(), rl_title, com.quarinex.module_tool.R.drawable.bzui_titlebar_background, 0, true);
        int statuBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) elEntrance.getLayoutParams();
        layoutParams.topMargin += statuBarHeight;

        elEntrance.setLSB2BToolsFragmentReportClick(this);
        elEntrance.setLayoutParams(layoutParams);

        srlLayout.E(this::onRefresh);
        rvContent.addOnScrollListener(topHeightScrollListener);
        rvContent.addOnScrollListener(stickyVisibilityScrollListener);
        rvContent.addOnScrollListener(menuScrollListener);
        stickyTabLayout.setOnTabSelectedListener(new LSB2BToolsTabLayout.TabSelectionListener() {
            @Override
            public void onItemSelected(LSB2BToolsTabItemModel item, int position) {
                selectTabAt(LSB2BToolsFragment.this, item, position, true);
            }

            @Override
            public void onItemUnselected(LSB2BToolsTabItemModel item, int position) {
                LSB2BToolsFragment.this.onItemUnselected(item, position);
            }

            @Override
            public void onItemReselected(LSB2BToolsTabItemModel item, int position) {
                selectTabAt(LSB2BToolsFragment.this, item, position, true);
            }
        });
        stickyTabLayout.setLSB2BToolsFragmentReportClick(this);
        stickyTabHeight = DensityUtil.dip2px(mContext, 44.0f);
        srlLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (rvContent.canScrollVertically(-1)) {
                    return false;
                }
                return rvContent.getTranslationY() >= 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                return false;
            }
        });
        srlLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                if (offset > 0) {
                    stickyTabLayout.setVisibility(View.GONE);
                    toolbar.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                }
                if (offset > 0) {
                    applyTopBgMargin(LSB2BToolsFragment.this, 0);
                    ViewGroup.LayoutParams layoutParams1 = mSpaceView.getLayoutParams();
                    layoutParams1.height = ScreenUtil.dp2px(55.0f) + offset;
                    mSpaceView.setLayoutParams(layoutParams1);
                }
            }
        });

        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        menuImages.clear();
        menuImages.add(ivEnter1);
        menuImages.add(ivEnter2);
        menuImages.add(ivEnter3);
        menuImages.add(ivEnter4);

        titleMessage.setOnClickListener(this::onMessageClicked);

    }

    private void onEntranceClicked(LSB2BToolsBaseModel menuModel, int position, View view) {
        Router.getInstance().build(menuModel.getLink()).navigation(mContext);

        onReport("entrance_1_1-" + (position + 1) + "_" + menuModel.getText());
    }

    private void onMoreMenuClicked(View view) {
        togglePopupMenu();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onEventMainThread(LoginEvent event) {
        loadData(false);
    }

    public void refreshData() {
        loadData(false);
    }

    private void loadData(boolean isPull) {
        mPresenter.refresh(isPull);
    }

    /**
     * RecyclerView滑动时，头部菜单栏的高度能动态变化
     */
    private RecyclerView.OnScrollListener topHeightScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            adapter.setTopHeight(recyclerView.getHeight() - stickyTabHeight);
        }
    };

    /**
     * RecyclerView滑动时，tab条是否可见(固定置顶)
     */
    private RecyclerView.OnScrollListener stickyVisibilityScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView,
                               int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.
                    getLayoutManager();
            if (layoutManager == null) return;
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            int itemPosition = firstItem;
            View childView = recyclerView.findChildViewUnder(0, 0.01f);
            if (childView != null) {
                itemPosition = recyclerView.getChildLayoutPosition(childView);
            }
            if (model == null)
                return;
            if (model.getTabIndex() == 0) {
                return;
            }
            int targetVisibility = model.getTabIndex() <= itemPosition ? View.VISIBLE : View.GONE;
            if (stickyTabLayout == null) {
                return;
            }
            if (stickyTabLayout.getVisibility() != targetVisibility) {
                stickyTabLayout.post(() -> updateStickyVisibility(targetVisibility));
            }
        }

        private void updateStickyVisibility(final int visibility) {
            if (stickyTabLayout == null) {
                return;
            }
            stickyTabLayout.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                stickyTabLayout.postDelayed(() -> syncStickyTabPosition(), 10);
            }
        }

        private void syncStickyTabPosition() {
            if (stickyTabLayout == null) {
                return;
            }
            stickyTabLayout.setScrollPosition(stickyTabLayout.getTabPosition());
        }
    };

    /**
     * RecyclerView滑动，联动tab条，切换tab选中
     */
    private RecyclerView.OnScrollListener menuScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) return;
            //偏差值
            float positionY = stickyTabHeight + 0.01f;
            int position = layoutManager.findFirstVisibleItemPosition();
            View childView = recyclerView.findChildViewUnder(0, positionY);
            if (childView != null) {
                position = recyclerView.getChildLayoutPosition(childView);
            }
            if (model == null || model.getTab() == null)
                return;
            LSB2BToolsItemModel item = adapter.getItem(position);
            if (item instanceof LSB2BToolsMenuModel) {
                List<LSB2BToolsTabItemModel> list = model.getTab().getItem();
                Iterator<LSB2BToolsTabItemModel> iterator = list.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    LSB2BToolsTabItemModel next = iterator.next();
                    if (next.getMenuModel() == item) {
                        break;
                    }
                    i++;
                }

                stickyTabLayout.setTabPosition(i);

                EventBusHelper.post(new TabChangeEvent(i, i));
            }
        }
    };

    public void prepareSearch() {
    }

    @OnClick(3916)
    public void onViewClicked() {
        prepareSearch();
        if (model == null) return;
        Router.getInstance().build("lssearchtools")
                .withParcelableArrayList("menuItems", model.getAllMenu())
                .navigation(mContext);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            verticalOffset = Math.abs(verticalOffset);
            totalScrollRange = appBarLayout.getTotalScrollRange();
            float alphaStandard = totalScrollRange / 2f;
            if (verticalOffset <= alphaStandard) {
                llFirstTitle.setVisibility(View.VISIBLE);
                llMenu.setVisibility(View.GONE);
                llFirstTitle.setAlpha(1f - verticalOffset / alphaStandard);
            } else {
                llMenu.setVisibility(View.VISIBLE);
                llFirstTitle.setVisibility(View.GONE);
                llMenu.setAlpha((verticalOffset - alphaStandard) / alphaStandard);
            }
            float alphaProgress = verticalOffset / (float) totalScrollRange;
            float alpha = 1f - alphaProgress;
            elEntrance.setAlpha(alpha);
            StatusBarUtils.setStatusBarBackground(getActivity(), rl_title,
                    com.quarinex.module_tool.R.drawable.bzui_titlebar_background, (int) (255 * alphaProgress), true);
        }
    }

    @Override
    public boolean canSelect(LSB2BToolsBaseModel item) {
        return false;
    }

    private void onMessageClicked(View view) {
        openMessageBox();
    }

    @Override
    public void onItemUnselected(LSB2BToolsTabItemModel item, int position) {
    }

    private void scrollToTabPosition(LSB2BToolsTabItemModel item, int position, boolean isToTop) {
        if (rvContent == null || item == null || item.getMenuModel() == null)
            return;
        int itemPosition = item.getMenuModel().getPosition();
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
        if (layoutManager == null) return;
        int paddingTop = rvContent.getPaddingTop();
        int offset = stickyTabHeight - paddingTop;
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        View view = layoutManager.findViewByPosition(itemPosition);
        if (itemPosition < first || itemPosition > last || view == null) {
            layoutManager.scrollToPositionWithOffset(itemPosition, offset);
        } else {
            int relativeOff = view.getTop() - stickyTabHeight;
            rvContent.scrollBy(0, relativeOff);
        }
        if (!isToTop) {
            appBar.setExpanded(false);
        }
    }

    public static void selectTabAt(LSB2BToolsFragment lsMelviTecFragment, LSB2BToolsTabItemModel item, int position, boolean isToTop) {
        lsMelviTecFragment.scrollToTabPosition(item, position, isToTop);
    }

    private void setTabItems(LSB2BToolsTabModel tab) {
        stickyTabLayout.setItems(tab == null ? null : tab.getItem());
    }

    @Override
    public void showModel(LSB2BToolsModel model) {
        this.model = model;
        List<LSB2BToolsItemModel> items = model.parseItems();
        adapter.setTabIndex(model.getTabIndex());
        adapter.setData(items);
        elEntrance.setEntranceColor(model.getEntranceColor());
        elEntrance.setItems(model.getEntrance());
        bindEntrances(model.getEntrance());
        setTabItems(model.getTab());
        stickyTabLayout.setIndex(model.getTabIndex() + 2);
    }

    @Override
    public void setOrderNumber(Map<String, String> orderNumberMap) {
        adapter.setOrderNumber(orderNumberMap);
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void setTranslucentStatusBar() {
        StatusBarUtils.setLightMode(getActivity());
    }

    @Override
    public void clearContent() {
        srlLayout.b0();
    }

    @Override
    public int getLayoutId() {
        return R.layout.tool_fragment_b2b_tools;
    }

    @Override
    public LSB2BToolsPresenter createPresenter() {
        Bundle bundle = getArguments();
        String key_appTabCodes = bundle.getString("key_appTabCodes");
        return new LSB2BToolsPresenter(key_appTabCodes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
        initViews();
        initPopupMenu();
        adapter = new LSB2BToolsAdapter(mContext);
        adapter.setReportClick(this);
        adapter.setOnTabSelectedListener(this);
        adapter.setOnMenuItemClickListener(this);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(adapter);
        srlLayout.setDragRate(0.9f);
        srlLayout.setEnableLoadMore(false);
        srlLayout.setEnableAutoLoadMore(false);
        loadData(true);
    }

    public void onEventMainThread(LogoutEvent event) {
        if (titleMessageTip != null)
            titleMessageTip.setVisibility(View.GONE);
        if (popupMessageTip != null)
            popupMessageTip.setVisibility(View.GONE);
    }

    public void onEventMainThread(LSMenuAddEvent event) {
        loadData(false);
    }

    public void onEventMainThread(IMUnreadEvent event) {
        if (event == null)
            return;
        titleMessageTip.setVisibility(event.getCount() > 0 ? View.VISIBLE : View.GONE);
        popupMessageTip.setVisibility(event.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //消息中心小红点
            UnreadCountLoader.fetchUnreadCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            //消息中心小红点
            UnreadCountLoader.fetchUnreadCount();
        }
    }

    public void bindEntrances(List<LSB2BToolsBaseModel> list) {
        int size = list != null ? list.size() : 0;
        if (size > 4) {
            size = 4;
        }
        for (int i = 0; i < 4; i++) {
            final ImageView v = menuImages.get(i);
            if (i >= size) {
                v.setVisibility(View.GONE);
            } else {
                final LSB2BToolsBaseModel menuModel = list.get(i);
                final int position = i;
                Glide.with(mContext)
                        .load(menuModel.getImage())
                        .transform(new CenterCrop())
                        .dontAnimate()
                        .placeholder(com.quarinex.module_tool.R.drawable.ls_empty_menu)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(v);
                v.setVisibility(View.VISIBLE);
                v.setOnClickListener(view -> onEntranceClicked(menuModel, position, view));
            }
        }
        ivMenu.setOnClickListener(this::onMoreMenuClicked);
    }

    @Override
    public void onReport(String logId) {
    }

    @Override
    public void onItemSelected(LSB2BToolsTabItemModel item, int position) {
        scrollToTabPosition(item, position, false);
    }

    @Override
    public void onItemClick(View view, LSB2BToolsBaseModel model) {
        handlerClick(view, model);
    }

    @Override
    public void onMenuSaved() {

    }

    @Override
    public void onMenuSaveError(String errorMsg) {

    }

    @Override
    public void onItemReselected(LSB2BToolsTabItemModel item, int position) {
        onItemSelected(item, position);
    }

    private void handlerClick(View view, LSB2BToolsBaseModel item) {
        if (item == null || model == null) return;

        if (item.getLocalImageRes() <= 0 && !TextUtils.isEmpty(item.getPrivilegeType())
                && !"0".equals(item.getPrivilegeType())) {
            BaseConfirmDialog.newInstance("您暂未开通访问！").setVisible(false).show(getChildFragmentManager(), getTag());
            return;
        }
        Router.getInstance().build(item.getLink()) //跳转页面url
                .withParcelable("behavior_track_model", new BririRexModel("打开", item.getLimitId(), item.getText()))
                .navigation(mContext);

    }

    private void togglePopupMenu() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(rl_title, 0, 0, Gravity.BOTTOM | Gravity.RIGHT);
            if (getActivity() != null && getActivity().getWindow() != null) {
                Window window = getActivity().getWindow();
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 0.3f;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(attributes);
            }
        }
    }

    private void openMessageBox(){
        Router.getInstance().build("biimmsgbox").navigation(mContext);
    }
}
