/*
 * Builds a home screen whose list is rendered by Cms4Adapter from a JSON page fetched over the
 * network, with a title bar set up by a second JSON request. onViewCreated wires pull-to-refresh,
 * the adapter, the retry button and the title-bar fade; onActivityCreated then calls loadHomeData,
 * which runs both requests on the IO scheduler and handles results on the main thread. The home
 * response also sets the privilege flag that onClick and onCmsViewClickListener check before
 * routing a link, and writes its address list into the cached login info. A privacy dialog is
 * offered each time the fragment becomes visible until the user agrees.
 */
package com.quarinex.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import homeapi.HomeApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.basic.network.transformer.ResultTransformer;
import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BaseHomeEntity;
import com.quarinex.common.utils.PrivacyDialogUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.KWKeepRespModel;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.home.R;
import com.quarinex.home.model.LSB2BHomeTitleModel;
import com.quarinex.router.Router;
import com.quarinex.router.enums.RouteType;
import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.NavCallback;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsDataParser2;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.adapter.Cms4Adapter;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.model.Cms4Model;
import com.quarinex.template.model.Cms4Model20004;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.PageInfoEntity;
import com.quarinex.template.view.ImageSizeType;

import constants.HomeKeys;

import error.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import link.UrlUtils;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.json.JSONObject;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import annotations.Route;

import network.ServiceFactory;

import target.ImageTarget;

/**
 * B2B 首页：标题栏数据通过 fetchKeepJson 接口获取，页面最外层 View 按页面配置设置背景色
 */

