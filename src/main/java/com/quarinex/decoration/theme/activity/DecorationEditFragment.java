/*
 * Shows one page of a decoration template as an editable list of CMS modules, lets the user
 * publish it, and asks before leaving with unsaved changes. loadData fetches the page JSON from
 * the page's address. When the template is not the one stored as current_id, the presenter
 * rewrites IDs first. The JSON is then stored in preferences under effectSubpath, parsed, and each
 * module is wrapped as a CMSPackingModel for setCmsData. A CmsDataKeyHolder event rebuilds the
 * same list from JSON stored in preferences and marks the page changed. goToEdit hands saving to
 * the presenter, whose callbacks hide the progress, show a toast and, on success, clear the change
 * flags; the arguments from newInstance are read in onActivityCreated before the first load.
 */
package com.quarinex.decoration.theme.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import api.DecorationService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import decoration.model.CmsDataKeyHolder;

import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.basic.network.transformer.ErrorResumeTransformer;
import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.function.net.KWKeepRespModel;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.theme.model.CMSPackingModel;
import com.quarinex.decoration.theme.model.DecorationCurrentTemplate;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;
import com.quarinex.decoration.theme.model.DecorationUpdateThemeInfo;
import com.quarinex.decoration.theme.presenter.DecorationEditContract;
import com.quarinex.decoration.theme.presenter.DecorationEditPresenter;
import com.quarinex.module_cms_miniapp.model.MiniCms4Model1000000;
import com.quarinex.module_cms_miniapp.model.MiniCms4Model1000001;
import com.quarinex.router.Router;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsDataParser2;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.PageInfoEntity;
import com.quarinex.template.view.ImageSizeType;

import listener.ConfirmDialogListener;

import errors.ErrorHandler;

import events.TemplateChangedEvent;

import com.app.hubert.guide.NewbieGuide;

import imageloader.ImageLoadTarget;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import log.Logger2;

import network.ServiceFactory;

import org.json.JSONObject;

import app.shared.PrefsUtil;

import decoration.registry.LogicRegistry;

import toast.ToastUtils2;

import util.DensityUtil;

public class DecorationEditFragment extends DecorationEditBaseFragment<DecorationEditContract.View, DecorationEditPresenter> implements DecorationEditContract.View, View.OnClickListener {

