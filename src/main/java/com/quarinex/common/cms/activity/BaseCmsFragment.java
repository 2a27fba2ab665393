/*
 * Shows a CMS page as a list. onActivityCreated takes the URL from the arguments, rewrites it,
 * URL-decodes it and calls loadData. loadData fetches the page and parses the body into CmsData
 * off the main thread, then on the main thread passes the data to the inherited setCmsData and
 * switches between the loading, content, empty and error states. Pull-to-refresh and the state
 * layout's retry both call loadData again. Page info from the response sets the title and
 * background. ButterKnife fills the view fields in onCreateView and clears them in onDestroy,
 * where the pending request is also disposed.
 */
package com.quarinex.common.cms.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import link.UrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.basic.network.transformer.ErrorTransformer;
import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.function.net.KWKeepRespModel;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.router.Router;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsDataParser2;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.common.CmsCommonFragment;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.PageInfoEntity;
import com.quarinex.template.view.ImageSizeType;
import com.daldenia.component.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;

import refreshlayout.RefreshLayout2;

import network.ServiceFactory;

import cms.CmsService;

import error.ErrorHandler;

import refresh.OnRefreshListener;

public class BaseCmsFragment extends CmsCommonFragment implements View.OnClickListener {

    @BindView(R.id.tbl_title)
    public TitleBarLayout tblTitle;

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;

    @BindView(R.id.srl_layout)
    public RefreshLayout2 srlLayout;

    @BindView(R.id.st_state_layout)
    public StateLayout2 stStateLayout;

    @BindView(R.id.rl_root)
    public ViewGroup rootView;

    /**
     * Holds the subscription of the latest page request; each loadData call replaces it.
     */
    public Disposable disposable;

    private PageInfoEntity pageInfo;
    private Unbinder unbinder;

    /**
     * Set on the first response that reaches the success consumer, so refreshAfterLoad runs once
     * per fragment instance.
     */
    public boolean loaded = false;

    /**
     * Static entry to the private setPageInfo, called from the anonymous subscriber with
     * BaseCmsFragment.this.
     */
    public static void applyPageInfo(BaseCmsFragment fragment, PageInfoEntity pageInfo) {
        fragment.setPageInfo(pageInfo);
    }

    public static void refreshAfterLoad(BaseCmsFragment fragment) {
        fragment.refreshContent();
    }

    /**
     * Starts as the argument URL and is rewritten in onActivityCreated to the address actually
     * fetched; originUrl keeps the value before rewriting.
     */
    public String requestUrl;
    /**
     * 原始url
     */
    public String originUrl;

