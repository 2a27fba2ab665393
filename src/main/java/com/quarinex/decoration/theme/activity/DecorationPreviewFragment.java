/*
 * Shows a preview of one decoration template page built from CMS data, taken either from a cached
 * string in preferences or from a network request for the page's address. Arguments from the
 * factory methods are read in onActivityCreated, which then starts loadCmsData. Each load parses
 * the data into CmsData, drops disabled elements, hands the rest to the base fragment's list, and
 * switches the state layout between loading, content, empty and error. The page background color
 * and image are applied separately from the same data. onDestroy releases the view bindings and
 * cancels any load still running.
 */
package com.quarinex.decoration.theme.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.basic.network.transformer.ErrorTransformer;
import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.function.net.KWKeepRespModel;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsDataParser2;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.common.CmsCommonFragment;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.PageInfoEntity;
import com.quarinex.template.view.ImageSizeType;

import app.shared.PrefsUtil;
import screen.ScreenUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import errors.ErrorHandler;
import service.CmsService;
import network.ServiceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

import com.bumptech.glide.request.target.CustomTarget;

public class DecorationPreviewFragment extends CmsCommonFragment implements View.OnClickListener {
    @BindView(R.id.tbl_title)
    public TitleBarLayout tblTitle;
    @BindView(R.id.rl_root)
    public ViewGroup rootView;
    @BindView(R.id.iv_background_image)
    public ImageView ivBackgroundImage;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.st_state_layout)
    public StateLayout2 stStateLayout;
    /**
     * Template page supplying the title and the fetch address; it is read without a null check, so
     * the "info" argument must be present.
     */
    private DecorationTemplatesInfo.TemplatePageInfo pageInfo;
    private Unbinder unbinder;
    /**
     * Holds only the most recent load; an earlier one started by a retry tap is not disposed when
     * it is replaced.
     */
    private Disposable requestDisposable;
    /**
     * Stays false when the fragment has no arguments, but defaults to true when the arguments lack
     * a "show" entry.
     */
    private boolean showTitleBar;
    /**
     * Compared with the stored "current_id" preference to pick between the two network endpoints.
     */
    private String currentId;
    /**
     * When non-empty, the page is parsed from the preference stored under this key and no network
     * call is made.
     */
    private String cmsKey;

    public static DecorationPreviewFragment newInstance(DecorationTemplatesInfo.TemplatePageInfo contentBean, String cmsKey, boolean isShowTitleBar) {

        Bundle args = new Bundle();
        args.putSerializable("info", contentBean);
        args.putSerializable("key", cmsKey);
        args.putSerializable("show", isShowTitleBar);

        DecorationPreviewFragment fragment = new DecorationPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, plus the id that decides whether the "current" endpoint is used.
     */
    public static DecorationPreviewFragment newInstanceWithCurrentId(String currentId, DecorationTemplatesInfo.TemplatePageInfo contentBean, String cmsKey, boolean isShowTitleBar) {

        Bundle args = new Bundle();
        args.putSerializable("info", contentBean);
        args.putSerializable("key", cmsKey);
        args.putSerializable("show", isShowTitleBar);
        args.putSerializable("currentId", currentId);

        DecorationPreviewFragment fragment = new DecorationPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            pageInfo = (DecorationTemplatesInfo.TemplatePageInfo) getArguments().getSerializable("info");
            cmsKey = (String) getArguments().getString("key");
            // An argument bundle from the factories always holds "show", so the true default only
            // matters for bundles built elsewhere.
            showTitleBar = getArguments().getBoolean("show", true);
            currentId = getArguments().getString("currentId");
        }

        if (showTitleBar) {
            tblTitle.setVisibility(View.VISIBLE);
        } else {
            tblTitle.setVisibility(View.GONE);
        }
        StatusBarUtils.setBackground(getActivity(), tblTitle, R.drawable.decoration_icon_status_bg, 255, true);
        // Title is taken from pageInfo, so a fragment created without arguments fails here before
        // any loading starts.
        TitleBarUtils.setTitle(tblTitle, getActivity(), pageInfo.getName(), null, true);

        // First load always shows the loading state, because no content exists yet.
        loadCmsData(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.decoration_cms_preview_fragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvContent;
    }

    @Override
    public void onClick(View v) {
        loadCmsData(true);
    }

    /**
     * visible=false skips the loading indicator, so content already on screen stays up while new
     * data arrives; onActivityCreated and the retry click both pass true.
     */
    @SuppressLint("CheckResult")
    public void loadCmsData(boolean visible) {
        if (visible) {
            stStateLayout.showLoading();
        }

        // Example: cmsKey "home_cache" reads and parses the stored string; an empty or null key
        // goes to the network branch instead.
        if (!TextUtils.isEmpty(cmsKey)) {
            // The preference is read on the calling thread when just() is evaluated; only the
            // parsing in map runs on the io scheduler.
            requestDisposable = Observable.just(PrefsUtil.getString5(cmsKey))
                    .subscribeOn(Schedulers.io())
                    .map(new Function<String, CmsData>() {
                        @Override
                        public CmsData apply(String s) throws Exception {
                            return CmsDataParser2.parse(s);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CmsData>() {
                        @Override
                        public void accept(CmsData cmsData) throws Exception {
                            // Background is applied before the list check, so a page with no
                            // elements can still show its background.
                            if (cmsData.getPageInfoEntity() != null) {
                                applyPageInfo(DecorationPreviewFragment.this, cmsData.getPageInfoEntity());
                            }
                            // An empty or missing list leaves everything below skipped, including
                            // float button filtering.
                            if (cmsData.getList() != null && cmsData.getList().size() > 0) {
                                //去掉被禁用的元素
                                Iterator<CmsModel> iterator = cmsData.getList().iterator();
                                while (iterator.hasNext()) {
                                    CmsModel next = iterator.next();
                                    // Every element must be a CmsBaseModel or this cast throws,
                                    // and the error reaches the error consumer.
                                    if (!((CmsBaseModel) next).isEnable()) {
                                        iterator.remove();
                                    }
                                }

                                // Float buttons are filtered in place like the list; a list
                                // emptied by filtering is still passed on and shown as content.
                                if (cmsData.getFloatButton() != null && cmsData.getFloatButton().size() > 0) {
                                    //去掉被禁用的元素
                                    Iterator<CmsModel> iteratorFloat = cmsData.getFloatButton().iterator();
                                    while (iteratorFloat.hasNext()) {
                                        CmsModel next = iteratorFloat.next();
                                        if (!((CmsBaseModel) next).isEnable()) {
                                            iteratorFloat.remove();
                                        }
                                    }
                                }

                                setCmsData(cmsData);

                                stStateLayout.showContent();
                                getAdapter().setRefreshFloatButton(false);
                            } else {
                                // Empty is shown only when the list has no rendered rows, so a
                                // reload that returns nothing keeps the earlier content.
                                if (rvContent.getChildCount() == 0) {
                                    stStateLayout.showEmpty();
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // Same rule as the empty case: an error replaces the screen only when
                            // nothing is shown yet; otherwise only the handler reacts.
                            if (rvContent.getChildCount() == 0) {
                                stStateLayout.showError();
                            }
                            ErrorHandler.handle(getActivity(), e);
                        }
                    });
        } else {
            CmsService mService = ServiceFactory.createService(CmsService.class);
            // Example: currentId "42" with stored "current_id" "42" picks fetchCurrent with the
            // platform number; "42" against "7" picks fetch. Two null values also count as equal.
            boolean isCurrentId = TextUtils.equals(currentId, PrefsUtil.getString5("current_id"));
            String trueAddress = pageInfo.getTrueAddress(isCurrentId);
            // Either observable then passes through ErrorResumeFunction and reads the response
            // body as a string before parsing.
            Observable<KWKeepRespModel> observable;
            if (isCurrentId) {
                observable = mService.fetchCurrent(trueAddress, LoginSessionCache.getInstance().getPlatformNum());
            } else {
                observable = mService.fetch(trueAddress);
            }

            // Both paths keep a Disposable, which is cancelled on destroy.
            requestDisposable = observable
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(new ErrorTransformer.ErrorResumeFunction<KWKeepRespModel>())
                    .map(new Function<KWKeepRespModel, String>() {
                        @Override
                        public String apply(KWKeepRespModel body) throws Exception {
                            // Reading the body consumes it, so this map must run exactly once per
                            // response.
                            return body.getBody().string();
                        }
                    })
                    .map(new Function<String, CmsData>() {
                        @Override
                        public CmsData apply(String s) throws Exception {
                            return CmsDataParser2.parse(s);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CmsData>() {
                        @Override
                        public void accept(CmsData cmsData) throws Exception {
                            if (cmsData.getPageInfoEntity() != null) {
                                applyPageInfo(DecorationPreviewFragment.this, cmsData.getPageInfoEntity());
                            }
                            if (cmsData.getList() != null && cmsData.getList().size() > 0) {
                                //去掉被禁用的元素
                                Iterator<CmsModel> iterator = cmsData.getList().iterator();
                                while (iterator.hasNext()) {
                                    CmsModel next = iterator.next();
                                    if (!((CmsBaseModel) next).isEnable()) {
                                        iterator.remove();
                                    }
                                }

                                if (cmsData.getFloatButton() != null && cmsData.getFloatButton().size() > 0) {
                                    //去掉被禁用的元素
                                    Iterator<CmsModel> iteratorFloat = cmsData.getFloatButton().iterator();
                                    while (iteratorFloat.hasNext()) {
                                        CmsModel next = iteratorFloat.next();
                                        if (!((CmsBaseModel) next).isEnable()) {
                                            iteratorFloat.remove();
                                        }
                                    }
                                }

                                setCmsData(cmsData);

                                stStateLayout.showContent();
                                getAdapter().setRefreshFloatButton(false);
                            } else {
                                if (rvContent.getChildCount() == 0) {
                                    stStateLayout.showEmpty();
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            if (rvContent.getChildCount() == 0) {
                                stStateLayout.showError();
                            }
                            ErrorHandler.handle(getActivity(), e);
                        }
                    });
        }
    }

    /**
     * Static entry point used by both load callbacks; it only forwards to the instance method.
     */
    public static void applyPageInfo(DecorationPreviewFragment fragment, PageInfoEntity pageInfo) {
        fragment.applyBackground(pageInfo);
    }

    private void applyBackground(PageInfoEntity pageInfo) {
        // With no background block, both the color and the image from any earlier load stay as
        // they are.
        if (pageInfo.getBackground() == null) {
            return;
        }
        // Color is set first and stays visible under the image, with #F4F4F4 given as the default
        // color.
        getRootView().setBackgroundColor(CmsUtil.convertColor(pageInfo.getBackground().getColor(), "#F4F4F4"));

        final String image = pageInfo.getBackground().getImage();
        final String repeat = pageInfo.getBackground().getRepeat();
        if (!TextUtils.isEmpty(image)) {
            Glide.with(activity)
                    .asBitmap()
                    .load(image)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                            // Boolean.valueOf is true only for "true", ignoring case; null or any
                            // other text chooses the single-image branch.
                            if (Boolean.valueOf(repeat)) {//重复
                                Bitmap scaledBitmap = scaleToScreenWidth(bitmapDrawable);
                                BitmapDrawable bgDrawable = new BitmapDrawable(scaledBitmap);
                                bgDrawable.setTileModeY(Shader.TileMode.REPEAT);
                                rootView.setBackground(bgDrawable);
                            } else {
                                // Non-repeating images go into the dedicated ImageView unscaled,
                                // leaving the root's color background in place.
                                ivBackgroundImage.setImageDrawable(bitmapDrawable);
                            }
                        }

                        // Nothing is cleared here, so views keep the bitmap after Glide clears the
                        // request.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Draws the drawable into a new bitmap exactly the screen's width, keeping its aspect ratio,
     * so vertical tiling repeats at the right height.
     */
    public Bitmap scaleToScreenWidth(BitmapDrawable drawable) {
        int screenWidth = ScreenUtils.getScreenWidth(getContext());

        // Integer math truncates: a 500x200 image on a 1080-wide screen gives 200*1080/500 = 432
        // pixels high.
        int height = drawable.getIntrinsicHeight() * screenWidth / drawable.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(screenWidth, height, drawable.getBitmap().getConfig());
        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, screenWidth, height);
        drawable.draw(canvas);
        return bitmap;
    }


    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public void onCmsViewClickListener(CmsModel data, String elementCode, boolean isFloatButton) {

    }

    @Override
    public void closeFloatView(View view, CmsModel data) {

    }

    /**
     * Empty url applies the caller's visibility, for example GONE; any url forces the view visible
     * before Glide loads it center-cropped with a placeholder.
     */
    @Override
    public void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType imageSize, int visibility) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(visibility);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }

        Glide.with(activity)
                .asBitmap()
                .load(url)
                .transform(new CenterCrop())
                .placeholder(R.drawable.ls_default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Binds the annotated fields to the view inflated by the base class, so they are usable from
     * onViewCreated on.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Bindings are released before the load is cancelled; a callback still queued after unbind
     * would find null views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Skips a load that has already finished or been disposed.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    @Override
    public void onCmsReportEvent(Object ext, int eventType, String layoutUrl, String automicUrl, String automicModel) {

    }

    @Override
    public void onCmsFloatViewReportEvent(Object ext, int eventType, String layoutUrl, String automicUrl) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the retry control of the state layout call onClick, which reloads with the loading
        // state shown.
        stStateLayout.setRetryListener(this);
    }
}