@Route(path = "bimall")
public class LSB2BHomeFragment extends BSBaseFragment implements CmsFloatViewClickListener, View.OnClickListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;

    @BindView(R.id.srl_layout)
    public SmartRefreshLayout srlLayout;

    @BindView(R.id.st_state_layout)
    public StateLayout2 stStateLayout;

    @BindView(R.id.root_view)
    public ViewGroup rootView;

    @BindView(R.id.ll_title_content)
    public LinearLayout llTitleContent;

    @BindView(R.id.title_left_action)
    public ImageView titleLeftAction;

    @BindView(R.id.title_search_desc)
    public TextView titleSearchDesc;

    @BindView(R.id.title_search)
    public LinearLayout titleSearch;

    @BindView(R.id.title_right_action_1)
    public ImageView titleRightAction1;

    @BindView(R.id.title_right_action_2)
    public ImageView titleRightAction2;

    @BindView(R.id.title_right_action_3)
    public ImageView titleRightAction3;

    public Context context;

    private Unbinder unbinder;

    /**
     * Starts true, so links work before the first home response; each home response then
     * overwrites it, and when false only HomeKeys.privilegeFreePath can be opened.
     */
    public boolean privilege = true;

    public Disposable disposable;

    private Disposable titleDisposable;

    private Cms4Adapter cmsAdapter;

    /**
     * Replaced by createFloatModel on every successful home load, so it always points at the
     * button added to the latest CmsData.
     */
    public Cms4Model20004 floatModel;

    /**
     * Set once the user closes the floating button and never reset, so later reloads keep it
     * hidden.
     */
    public boolean floatClosed = false;

    /**
     * Becomes true only through the privacy dialog's onAgree callback; until then every visibility
     * trigger shows the dialog again.
     */
    private boolean dialogShown;

    /**
     * Colours the outermost view from the page configuration, passing "#dbdbdb" as convertColor's
     * second argument; a null page info or null background leaves the current colour.
     */
    private void applyBackground(PageInfoEntity pageInfoEntity) {
        if (null == pageInfoEntity) {
            return;
        }
        if (pageInfoEntity.getBackground() != null) {
            rootView.setBackgroundColor(CmsUtil.convertColor(pageInfoEntity.getBackground().getColor(), "#dbdbdb"));
        }
    }

    /**
     * Created in onCreate and used for both the title request and the home data request.
     */
    public HomeApi titleViewModel;

    /**
     * Reads the response body as text, takes its "data" string and parses that with fastjson into
     * LSB2BHomeTitleModel. The error consumer is empty, so a failed request or parse leaves the
     * title bar as initTitleActions set it.
     */
    private void loadTitle() {
        titleDisposable = titleViewModel
                .fetchKeepJson(HomeKeys.titleKeepPath)
                .subscribeOn(Schedulers.io())
                .map(new Function<KWKeepRespModel, String>() {
                    @Override
                    public String apply(KWKeepRespModel kwKeepRespModel) throws Exception {
                        return kwKeepRespModel.getBody().string();
                    }
                }).map(new Function<String, LSB2BHomeTitleModel>() {
                    @Override
                    public LSB2BHomeTitleModel apply(String json) throws Exception {
                        JSONObject jsonObject = new JSONObject(json);
                        // JSONObject.getString throws when the key is missing, which ends the
                        // stream in the error consumer below.
                        String dataStr = jsonObject.getString("data");
                        return JSON.parseObject(dataStr, LSB2BHomeTitleModel.class);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LSB2BHomeTitleModel>() {
                    @Override
                    public void accept(LSB2BHomeTitleModel lsB2BHomeTitleModel) throws Exception {
                        bindTitle(lsB2BHomeTitleModel);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Rebuilds the title bar from the model: left category icon, search box text, then up to three
     * right-hand menu icons. Each shown view keeps its link as a tag under R.id.rv_content, and
     * onClick reads it back from there.
     */
    private void bindTitle(LSB2BHomeTitleModel titleModel) {
        if (titleModel == null) return;
        // 标题背景色设置
        if (titleModel.getStyle() != null) {
            titleModel.getStyle().getBackgroundColor();
        }
        // Reuses the alpha the scroll listener last applied, so reloading the title keeps the
        // bar's current fade. It relies on initTitleScroll having already given llTitleContent a
        // background.
        int progress = llTitleContent.getBackground().getAlpha();
        StatusBarUtils.setTitleBackground(getActivity(), llTitleContent, R.drawable.bzui_titlebar_background, progress, true);

        // 加载设置分类按钮
        if (titleModel.getCategory() != null) {
            LSB2BHomeTitleModel.CategoryItem categoryItem = titleModel.getCategory();
            titleLeftAction.setVisibility(View.VISIBLE);
            Glide.with(context).load(categoryItem.getImage()).centerCrop().placeholder(R.drawable.ls_default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(titleLeftAction);
            titleLeftAction.setTag(R.id.rv_content, categoryItem.getLink());
            titleLeftAction.setOnClickListener(this);
        } else {
            titleLeftAction.setVisibility(View.GONE);
        }

        // 加载设置搜索按钮
        if (titleModel.getSearch() != null) {
            LSB2BHomeTitleModel.SearchInfo searchInfo = titleModel.getSearch();
            titleSearchDesc.setText(searchInfo.getSearchText());
            titleSearch.setTag(R.id.rv_content, searchInfo.getLink());
            titleSearch.setOnClickListener(this);
            titleSearch.setVisibility(View.VISIBLE);
        } else {
            titleSearch.setVisibility(View.GONE);
        }

        // 加载设置搜索右侧功能按钮
        titleRightAction1.setVisibility(View.GONE);
        titleRightAction2.setVisibility(View.GONE);
        titleRightAction3.setVisibility(View.GONE);
        // Menus fill the icons in order; for example five menus show icons 1 to 3 and the fourth
        // reaches the default branch.
        if (titleModel.getMenus() != null && titleModel.getMenus().size() > 0) {
            int order = 0;
            for (LSB2BHomeTitleModel.CategoryItem menus : titleModel.getMenus()) {
                ImageView iv = null;
                switch (order) {
                    case 0:
                        iv = titleRightAction1;
                        break;
                    case 1:
                        iv = titleRightAction2;
                        break;
                    case 2:
                        iv = titleRightAction3;
                        break;
                    // This returns from bindTitle instead of breaking the loop, so any code added
                    // after the loop would be skipped once a fourth menu appears.
                    default:
                        // 搜索右侧只加载三个按钮, 其余不显示
                        return;
                }

                iv.setVisibility(View.VISIBLE);
                Glide.with(context).load(menus.getImage()).centerCrop().placeholder(R.drawable.ls_default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
                order++;
                iv.setTag(R.id.rv_content, menus.getLink());
                iv.setOnClickListener(this);
            }
        }
    }

    /**
     * Sets the title bar shown before title data arrives: left action, search and the first right
     * icon, each tagged with a fixed HomeKeys link that onClick routes.
     */
    private void initTitleActions() {
        // 标题功能初始
        titleLeftAction.setVisibility(View.VISIBLE);
        titleSearch.setVisibility(View.VISIBLE);
        titleRightAction1.setVisibility(View.VISIBLE);
        titleRightAction2.setVisibility(View.GONE);
        titleRightAction3.setVisibility(View.GONE);

        // 标题功能按钮加载
        titleLeftAction.setTag(R.id.rv_content, HomeKeys.leftActionTag);
        titleLeftAction.setOnClickListener(this);
        titleSearch.setTag(R.id.rv_content, HomeKeys.searchTag);
        titleSearch.setOnClickListener(this);
        titleRightAction1.setTag(R.id.rv_content, HomeKeys.rightActionTag);
        titleRightAction1.setOnClickListener(this);
    }

    /**
     * Starts the title bar fully transparent (alpha 0) and fades it in as the list scrolls.
     * onViewCreated calls this before any load, so bindTitle always finds a background to read.
     */
    private void initTitleScroll() {
        StatusBarUtils.setTitleBackground(getActivity(), llTitleContent, R.drawable.bzui_titlebar_background, 0, true);
        // 根据滚动距离改变标题栏背景的透明度
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int scrollThreshold = 300;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the total vertical offset rather than dy, so the alpha follows the list
                // position. For example an offset of 150 gives 150/300*255 = 127.5, cast to 127;
                // 300 or more gives 255.
                int scrollDistance = recyclerView.computeVerticalScrollOffset();
                int alpha;
                if (scrollDistance <= 0) {
                    alpha = 0;
                } else if (scrollDistance <= scrollThreshold) {
                    alpha = (int) ((float) scrollDistance / scrollThreshold * 255);
                } else {
                    alpha = 255;
                }

                StatusBarUtils.setTitleBackground(getActivity(), llTitleContent, R.drawable.bzui_titlebar_background, alpha, true);
            }
        });
    }

    /**
     * No presenter and no layout id are supplied, because onCreateView inflates
     * fragment_cms_b2b_home itself.
     */
    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // context and titleViewModel must be set here because onViewCreated and every later load
        // use them; the EventBus registration is undone in onDestroy.
        super.onCreate(savedInstanceState);
        context = getActivity();
        titleViewModel = ServiceFactory.createService(HomeApi.class);
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // If the fragment already has a view, it is reused after being detached from its old
        // parent, since a view with a parent cannot be added again.
        View inflate = getView();
        if (inflate == null) {
            inflate = inflater.inflate(R.layout.fragment_cms_b2b_home, null);
        } else {
            ViewParent parent = inflate.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(inflate);
            }
        }
        // The Unbinder is kept so onDestroy can clear the bound fields.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh passes needState false, so only the refresh header shows
                // progress, not the state layout's loading view.
                loadHomeData(true, false);
            }
        });

        srlLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);

                // While the refresh header is pulled down (offset above 0) the title bar is hidden
                // so it does not cover the header.
                if (offset > 0) {
                    llTitleContent.setVisibility(View.GONE);
                } else {
                    llTitleContent.setVisibility(View.VISIBLE);
                }
            }
        });

        // 禁止加载更多和越界拖动
        srlLayout.setEnableLoadMore(false);
        srlLayout.setEnableOverScrollDrag(false);

        // The last argument is the title bar height in pixels, 48dp plus the status bar; for
        // example at density 3 with a 72 px status bar it is 144 + 72 = 216.
        cmsAdapter = new Cms4Adapter(context, this, rootView, DensityUtil.dp2px(context, 48) + StatusBarUtils.getStatusBarHeight(context));
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(cmsAdapter);

        stStateLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry passes both flags true so the loading view replaces the error view.
                loadHomeData(true, true);
            }
        });

        // initTitleScroll runs before initTitleActions and before any load, so the title
        // background already exists when bindTitle reads its alpha.
        initTitleScroll();
        initTitleActions();
    }

    @Override
    public void setTranslucentStatusBar() {
        StatusBarUtils.setLightMode(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load; it waits until the activity exists because the callbacks use getActivity()
        // and the context.
        loadHomeData(true, true);
    }

    /**
     * Static setter called from the privacy dialog callback; it writes the flag on the given
     * fragment and returns the value it was passed.
     */
    public static boolean setDialogShown(LSB2BHomeFragment bSHomeFragment, boolean dialogShown) {
        bSHomeFragment.dialogShown = dialogShown;
        return dialogShown;
    }

    /**
     * Reloads the title and the home page together. The response body text is checked for login
     * and success flags, then parsed into CmsData and handed to the adapter. Any exception thrown
     * in these steps ends in the error consumer. The loading view appears only when both flags are
     * true, as on the first load and on retry.
     */
    @SuppressLint("CheckResult")
    public void loadHomeData(final boolean isNewClick, final boolean needState) {
        if (isNewClick && needState) {
            stStateLayout.showLoading();
        }

        loadTitle();

        disposable = titleViewModel.fetchKeepByPath(HomeKeys.homeDataPath, "998/b2bHome")
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ResultTransformer.ErrorFallback<KWKeepRespModel>())
                .map(new Function<KWKeepRespModel, String>() {
                    @Override
                    public String apply(KWKeepRespModel kwKeepRespModel) throws Exception {
                        return kwKeepRespModel.getBody().string();
                    }
                }).doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String jsonString) throws Exception {
                        // 为了处理异常数据
                        BaseHomeEntity baseHomeEntity = JSON.parseObject(jsonString, BaseHomeEntity.class);
                        // privilege is updated before the success checks, so even a failed
                        // response changes what links may be opened.
                        privilege = baseHomeEntity.isPrivilege();
                        // On an expired session the login route opens and the exception sends the
                        // stream to the error handler, so no page data is shown.
                        if (baseHomeEntity.isExpireLogin()) {
                            Router.getInstance().build("login").navigation(context);
                            throw new KResultException(baseHomeEntity.getCode(), baseHomeEntity.getMessage());
                        }
                        if (!baseHomeEntity.isSuccessful()) {
                            throw new KResultException(baseHomeEntity.getCode(), baseHomeEntity.getMessage());
                        }

                        // 更新地址信息
                        LSLoginInfoModel lsLoginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
                        if (lsLoginInfoModel != null) {
                            lsLoginInfoModel.setPrid(baseHomeEntity.getAddressList());
                            LoginSessionCache.getInstance().setLsLoginInfoModel(lsLoginInfoModel);
                        }
                    }
                }).map(new Function<String, CmsData>() {
                    @Override
                    public CmsData apply(String json) throws Exception {
                        CmsData cmsData = CmsDataParser2.parse(json);
                        return cmsData;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CmsData>() {
                    @Override
                    public void accept(CmsData cmsData) throws Exception {
                        if (cmsData != null && cmsData.getList() != null && cmsData.getList().size() > 0) {
                            // A new floating button model is appended to the page's float buttons
                            // on every successful load.
                            cmsData.getFloatButton().add(createFloatModel());
                            cmsAdapter.setCmsData(cmsData);
                            stStateLayout.showContent();
                            // Re-applies floatClosed so a button the user closed stays hidden
                            // after a reload.
                            cmsAdapter.setRefreshFloatButton(!floatClosed);
                        } else {
                            // An empty result shows the empty view only when the list has no rows
                            // yet; a refresh that returns nothing keeps the old content.
                            if(rvContent != null){
                                if(rvContent.getChildCount() == 0) {
                                    stStateLayout.showEmpty();
                                }
                            }
                        }
                        if (cmsData != null) {
                            applyBackground(cmsData.getPageInfoEntity());
                        }
                        // Called on both success and error paths so the pull-to-refresh header
                        // always stops.
                        srlLayout.finishRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(rvContent != null){
                            // As with empty data, the error view appears only when nothing is
                            // displayed; otherwise ErrorHandler reports the failure over the
                            // existing content.
                            if(rvContent.getChildCount() == 0) {
                                stStateLayout.showError();
                            }
                        }

                        ErrorHandler.handle(getActivity(), throwable);
                        srlLayout.finishRefresh();
                    }
                });
    }

    /**
     * Builds a fixed, non-draggable module 20004 button with a local icon, no close button and no
     * point, whose link is the chat route that onCmsViewClickListener routes to openUdeskChat.
     */
    private Cms4Model createFloatModel() {
        floatModel = new Cms4Model20004();
        Cms4Model20004.DataEntity data = new Cms4Model20004.DataEntity();
        Cms4Model20004.DataEntity.ElementEntity element = new Cms4Model20004.DataEntity.ElementEntity();
        element.setIconRes(R.drawable.cms_template_20013_im);
        element.setVisibleClose(false);
        element.setVisiblePoint(false);
        element.setImageSize(DensityUtil.dp2px(context, 78));
        element.setUserDefaultPadding(false);
        // Places the button so its bottom sits at 60% of the screen height minus its own 78dp
        // size; for example a 2000 px screen at density 3 gives 2000*6/10 - 234 = 966.
        int h = DensityUtil.getScreenHeight(context) * 6/10 - DensityUtil.dp2px(context, 78);
        element.setBottom(h);

        element.setLink("entry_udesk_chat");
        data.setElement(element);
        floatModel.setCanDrag(false);
        floatModel.setData(data);
        floatModel.setModuleId(20004);
        return floatModel;
    }

    @Override
    public void onCmsReportEvent(Object srcObj, int moduleType, String sourceId, String idx, String url) {
    }

    @Override
    public void onCmsViewClickListener(CmsModel cmsModel, String link, boolean isOpenwHome) {
        // The chat link is checked first, so it opens even when privilege is false.
        if ("entry_udesk_chat".equals(link)) {
            openUdeskChat();
        } else if (privilege || HomeKeys.privilegeFreePath.equals(link)) {
            // Links containing "cmd" are routed unchanged; any other link, including an empty one,
            // goes through UrlUtils.toRouteUrl first.
            Router.getInstance().build(!TextUtils.isEmpty(link) && link.contains("cmd") ? link : UrlUtils.toRouteUrl(link)).navigation(context);
        } else {
            // Without privilege every other link only shows a confirm dialog saying access is not
            // yet opened.
            BaseConfirmDialog.newInstance("您暂未开通访问！").setVisible(false).show(getChildFragmentManager(), getTag());
        }
    }

    /**
     * Loads CMS images with a placeholder chosen by size type. An empty url applies bigRes as the
     * view's visibility value; any other url makes the view visible.
     */
    @Override
    public void onCmsViewDisplayImage(final ImageView imageView, String url, ImageSizeType type, int bigRes) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(bigRes);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        int res = R.drawable.ls_default_icon;
        if (type == ImageSizeType.HORIZONTAL_LARGE) {
            res = R.drawable.ls_default_icon_horizontal;
        } else if (type == ImageSizeType.MENU) {
            res = R.drawable.ls_empty_menu;
        }

        // Views tagged under R.id.rl_icon use FIT_END for both placeholder and image. Untagged
        // views stretch the placeholder with FIT_XY and switch to CENTER_CROP when the real image
        // arrives.
        if (imageView.getTag(R.id.rl_icon) != null) {
            imageView.setScaleType(ImageView.ScaleType.FIT_END);
            Glide.with(context).load(url).placeholder(res).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .placeholder(res)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new ImageTarget<Drawable>(imageView) {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            super.onLoadStarted(placeholder);
                        }
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            super.onResourceReady(resource, transition);
                        }
                    });
        }
    }

    @Override
    public void onCmsFloatViewReportEvent(Object srcObj, int moduleType, String sourceId, String idx) {

    }

    @Override
    public void closeFloatView(View view, CmsModel cmsModel) {
        // The flag outlives this call, so the next successful load passes false to
        // setRefreshFloatButton again.
        floatClosed = true;
        if (null != cmsAdapter) {
            cmsAdapter.setRefreshFloatButton(false);
        }
    }

    @Override
    public void onDestroy() {
        // Unbinding sets the view fields to null, and disposing stops pending callbacks that would
        // otherwise touch those fields.
        super.onDestroy();
        EventBusHelper.unregister(this);
        if (null != unbinder) {
            unbinder.unbind();
        }

        // Only the last subscriptions stored in disposable and titleDisposable are disposed here.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (titleDisposable != null && !titleDisposable.isDisposed()) {
            titleDisposable.dispose();
        }
    }

    @Override
    public void onEventMainThread(LoginEvent event) {
        // A login event reloads everything without the loading view, as a pull-to-refresh does.
        loadHomeData(true, false);
    }

    /**
     * The privacy dialog is checked on three paths: unhidden through show/hide, resumed while the
     * visible hint is set, and made visible while already resumed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showPrivacyDialogIfNeeded();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint()) {
            showPrivacyDialogIfNeeded();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            showPrivacyDialogIfNeeded();
        }
    }

    /**
     * Nothing is stored when the user does not agree, so the dialog returns on the next trigger.
     */
    private void showPrivacyDialogIfNeeded() {
        if (!dialogShown) {
            PrivacyDialogUtils.showPrivacyDialog(context, getChildFragmentManager(), new PrivacyDialogUtils.PrivacyAgreeCallback() {
                @Override
                public void onAgree() {
                    LSB2BHomeFragment.setDialogShown(LSB2BHomeFragment.this, true);
                }
            });
        }
    }

    /**
     * Sets the point on the current floating button when visibleCount is above 0, otherwise clears
     * it. Refresh mode is switched on only around the adapter refresh, then off again. It does
     * nothing before the first successful load.
     */
    private void refreshFloatButton(int visibleCount) {
        if (floatModel == null) {
            return;
        }
        cmsAdapter.setRefreshFloatButton(true);
        if (visibleCount > 0) {
            floatModel.getData().getElement().setVisiblePoint(true);
        } else {
            floatModel.getData().getElement().setVisiblePoint(false);
        }
        cmsAdapter.refreshFloatButton(cmsAdapter.getCmsData());
        cmsAdapter.setRefreshFloatButton(false);
    }

    private void openUdeskChat() {
        // Opens the chat route; when it resolves to a provider, the provider is fetched from the
        // postcard.
        Router.getInstance().build("entry_udesk_chat").navigation(context, new NavCallback() {
            @Override
            public void onFound(Postcard postcard) {
                if (postcard.getType() == RouteType.PROVIDER) {
                    postcard.getProvider();
                }
            }

            @Override
            public void onLost(Postcard postcard) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The tag set by initTitleActions or bindTitle holds the link; views with no tag or an
        // empty link do nothing.
        String link = (String) view.getTag(R.id.rv_content);
        if (!TextUtils.isEmpty(link)) {
            // Applies the same privilege rule and "cmd" routing as onCmsViewClickListener.
            if (privilege || HomeKeys.privilegeFreePath.equals(link)) {
                Router.getInstance().build(!TextUtils.isEmpty(link) && link.contains("cmd") ? link : UrlUtils.toRouteUrl(link)).navigation(context);
            } else {
                BaseConfirmDialog.newInstance("您暂未开通访问！").setVisible(false).show(getChildFragmentManager(), getTag());
            }
        }
    }
}