    /**
     * Stores the URL under "requestUrl", the key onActivityCreated reads back; an empty or null
     * URL makes onActivityCreated finish the activity.
     */
    public static BaseCmsFragment newInstance(String requestUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("requestUrl", requestUrl);

        BaseCmsFragment fragment = new BaseCmsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs the bound views. The title is set only when it is non-empty and a background object is
     * present, and the color goes through CmsUtil.convertColor with "#dbdbdb" as the fallback.
     * When the info or its background is null, the root gets "#dbdbdb" and the title is left
     * unchanged.
     */
    private void setPageInfo(PageInfoEntity pageInfo) {

        this.pageInfo = pageInfo;
        if (pageInfo != null && pageInfo.getBackground() != null) {

            if (!TextUtils.isEmpty(pageInfo.getTitle())) {

                tblTitle.setTitle(pageInfo.getTitle());
            }

            rootView.setBackgroundColor(CmsUtil.convertColor(pageInfo.getBackground().getColor(), "#dbdbdb"));
        } else {

            rootView.setBackgroundColor(Color.parseColor("#dbdbdb"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_cms_layout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvContent;
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    /**
     * The previous request is disposed before a new one starts, so only the latest request runs;
     * onDestroy disposes it.
     */
    @SuppressLint("CheckResult")
    public void loadData(boolean isShowLoading) {

        if (isShowLoading) {

            stStateLayout.showLoading();
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // Fetching, reading the body as text and parsing all run off the main thread; only the
        // consumers run on the main thread, where views are touched. Errors from fetchPage pass
        // through ErrorTransformer.ResumeNext, while errors thrown by the two map steps come after
        // it and go straight to the error consumer.
        disposable = ServiceFactory.createService(CmsService.class)
                .fetchPage(requestUrl)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorTransformer.ResumeNext())
                .map(new Function<KWKeepRespModel, String>() {
                    @Override
                    public String apply(KWKeepRespModel model) throws Exception {
                        return model.getBody().string();
                    }
                })
                .map(new Function<String, CmsData>() {
                    @Override
                    public CmsData apply(String data) throws Exception {
                        return CmsDataParser2.parse(data);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CmsData>() {
                    @Override
                    public void accept(CmsData data) throws Exception {

                        // Refresh is re-enabled here because the error consumer disables it when
                        // nothing is shown.
                        srlLayout.setEnableRefresh(true);
                        // Only a non-empty list replaces the content. An empty or missing list
                        // keeps what is already shown and switches to the empty view only when the
                        // list has no child views, as on a first load that returns zero items.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {

                            setCmsData(data);
                            stStateLayout.showContent();
                            getAdapter().setRefreshFloatButton(false);
                        } else {

                            if (rvContent.getChildCount() == 0) {

                                stStateLayout.showEmpty();
                            }
                        }
                        // Called on every outcome so the pull indicator stops.
                        srlLayout.finishRefresh();
                        // Page info is applied even when the list is empty, as long as the data
                        // itself is non-null.
                        if (data != null) {
                            applyPageInfo(BaseCmsFragment.this, data.getPageInfoEntity());
                        }
                        if (!loaded) {
                            loaded = true;
                            BaseCmsFragment.refreshAfterLoad(BaseCmsFragment.this);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error view replaces the screen and pull-to-refresh is disabled only
                        // when nothing is shown yet. Otherwise the current list stays and
                        // ErrorHandler just reports the failure.
                        if (rvContent.getChildCount() == 0) {
                            srlLayout.setEnableRefresh(false);
                            stStateLayout.showError();
                        }
                        ErrorHandler.handle(getActivity(), throwable);
                        srlLayout.finishRefresh();
                    }
                });
    }

    /**
     * Float-view closing and the two report events have empty bodies on this page.
     */
    @Override
    public void closeFloatView(View view, CmsModel model) {

    }

    @Override
    public void onCmsReportEvent(Object o, int i, String s, String s1, String s2) {

    }

    @Override
    public void onCmsFloatViewReportEvent(Object o, int i, String s, String s1) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {

            requestUrl = getArguments().getString("requestUrl");
        }

        // The activity is finished and this method returns only when an activity is present and
        // not already finishing.
        if (TextUtils.isEmpty(requestUrl)) {

            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
                return;
            }
        }

        this.originUrl = requestUrl;

        String title = null;
        try {
            Uri uri = Uri.parse(requestUrl);
            // A "path" query parameter holding an http or https URL replaces the whole address.
            // Otherwise a path ending in ".html" keeps its query, so "/a/page.html?x=1" becomes
            // "/a/page.json?x=1".
            String jsonUrl = uri.getQueryParameter("path");
            if (!TextUtils.isEmpty(jsonUrl) && (URLUtil.isHttpUrl(jsonUrl) || URLUtil.isHttpsUrl(jsonUrl))) {
                requestUrl = jsonUrl;
            } else {
                String path = uri.getEncodedPath();
                if (!TextUtils.isEmpty(path) && path.endsWith(".html")) {
                    // Otherwise a path ending in ".html" is fetched as JSON; only the ending of
                    // the path is changed.
                    requestUrl = uri.buildUpon()
                            .encodedPath(path.substring(0, path.length() - ".html".length()) + ".json")
                            .build().toString();
                }
            }
            // The title is read from the unmodified uri, not from the rewritten address.
            title = uri.getQueryParameter("title");
            // Decoding runs last, on whichever address was chosen, so percent escapes in it become
            // plain characters before the request.
            requestUrl = URLDecoder.decode(requestUrl, "utf-8");
        } catch (Exception ex) {
            getActivity().finish();
            return;
        }

        // The request is asynchronous, so setPageInfo(null) applies the default background first,
        // and the page info from the response replaces it later.
        TitleBarUtils.applyTitleBarWithActionNav(tblTitle, getActivity(), title, null, true);
        loadData(true);
        setPageInfo(null);
    }

    /**
     * Registered as the state layout's retry listener in onViewCreated; a retry shows the loading
     * view again.
     */
    @Override
    public void onClick(View v) {

        loadData(true);
    }

    @Override
    public void onCmsViewClickListener(CmsModel model, String entrance, boolean jointEntrance) {

        // Entrances containing "cmd" are routed unchanged; all others, empty ones included, are
        // first converted by UrlUtils.toRouteUrl.
        Router.getInstance()
                .build(TextUtils.isEmpty(entrance) || !entrance.contains("cmd")
                        ? UrlUtils.toRouteUrl(entrance) : entrance)
                .navigation(activity);
    }

    @Override
    public void onCmsViewDisplayImage(ImageView ivIcon, String icon, ImageSizeType sizeType, int iconauxgvisibilty) {

        // With no icon the view takes the visibility passed in by the caller; with an icon it is
        // shown. Glide is called in both cases.
        if (TextUtils.isEmpty(icon)) {

            ivIcon.setVisibility(iconauxgvisibilty);
        } else {

            ivIcon.setVisibility(View.VISIBLE);
        }

        Glide.with(activity)
                .load(icon)
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.ls_default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivIcon);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After the parent creates the view, ButterKnife fills the @BindView fields, so they stay
        // non-null until unbind runs in onDestroy.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }

        // Disposing stops a pending request, so its consumers, which use the view fields that
        // unbind has just set to null, do not run.
        if (disposable != null && !disposable.isDisposed()) {

            disposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshContent runs on every resume as well as after the first load.
        refreshContent();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.applyTitleBarStyle(getActivity(), tblTitle, R.drawable.titlebar_gradient_bg, true);
        // Pull-to-refresh reloads without the loading view, so the current content stays visible.
        // Load-more is off because loadData fetches a single page with no paging.
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
                loadData(false);
            }
        });

        srlLayout.setEnableLoadMore(false);

        stStateLayout.setOnRetryListener(this);
    }

    private void refreshContent() {
    }
}