    /**
     * The views are bound by ButterKnife in onCreateView and released by the unbind in onDestroy.
     * rlRootView takes the page background colour, and rvContent's child count decides whether the
     * empty and error states may replace what is on screen.
     */
    @BindView(R2.id.title_bar_layout)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.rl_root_view)
    public RelativeLayout rlRootView;
    @BindView(R2.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R2.id.root_view)
    public ViewGroup rootView;
    @BindView(R2.id.st_state_layout)
    public StateLayout2 stStateLayout;
    private Unbinder unbinder;
    /**
     * Whole template passed through newInstance; comparing its id with the stored current_id
     * decides whether it is the template in use.
     */
    public DecorationTemplatesInfo templatesInfo;
    /**
     * Page at the argument position in templatesInfo's pages. Its effect subpath selects which
     * extra title and background rows are added, and its address is where loadData fetches from.
     */
    public DecorationTemplatesInfo.TemplatePageInfo templatePageInfo;
    /**
     * Holds the latest loadData subscription; each call replaces it and onDestroy disposes it.
     */
    private Disposable disposable;
    private int position;
    /**
     * Copy of the page's effect subpath. It is the preferences key the fetched JSON is stored
     * under, the adapter's key, the preview route's key, and the value passed to the presenter
     * when saving.
     */
    private String effectSubpath;
    /**
     * Set when a CmsDataKeyHolder event rebuilds the list. Together with the adapter's change flag
     * it makes back presses ask first, and it is cleared after a successful save or publish.
     */
    private boolean changed;
    /**
     * Rows handed to setCmsData, in the order background row, title row, then the page modules,
     * each row present only for its effect.
     */
    private ArrayList<CMSPackingModel> packingModels = new ArrayList<>();
    /**
     * siteId and pageId come from the loaded page info and are passed to saveTemplatePage; they
     * stay null until a page carrying page info has loaded.
     */
    private String siteId;
    private String pageId;

    /**
     * For mall effects, inserts a non-switchable background row at index 0, built from the page
     * background; its id and origin id are both the module id as text, "1000001". It is called
     * after addTitleModel and both insert at index 0, so this row ends up first: for
     * "reach-store-v2" the list reads background, title, then modules.
     */
    private void addBackgroundModel(List<CMSPackingModel> list, PageInfoEntity pageInfoEntity) {
        if (list != null && isMallEffect()) {
            CMSPackingModel packingModel = new CMSPackingModel();
            MiniCms4Model1000001 data = new MiniCms4Model1000001();
            data.setModuleId(1000001);
            data.set_id(String.format("%s", data.getModuleId()));
            data.setOriginId(String.format("%s", data.getModuleId()));
            // A null pageInfoEntity leaves color, image and repeat unset. A missing background
            // does the same, as in applyPageBackground.
            if (pageInfoEntity != null && pageInfoEntity.getBackground() != null) {
                data.setColor(pageInfoEntity.getBackground().getColor());
                data.setImage(pageInfoEntity.getBackground().getImage());
                data.setRepeat(pageInfoEntity.getBackground().getRepeat());
            }
            packingModel.setCmsData(data);
            packingModel.setEnable(true);
            packingModel.setIsSwitchable(false);
            packingModel.setEdit(LogicRegistry.hasLogic(data.getModuleId()));
            packingModel.setDesc("描述");
            list.add(0, packingModel);
        }
    }

    /**
     * For shop effects, inserts a title row at index 0 holding the page title, with switchability
     * and editability looked up in LogicRegistry by module id. For "wx/shop" only this row is
     * added; for "wx/mall" only the background row is added.
     */
    private void addTitleModel(List<CMSPackingModel> list, PageInfoEntity pageInfoEntity) {
        if (list != null && isShopEffect()) {
            CMSPackingModel packingModel = new CMSPackingModel();
            MiniCms4Model1000000 data = new MiniCms4Model1000000();
            data.setModuleId(1000000);
            if (pageInfoEntity != null) {
                data.setTitle(pageInfoEntity.getTitle());
            }
            packingModel.setCmsData(data);
            packingModel.setEnable(true);
            packingModel.setIsSwitchable(LogicRegistry.isVisible(data.getModuleId()));
            packingModel.setEdit(LogicRegistry.hasLogic(data.getModuleId()));
            packingModel.setDesc("描述");
            list.add(0, packingModel);
        }
    }

    /**
     * Stores the template and page index as arguments; the index goes under the key "postion", the
     * same spelling onActivityCreated reads it back with.
     */
    public static DecorationEditFragment newInstance(DecorationTemplatesInfo info, int position) {
        Bundle args = new Bundle();

        args.putSerializable("info", info);
        args.putSerializable("postion", position);
        DecorationEditFragment fragment = new DecorationEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True only for "reach-store-v2" and "wx/mall"; a null page gives false, so no background row
     * is added.
     */
    private boolean isMallEffect() {
        if (templatePageInfo == null) {
            return false;
        }
        return TextUtils.equals(templatePageInfo.getEffect_subpath(), "reach-store-v2") || TextUtils.equals(templatePageInfo.getEffect_subpath(), "wx/mall");
    }

    /**
     * True only for "reach-store-v2" and "wx/shop", so "reach-store-v2" counts as both mall and
     * shop and gets both extra rows.
     */
    private boolean isShopEffect() {
        if (templatePageInfo == null) {
            return false;
        }
        return TextUtils.equals(templatePageInfo.getEffect_subpath(), "reach-store-v2") || TextUtils.equals(templatePageInfo.getEffect_subpath(), "wx/shop");
    }

    /**
     * Used by the title bar's navigation button. It leaves directly only when neither this
     * fragment nor the adapter recorded a change; otherwise it asks through showUnsavedWarning.
     * The hardware back key follows the same rule in onResume.
     */
    private void handleBack(View view) {
        if (changed || getAdapter().getIsChange()) {
            showUnsavedWarning();
        } else {
            finishActivity();
        }
    }

    /**
     * Colours the root layout with the page background colour, passing "#F4F4F4" to
     * CmsUtil.convertColor as the default; pages without background info keep the current colour.
     */
    private void applyPageBackground(PageInfoEntity pageInfoEntity) {
        if (pageInfoEntity == null || pageInfoEntity.getBackground() == null) {
            return;
        }
        rlRootView.setBackgroundColor(CmsUtil.convertColor(pageInfoEntity.getBackground().getColor(), "#F4F4F4"));
    }

    /**
     * Shows two guide pages in order, edit then enable, under one label; alwaysShow(true) asks the
     * guide library to show them every time rather than once.
     */
    private void showGuide() {
        NewbieGuide.with(getActivity())
                .setLabel("decoration_edit_fragment")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_edit))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_enable))
                .show();
    }

    /**
     * Wraps one parsed module for the adapter. The model must be a CmsBaseModel because it is cast
     * twice. Its mode is set to 2 before wrapping, and its own enabled flag carries over, while
     * whether it can be toggled or edited is looked up by module id in LogicRegistry.
     */
    private CMSPackingModel toPackingModel(CmsModel model) {
        CMSPackingModel packingModel = new CMSPackingModel();
        packingModel.setCmsData(model);
        ((CmsBaseModel) model).setMode(2);
        packingModel.setEnable(((CmsBaseModel) model).isEnable());
        packingModel.setIsSwitchable(LogicRegistry.isVisible(model.getModuleId()));
        packingModel.setEdit(LogicRegistry.hasLogic(model.getModuleId()));
        packingModel.setDesc("描述");
        return packingModel;
    }

    @Override
    public DecorationEditPresenter createPresenter() {
        return new DecorationEditPresenter();
    }

    /**
     * Fetches and shows the page; with manual true the loading state is shown first, as on the
     * first load and on retry. The request, ID rewriting, storing and parsing run on the io
     * scheduler, and only the final result and error handlers run on the main thread.
     */
    @SuppressLint("CheckResult")
    public void loadData(boolean manual) {
        if (manual) {
            stStateLayout.showLoading();
        }
        DecorationService service = ServiceFactory.createService(DecorationService.class);
        // The template counts as current when its id equals the stored current_id. This picks
        // which page address getTrueAddress returns and whether IDs are rewritten below.
        boolean isCurrent = TextUtils.equals(templatesInfo.getId(), PrefsUtil.getString5("current_id"));
        this.disposable = service.getTemplatePage(templatePageInfo.getTrueAddress(isCurrent), LoginSessionCache.getInstance().getPlatformNum())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorResumeTransformer.ResumeFunction())
                .map(new Function<KWKeepRespModel, String>() {
                    @Override
                    public String apply(KWKeepRespModel kwKeepRespModel) throws Exception {
                        return kwKeepRespModel.getBody().string();
                    }
                }).flatMap(new Function<String, ObservableSource<JSONObject>>() {
                    @Override
                    public ObservableSource<JSONObject> apply(String s) throws Exception {
                        JSONObject json = new JSONObject(s);
                        // The current template's JSON passes through unchanged. For any other
                        // template, the presenter's observable supplies the JSON that continues
                        // down the chain.
                        if (isCurrent) {
                            // 处理当前模板
                            Logger2.log("未切模板 replaceNewGarnoRexIdInCMSData 无需替换");
                            return Observable.just(json);
                        } else {
                            // 处理非当前模板
                            return mPresenter.replaceNewGarnoRexIdInCMSData(json, effectSubpath);
                        }
                    }
                })
                .map(new Function<JSONObject, String>() {
                    @Override
                    public String apply(JSONObject jsonObject) throws Exception {
                        return jsonObject.toString();
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String jsonData) throws Exception {
                        // Stores the JSON under effectSubpath and gives the adapter that key
                        // before parsing, so the stored text stays in place even when the parse
                        // step below fails.
                        getAdapter().setSpKey(effectSubpath);
                        PrefsUtil.putString4(effectSubpath, jsonData);
                    }
                })
                .map(new Function<String, CmsData>() {
                    @Override
                    public CmsData apply(String s) throws Exception {
                        return CmsDataParser2.parse(s, false, true);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CmsData>() {
                    @Override
                    public void accept(CmsData cmsData) throws Exception {
                        // Page ids and background are taken only when page info exists; otherwise
                        // siteId and pageId keep their earlier values.
                        if (cmsData.getPageInfoEntity() != null) {
                            siteId = cmsData.getPageInfoEntity().getSiteId();
                            pageId = cmsData.getPageInfoEntity().getPageId();
                            applyPageBackground(cmsData.getPageInfoEntity());
                        }

                        // A non-empty module list is appended to packingModels. The title and
                        // background rows are then inserted at the front, and the whole list is
                        // shown.
                        if (cmsData.getList() != null && cmsData.getList().size() > 0) {
                            for (int i = 0; i < cmsData.getList().size(); i++) {
                                packingModels.add(toPackingModel((CmsModel) cmsData.getList().get(i)));
                            }
                            addTitleModel(packingModels, cmsData.getPageInfoEntity());
                            addBackgroundModel(packingModels, cmsData.getPageInfoEntity());
                            setCmsData(packingModels);
                            stStateLayout.showContent();
                            getAdapter().setRefreshFloatButton(false);
                        } else {
                            // An empty page shows the empty state only when nothing is displayed
                            // yet, so a list already on screen stays visible.
                            if (rvContent.getChildCount() == 0) {
                                stStateLayout.showEmpty();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors likewise replace the view with the error state only over an empty
                        // list, and are then passed to ErrorHandler.
                        if (rvContent.getChildCount() == 0) {
                            stStateLayout.showError();
                        }
                        ErrorHandler.handle(getActivity(), throwable);
                    }
                });
    }

    /**
     * Copies this template's id and colours into the site recorded in the stored current_template
     * JSON. Stored strings of 10 characters or fewer are skipped without a request. Four fields,
     * each with a one-element path and one value, go out as a single multi update:
     * current_template_id, theme_color_template, tabbar_color_template and navi_color.
     */
    @Override
    public void syncCurrentTheme() {
        String currentTemplate = PrefsUtil.getString5("current_template");
        if (!TextUtils.isEmpty(currentTemplate) && currentTemplate.length() > 10) {
            try {
                DecorationCurrentTemplate template = JSON.parseObject(currentTemplate, DecorationCurrentTemplate.class);
                DecorationUpdateThemeInfo themeInfo = new DecorationUpdateThemeInfo();
                ArrayList<DecorationUpdateThemeInfo.FieldInfo> fields = new ArrayList<>();

                DecorationUpdateThemeInfo.FieldInfo templateIdField = new DecorationUpdateThemeInfo.FieldInfo();
                ArrayList<String> templateIdPath = new ArrayList<>();
                templateIdPath.add("current_template_id");
                templateIdField.setPath(templateIdPath);
                ArrayList<DecorationUpdateThemeInfo.dataInfo> templateIdData = new ArrayList<>();
                DecorationUpdateThemeInfo.dataInfo templateIdValue = new DecorationUpdateThemeInfo.dataInfo();
                templateIdValue.setValue(templatesInfo.getId());
                templateIdData.add(templateIdValue);
                templateIdField.setData(templateIdData);
                fields.add(templateIdField);

                DecorationUpdateThemeInfo.FieldInfo themeColorField = new DecorationUpdateThemeInfo.FieldInfo();
                ArrayList<String> themeColorPath = new ArrayList<>();
                themeColorPath.add("theme_color_template");
                themeColorField.setPath(themeColorPath);
                ArrayList<DecorationUpdateThemeInfo.dataInfo> themeColorData = new ArrayList<>();
                DecorationUpdateThemeInfo.dataInfo themeColorValue = new DecorationUpdateThemeInfo.dataInfo();
                themeColorValue.setValue(templatesInfo.getTheme_color());
                themeColorData.add(themeColorValue);
                themeColorField.setData(themeColorData);
                fields.add(themeColorField);

                DecorationUpdateThemeInfo.FieldInfo tabbarColorField = new DecorationUpdateThemeInfo.FieldInfo();
                ArrayList<String> tabbarColorPath = new ArrayList<>();
                tabbarColorPath.add("tabbar_color_template");
                tabbarColorField.setPath(tabbarColorPath);
                ArrayList<DecorationUpdateThemeInfo.dataInfo> tabbarColorData = new ArrayList<>();
                DecorationUpdateThemeInfo.dataInfo tabbarColorValue = new DecorationUpdateThemeInfo.dataInfo();
                tabbarColorValue.setValue(templatesInfo.getTabbar_color());
                tabbarColorData.add(tabbarColorValue);
                tabbarColorField.setData(tabbarColorData);
                fields.add(tabbarColorField);

                DecorationUpdateThemeInfo.FieldInfo naviColorField = new DecorationUpdateThemeInfo.FieldInfo();
                ArrayList<String> naviColorPath = new ArrayList<>();
                naviColorPath.add("navi_color");
                naviColorField.setPath(naviColorPath);
                ArrayList<DecorationUpdateThemeInfo.dataInfo> naviColorData = new ArrayList<>();
                DecorationUpdateThemeInfo.dataInfo naviColorValue = new DecorationUpdateThemeInfo.dataInfo();
                naviColorValue.setValue(templatesInfo.getNavi_color());
                naviColorData.add(naviColorValue);
                naviColorField.setData(naviColorData);
                fields.add(naviColorField);

                themeInfo.setMulti(fields);
                // siteId and pageId here come from the stored current template, not from the page
                // loaded in this fragment.
                mPresenter.updateTheme(templatesInfo.getId(), themeInfo, template.getSiteId(), template.getPageId());
            } catch (Exception e) {
                // an unparsable stored template is ignored
            }
        }
    }

    /**
     * Reports a failed theme update, hiding the progress before the toast.
     */
    @Override
    public void showUpdateError(String msg) {
        hideLoadingProgress();
        ToastUtils2.showToast(getActivity(), msg);
    }

    /**
     * Asks before leaving with unsaved changes. Confirming finishes the host activity; cancelling
     * does nothing further, so the editor and its changes remain.
     */
    public void showUnsavedWarning() {
        ConfirmDialogListener listener = new ConfirmDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                getActivity().finish();
            }
        };
        showErrorDialog(
                BaseConfirmDialog.newInstance(
                        getActivity().getResources().getString(R.string.decoration_edit_modify_un_save_warning),
                        false,
                        listener
                )
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_cms_edit_fragment;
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
     * Publish button. The progress shown here is hidden by each presenter callback below. For the
     * template already in use, only this page is saved, with siteId and pageId from the last load;
     * otherwise the whole template is saved with effectSubpath.
     */
    @OnClick(R2.id.tv_edit)
    public void goToEdit() {
        showLoadingProgress();
        if (TextUtils.equals(templatesInfo.getId(), PrefsUtil.getString5("current_id"))) { //操作的是目前使用的模板
            mPresenter.saveTemplatePage(templatesInfo, templatePageInfo, effectSubpath, siteId, pageId);
        } else {
            mPresenter.saveTemplate(effectSubpath, templatesInfo);
        }
    }

    /**
     * Clears both change flags, so the next back press leaves without the warning.
     */
    @Override
    public void onSaveSuccess() {
        hideLoadingProgress();
        ToastUtils2.showToast(
                getActivity(),
                "发布成功"
        );
        changed = false;
        getAdapter().setIsChange(false);

    }

    @Override
    public void showSaveError(String msg) {
        hideLoadingProgress();
        ToastUtils2.showToast(getActivity(), msg);
    }

    /**
     * Shows the same success toast as onSaveSuccess, then stores templateId as current_id before
     * posting TemplateChangedEvent. Any isCurrent check made afterwards therefore treats that
     * template as in use. Both change flags are cleared too.
     */
    @Override
    public void showPublishError(String templateId) {
        hideLoadingProgress();
        ToastUtils2.showToast(
                getActivity(),
                "发布成功"
        );
        TemplateChangedEvent event = new TemplateChangedEvent();
        PrefsUtil.putString4("current_id", templateId);
        EventBusHelper.post(event);
        changed = false;
        getAdapter().setIsChange(false);
    }

    /**
     * Hides the progress started by goToEdit before showing the presenter's message.
     */
    @Override
    public void showMessage(String msg) {
        hideLoadingProgress();
        ToastUtils2.showToast(getActivity(), msg);
    }

    /**
     * Reads the arguments, then sets up the title bar and its actions and starts the first load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            this.templatesInfo = (DecorationTemplatesInfo) getArguments().getSerializable("info");
            this.position = getArguments().getInt("postion", -1);
            // Picks the page at position in the template's pages, using the index written by
            // newInstance.
            this.templatePageInfo = (DecorationTemplatesInfo.TemplatePageInfo) templatesInfo.getPages().get(position);
            this.effectSubpath = templatePageInfo.getEffect_subpath();
        }
        boolean isCurrent = TextUtils.equals(templatesInfo.getId(), PrefsUtil.getString5("current_id"));
        // A page with no address for its current or non-current case cannot be loaded, so the host
        // activity is closed and no setup or load happens.
        if (TextUtils.isEmpty(templatePageInfo.getTrueAddress(isCurrent)) && getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
            return;
        }
        TitleBarUtils.initTitleBar(titleBarLayout, getActivity(), templatePageInfo.getName());
        StatusBarUtils.setStatusBarBackground(getActivity(), titleBarLayout, R.drawable.decoration_icon_status_bg, 255, true);
        TitleBarUtils.setTitleBar(titleBarLayout, getActivity(), templatePageInfo.getName(), null, true);
        // Asks the presenter to refresh the template name for this template id and the session's
        // platform number.
        mPresenter.updateTemplateName(templatesInfo.getId(), LoginSessionCache.getInstance().getPlatformNum());
        titleBarLayout.setNavigationOnClickListener(v -> handleBack(v));
        // Preview action, 50 dp wide and -1 (match parent) high. It opens the single-page preview
        // route with the page info and effectSubpath as its key.
        titleBarLayout.addAction(new TitleBarAction("预览") {
            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                return new ViewGroup.LayoutParams(DensityUtil.dp2px(50.0F), -1);
            }

            @Override
            public void performAction(View view) {
                Router.getInstance().build("decoration_cms_single_preview")
                        .withSerializable("info", templatePageInfo)
                        .withString("key", effectSubpath)
                        .navigation(context);
            }
        });
        loadData(true);
    }

    /**
     * Retry listener set in onViewCreated; reloads with the loading state shown.
     */
    @Override
    public void onClick(View v) {
        loadData(true);

    }

    /**
     * Without a URL the view takes the caller's default visibility; otherwise it is shown. The
     * placeholder depends on the size type: MENU uses ls_empty_menu, HORIZONTAL_LARGE uses the
     * horizontal icon, and any other type uses ls_default_icon.
     */
    @Override
    public void onCmsViewDisplayImage(ImageView imageView, String imageUrl, ImageSizeType imageSizeType, int defaultVisibility) {
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setVisibility(defaultVisibility);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        int defaultIcon = R.drawable.ls_default_icon;
        if (imageSizeType == ImageSizeType.HORIZONTAL_LARGE) {
            defaultIcon = R.drawable.ls_default_icon_horizontal;
        } else if (imageSizeType == ImageSizeType.MENU) {
            defaultIcon = R.drawable.ls_empty_menu;
        }
        // Final copy for the anonymous target, since defaultIcon is reassigned above and cannot be
        // captured itself.
        final int placeholderIcon = defaultIcon;

        // Caches only the fetched source data on disk (DiskCacheStrategy.DATA) and shows the image
        // without a fade.
        Glide.with(context)
                .load(imageUrl).
                placeholder(defaultIcon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new ImageLoadTarget<Drawable>(imageView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The loaded image is centre-cropped, while the placeholder below is
                        // stretched with FIT_XY. Each callback sets its own scale type because the
                        // same ImageView shows both in turn.
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setImageResource(placeholderIcon);
                    }
                });
    }

    /**
     * Report and click callbacks from the CMS views are left empty, so displaying or tapping
     * modules in the editor sends no events and opens nothing.
     */
    @Override
    public void onCmsReportEvent(Object data, int id, String eventCode, String desc, String action) {
    }

    @Override
    public void onCmsFloatViewReportEvent(Object data, int id, String eventCode, String desc) {
    }

    @Override
    public void onCmsViewClickListener(CmsModel cmsModel, String url, boolean redirect) {
    }

    @Override
    public void closeFloatView(View v, CmsModel model) {

    }

    /**
     * Binds the views to the inflated layout, then registers for events. The registration is
     * undone in onDestroyView, while the binding is released in onDestroy.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, parentView);
        EventBusHelper.register(this);
        return parentView;
    }

    /**
     * Unbinds the views and disposes only the subscription stored by loadData, skipping the
     * dispose when it is already disposed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    /**
     * Rebuilds the list from JSON stored in preferences under the holder's key and marks the page
     * changed; a null holder or an empty key is ignored. The old rows are cleared first, so the
     * list holds only the stored page's modules plus the title and background rows. subscribeOn
     * applies to the whole chain, so both the preferences read and the parse run on the io
     * scheduler.
     */
    @SuppressLint("CheckResult")
    public void onEventMainThread(CmsDataKeyHolder holder) {
        if (holder == null || TextUtils.isEmpty(holder.getCmsDataKey())) {
            return;
        }
        changed = true;
        packingModels.clear();
        Observable.just(holder.getCmsDataKey())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return PrefsUtil.getString5(s);
                    }
                })
                .subscribeOn(Schedulers.io()).map(new Function<String, CmsData>() {
            @Override
            public CmsData apply(String s) throws Exception {
                return CmsDataParser2.parse(s, false, true);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CmsData>() {
            @Override
            public void accept(CmsData cmsData) throws Exception {
                // Page ids and background are not taken from this data, so siteId, pageId and the
                // root colour keep the values from the last loadData.
                if (cmsData != null && cmsData.getList() != null && cmsData.getList().size() > 0) {
                    for (int i = 0; i < cmsData.getList().size(); i++) {
                        packingModels.add(toPackingModel((CmsModel) cmsData.getList().get(i)));
                    }
                    addTitleModel(packingModels, cmsData.getPageInfoEntity());
                    addBackgroundModel(packingModels, cmsData.getPageInfoEntity());
                    setCmsData(packingModels);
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
            public void accept(Throwable throwable) throws Exception {
                if (rvContent.getChildCount() == 0) {
                    stStateLayout.showError();
                }
                ErrorHandler.handle(getActivity(), throwable);
            }
        });
    }

    /**
     * Focus is requested on the root view so that it receives key events. ACTION_DOWN of the back
     * key is consumed and handled like the navigation button; every other key event, including the
     * back key's ACTION_UP, passes on.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (changed || getAdapter().getIsChange()) {
                        showUnsavedWarning();
                    } else {
                        finishActivity();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Points the state layout's retry button at onClick, which reloads the page.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stStateLayout.setRetryClickListener(this);
    }
}
