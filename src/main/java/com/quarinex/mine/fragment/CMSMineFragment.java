/*
 * Renders the user's "mine" page as a list of CMS template blocks, under a title bar that fades in
 * as the list scrolls and inside a pull-to-refresh container. CMSMinePresenter loads the data and
 * calls back into showCmsData, setUserInfo or error. Cms4Adapter draws the blocks and calls this
 * class back through CmsViewListener for clicks and image loading. Event-bus events for login,
 * user-model changes, logout and unread counts either reload the page or toggle the unread badge.
 * Page visits, the settings tap and taps on the user-info link are reported to Monitor.
 */
package com.quarinex.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import link.UrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.event.IMUnreadEvent;
import com.quarinex.common.function.event.LSUserModelEvent;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.eventbus.LogoutEvent;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.ImageTitleAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;
import com.quarinex.mine.model.StoreDetailNewResult;
import com.quarinex.mine.presenter.CMSMineContract;
import com.quarinex.mine.presenter.CMSMinePresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.CmsData;
import com.quarinex.template.adapter.Cms4Adapter;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import app.config6.AppInfo;

import display.DensityUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import annotations.Route;

@Route(path = "minehomepage")
public class CMSMineFragment extends BSBaseFragment<CMSMineContract.View, CMSMinePresenter> implements CMSMineContract.View, CmsViewListener {

    @BindView(4806)
    public ViewGroup rootView;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.titleBar)
    public TitleBarLayout titleBar;
    /**
     * 外部下拉刷新
     */
    @BindView(R.id.srl_layout)
    public SmartRefreshLayout srlLayout;

    /**
     * Shown or hidden by the unread and logout events. Every use checks it for null, so those
     * events change nothing while it is unset.
     */
    private ImageView unreadBadge;
    // 保存个人用户信息
    public StoreDetailNewResult userInfo;
    /**
     * Created in initViews. showCmsData and getCmsData both use it, so neither may run before
     * initViews.
     */
    private Cms4Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cms4_mine;
    }

    @Override
    public CMSMinePresenter createPresenter() {
        return new CMSMinePresenter();
    }

    /**
     * initViews runs before the first load so the adapter exists when showCmsData delivers data.
     * The first load passes true, and every later reload in this class passes false.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
        initViews();
        mPresenter.loadMineData(true);
        setupScrollListener();
    }

    private void setupScrollListener() {
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int scrollThreshold = 300;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Maps the list's vertical scroll offset to a title-bar alpha from 0 to 255, rising
            // linearly over the first 300 pixels. An offset of 0 gives 0, 150 gives (150/300)*255
            // = 127.5, cut to 127, and any offset past 300 stays at 255.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The absolute offset is used instead of dy, so the alpha depends only on the
                // list's position and not on how it got there.
                int scrollY = recyclerView.computeVerticalScrollOffset();
                int alphaValue = 0;
                if (scrollY <= 0) {
                    alphaValue = 0;
                } else if (scrollY <= scrollThreshold) {
                    float scale = (float) scrollY / scrollThreshold;
                    alphaValue = (int) (scale * 255);
                } else {
                    alphaValue = 255;
                }
                applyTitleBarAlpha(alphaValue);
            }
        });
    }

    /**
     * Dark mode is set again after each alpha change whenever a theme value is present, the same
     * rule setTranslucentStatusBar follows.
     */
    private void applyTitleBarAlpha(int alpha) {
        StatusBarUtils.setTitleBarAlpha(getActivity(), titleBar, R.drawable.bzui_titlebar_background, alpha, true);
        if (!TextUtils.isEmpty(AppInfo.getThemeValue())) {
            StatusBarUtils.setDarkMode(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    public void onEventMainThread(LogoutEvent event) {
        if (unreadBadge != null) unreadBadge.setVisibility(View.GONE);
    }

    @Override
    public void onEventMainThread(LoginEvent event) {
        // Login and user-model events reload with false, the same call that pull-to-refresh makes.
        mPresenter.loadMineData(false);
    }

    public void onEventMainThread(LSUserModelEvent event) {
        mPresenter.loadMineData(false);
    }

    public void onEventMainThread(IMUnreadEvent event) {
        if (unreadBadge != null) {
            // Any count above zero shows the badge, and zero or a negative count hides it.
            unreadBadge.setVisibility(event.getCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setUserInfo(StoreDetailNewResult result) {
        userInfo = result;
    }

    @Override
    public void setMineConfig(List<Object> list) {}
    /**
     * 初始化View
     */
    public void initViews() {
        TitleBarUtils.initTitleBar(titleBar, getActivity(), "我的", null, false);
        // The settings icon follows the theme: the white icon when the theme value is empty, the
        // other icon when it is set.
        titleBar.addAction(new ImageTitleAction(TextUtils.isEmpty(AppInfo.getThemeValue()) ? R.drawable.mine_icon_setting_white : R.drawable.mine_icon_setting) {
            @Override
            public View getActionView(ViewGroup viewGroup) {
                View actionView = super.getActionView(viewGroup);
                // Adds 13dp of padding on the left and right of the settings action view.
                actionView.setPadding(DensityUtil.dp2px(13), 0, DensityUtil.dp2px(13), 0);
                return actionView;
            }

            @Override
            public void performAction(View view) {
                Router.getInstance().build("setup").navigation(mContext);
                // Sends the settings tap to Monitor with this anonymous class, the tapped view and
                // fixed code strings.
                Monitor.onMonitorMethod(this, "com.quarinex.mine.fragment.CMSMineFragment$1",
                        "com.quarinex.mine.fragment.CMSMineFragment", "performAction", false, new Object[]{view},
                        new Class[]{View.class}, void.class, 0, null, String.valueOf(20350), "01", null,
                        String.valueOf(view), null, null);
            }
        });

        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMineData(false);
            }
        });
        srlLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean fromUser, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, fromUser, percent, offset, headerHeight, maxDragHeight);
                // The title bar is hidden while the refresh header is pulled down (offset above 0)
                // and shown again once the offset is back to 0.
                if (offset > 0) {
                    titleBar.setVisibility(View.GONE);
                } else {
                    titleBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only pull-to-refresh is used here, and both manual and automatic load-more are switched
        // off.
        srlLayout.setEnableLoadMore(false);
        srlLayout.setEnableAutoLoadMore(false);
        // The adapter takes rootView as well as this listener, so it must be built after the views
        // are bound.
        adapter = new Cms4Adapter(mContext, this, rootView);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(adapter);
    }

    @Override
    public void showCmsData(CmsData cmsData) {
        if (cmsData != null && cmsData.getList() != null) {
            // Numbers only the CmsBaseModel entries, counting from 1 in list order. Other entries
            // are skipped without using up a number, so [base, other, base] gets 1 and 2.
            int index = 1;
            for (CmsModel cmsModel : cmsData.getList()) {
                if (cmsModel instanceof CmsBaseModel) {
                    ((CmsBaseModel) cmsModel).setIndex(index);
                    index++;
                }
            }
        }
        // The refresh spinner stops on every result, a null or empty one included, before the data
        // goes to the adapter.
        srlLayout.finishRefresh();
        adapter.setCmsData(cmsData);
        // The float refresh button is turned off only when the list has at least one entry. A null
        // or empty list leaves it as it was.
        if (cmsData != null && cmsData.getList() != null && cmsData.getList().size() > 0) {
            adapter.setRefreshFloatButton(false);
        }
    }

    @Override
    public CmsData getCmsData() {
        return adapter.getCmsData();
    }

    @Override
    public void onCmsViewClickListener(CmsModel cmsModel, String s, boolean b) {
        // s is the click's link. The marker "limitId" opens a notice dialog instead of navigating,
        // and any other link is routed.
        if (!"limitId".equals(s)) {
            // A link that contains "cmd=lsuserinfo" is also reported to Monitor before navigating.
            if(s.contains("cmd=lsuserinfo")){
                trackHeadClick();
            }
            // Empty links and links without "cmd" go through UrlUtils.toRouteUrl first. Links that
            // contain "cmd" are used as route paths unchanged.
            Router.getInstance().build(TextUtils.isEmpty(s) || !s.contains("cmd")?UrlUtils.toRouteUrl(s):s).navigation(mContext);
        } else {
            BaseConfirmDialog.newInstance("您暂未开通访问！").setVisible(false)
                    .show(getChildFragmentManager(), getTag());
        }
    }

    @Override
    public void onCmsReportEvent(Object o, int i, String s, String s1, String s2) {}

    @Override
    public void onCmsViewDisplayImage(ImageView iv, String url, ImageSizeType sizeType, int defGone) {
        // An empty URL sets the visibility the caller passes in defGone, and any other URL makes
        // the view visible. The Glide load runs in both cases.
        if (TextUtils.isEmpty(url)) {
            iv.setVisibility(defGone);
        } else {
            iv.setVisibility(View.VISIBLE);
        }
        // 按图片尺寸类型选择默认图
        int dendfault = R.drawable.ls_default_icon;
        // SMALL images get the empty-menu drawable as their placeholder, and every other size type
        // gets the default icon.
        if (sizeType == ImageSizeType.SMALL) {
            dendfault = R.drawable.ls_empty_menu;
        }
        Glide.with(mContext)
                .load(url)
                .transform(new CenterCrop())
                .dontAnimate()
                .placeholder(dendfault)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * The status-bar mode follows the theme: dark mode when a theme value is set, light mode when
     * it is empty.
     */
    @Override
    public void setTranslucentStatusBar() {
        if (!TextUtils.isEmpty(AppInfo.getThemeValue())) {
            StatusBarUtils.setDarkMode(getActivity());
        } else {
            StatusBarUtils.setLightMode(getActivity());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports a page entry when the fragment becomes visible while already resumed. onResume
        // covers the other order, when the fragment resumes while already visible.
        if (getUserVisibleHint() && isResumed()) {
            String referUrl = null;
            // The referring URL comes from the host activity's intent extra "key_refer_url", and
            // it stays null when there is no activity or no intent.
            if(getActivity()!=null && getActivity().getIntent()!=null){
                referUrl = getActivity().getIntent().getStringExtra("key_refer_url");
            }
            Monitor.onMonitorEnter(this, "com.quarinex.mine.fragment.CMSMineFragment",
                    "com.quarinex.mine.fragment.CMSMineFragment", "setUserVisibleHint", false,
                    new Object[]{Boolean.valueOf(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, null,
                    null, "01", null, null, null, referUrl);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the fragment is hidden or not marked visible, so a resume in the
        // background is not reported.
        if (!isHidden() && getUserVisibleHint()) {
            String referUrl = null;
            if(getActivity()!=null && getActivity().getIntent()!=null){
                referUrl = getActivity().getIntent().getStringExtra("key_refer_url");
            }
            Monitor.onMonitorEnter(this, "com.quarinex.mine.fragment.CMSMineFragment",
                    "com.quarinex.mine.fragment.CMSMineFragment", "onResume", false, new Object[0], null, void.class,
                    0, null, null, "01", null, null, null, referUrl);
        }
    }

    @Override
    public void error(Throwable e) {
        // Stops the refresh spinner so a failed pull does not keep spinning, then shows the
        // error's message as a toast.
        srlLayout.finishRefresh();
        showToast(e.getMessage());
    }

    /**
     * Reads the referring URL the same way the visibility reports do and sends it to Monitor with
     * a fixed code for the user-info click.
     */
    private void trackHeadClick() {
        String referUrl = null;
        if (getActivity() != null && getActivity().getIntent() != null) {
            referUrl = getActivity().getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.mine.fragment.CMSMineFragment",
                "com.quarinex.mine.fragment.CMSMineFragment", "trackOnHead", false, new Object[0], null, void.class, 0,
                null, String.valueOf(20354), "01", null, null, null, referUrl);
    }
}
