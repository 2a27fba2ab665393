/*
 * Builds the tools menu for one channel by zipping the menu tracker's groups with CMS page data.
 * The result is a single LSB2BToolsModel holding tabs, menu groups, the selected items and a flat
 * list of all items, which is then shown. A forced refresh first shows a copy cached in
 * DordaRexManager. Each successful combine writes fresh JSON back to that cache on an IO thread
 * and stores the flat item list in preferences. cacheMenu writes through the menuCache field,
 * which is only set by loadCache, so a refresh without a prior loadCache has nothing to cache
 * into. saveMenu posts the selected item ids as a comma-separated string, while saveChannelMenus
 * posts every channel item id and ignores the result.
 */
package com.quarinex.tool.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import toolsapi.ToolsApi;

import app.shared.PrefsUtil;

import app.net.ApiUrls;

import com.dralezo.bririrex.MenuTrackerImpl;
import com.google.gson.Gson;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity2;
import com.quarinex.common.model.CMSBaseDataEntity;
import com.quarinex.component.function.bririrex.model.DailyToolMenu;
import com.quarinex.component.function.bririrex.model.MenuData;
import com.quarinex.tool.model.LSB2BToolsBaseModel;
import com.quarinex.tool.model.LSB2BToolsMenuModel;
import com.quarinex.tool.model.LSB2BToolsModel;
import com.quarinex.tool.model.LSB2BToolsTabItemModel;
import com.quarinex.tool.model.LSB2BToolsTabModel;
import com.quarinex.tool.model.LSToolsResponse;

import provider.InstanceProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ServiceFactory;

import dordarex.DordaRexManager;

public class LSB2BToolsPresenter extends BSBasePresenterImpl<LSB2BToolsContract.View> implements LSB2BToolsContract.MelviTecPresenter {

    /**
     * Created in the constructor and left public so the subclass can issue its own requests.
     */
    public ToolsApi apiService;
    private String channelCode;
    /**
     * Stays null until loadCache looks it up; cacheMenu writes through it.
     */
    public DordaRexManager menuCache;
    /**
     * Set to true once loadCache has shown a cached CMS model.
     */
    public boolean cacheLoaded;


    /**
     * The channel code is sent to the menu tracker together with the fixed "retailapp" value.
     */
    public LSB2BToolsPresenter(String channelCode) {
        this.channelCode = channelCode;
        apiService = ServiceFactory.createService(ToolsApi.class);
    }

    @Override
    public String getCmsUrl() {
        return ApiUrls.TOOLS_HOME_URL;
    }

    @SuppressLint("CheckResult")
    @Override
    public void refresh(boolean force) {

        // A forced refresh paints cached content first, so the screen is filled while both
        // requests run.
        if (force) {
            loadCache();
        }

        // Each source falls back to an empty value on error, so zip always gets a pair and
        // combineMenuAndCms still runs. The menu source switches to the main thread before
        // onErrorReturn because emptyMenuData touches the view, then switches back to IO.
        Observable.zip(
                MenuTrackerImpl.Companion.getInstance().loadMenus(channelCode, "retailapp")
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(this::emptyMenuData)
                        .observeOn(Schedulers.io()),
                apiService.getCmsData(getCmsUrl())
                        .compose(handleEverythingResult(false))
                        .onErrorReturn(LSB2BToolsPresenter::emptyCmsData)
                        .observeOn(Schedulers.io()),
                this::combineMenuAndCms)
                .map(model -> {
                    // This runs on an IO thread because both zipped sources observe on IO, so the
                    // Gson serialization and the preference write stay off the main thread.
                    PrefsUtil.putString("menuItems", new Gson().toJson(model.getAllMenu()));
                    return model;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onModelLoaded, this::onLoadError);
    }

    @SuppressLint("CheckResult")
    public void loadCache() {

        // Looked up on every call; if no service is registered, nothing is shown and cacheMenu has
        // no target.
        menuCache = (DordaRexManager) InstanceProvider.getInstance().getService(DordaRexManager.class.getName());
        if (menuCache == null) {
            return;
        }

        LSB2BToolsModel cmsModel = menuCache.getCacheCmsModel();
        LSToolsResponse toolsResponse = menuCache.getCacheMenuModel();

        // Without a cached CMS model nothing is shown, even when a cached menu exists. With one, a
        // cached menu is merged into it through buildTabModel.
        if (cmsModel != null) {
            cacheLoaded = true;
            LSB2BToolsModel model = toolsResponse != null ? buildTabModel(toolsResponse.getFunctions(), cmsModel) : cmsModel;
            getView().showModel(model);
        }
    }


    private void onModelLoaded(LSB2BToolsModel model) throws Exception {
        // The view may detach while a request runs, so every callback checks before touching it.
        if (!isViewAttached()) {
            return;
        }
        // Clearing first lets the network model replace any cached model that loadCache showed.
        getView().clearContent();
        getView().showModel(model);
        getView().hideLoadingProgress();
    }

    private void onLoadError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        // The error state is shown before clearing, and the toast carries the raw throwable
        // message.
        getView().showLoadError();
        getView().clearContent();
        getView().hideLoadingProgress();
        getView().showToast(throwable.getMessage());
    }

    /**
     * Loads only the menu tracker data, without CMS content, and builds a fresh model from it;
     * unlike refresh, it writes no cache and no preferences.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadMenu() {
        getView().showLoadingProgress();
        MenuTrackerImpl.Companion.getInstance()
                .loadMenus(channelCode, "retailapp")
                .observeOn(Schedulers.io())
                .map(this::buildModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNetModelLoaded, this::onNetLoadError);
    }

    private LSB2BToolsModel buildModel(MenuData menuData) throws Exception {
        // Passing null makes buildTabModel start from a new, empty LSB2BToolsModel.
        return buildTabModel(menuData.getData(), null);
    }

    private MenuData emptyMenuData(Throwable throwable) throws Exception {
        // Already on the main thread here because of the observeOn placed just before
        // onErrorReturn in refresh.
        if (isViewAttached()) {
            getView().hideLoadingProgress();
        }
        // An empty MenuData keeps the zip going, so the CMS content can still be shown alone.
        return new MenuData();
    }

    private static CMSBaseDataEntity<LSB2BToolsModel> emptyCmsData(Throwable throwable) throws Exception {
        // An empty entity keeps the zip going when the CMS request fails, and its data is then
        // handed to buildTabModel.
        return new CMSBaseDataEntity<>();
    }

    private void onNetModelLoaded(LSB2BToolsModel model) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoadingProgress();
        getView().clearContent();
        getView().showModel(model);
    }

    private void onNetLoadError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoadingProgress();
        getView().showLoadError();
        getView().clearContent();
        getView().showToast(throwable.getMessage());
    }


    @SuppressLint("CheckResult")
    @Override
    public void saveMenu(final LSB2BToolsModel model) {
        if (model == null) {
            return;
        }

        if (model.getCustomMenu() == null) {
            return;
        }

        // More than 9 custom items is refused with a toast saying the home page holds at most 9
        // apps. The size counts every custom entry, not only selected ones. With no view attached,
        // the check is skipped and the save goes ahead.
        if (model.getCustomMenu().size() > 9 && isViewAttached()) {
            getView().showToast("首页最多添加9个应用");
            return;
        }

        // Only selected items are posted, with a comma before every id but the first: selected ids
        // a and b give "a,b". With none selected, an empty string is posted.
        StringBuilder menuSet = new StringBuilder();
        for (LSB2BToolsBaseModel bean : model.getCustomMenu()) {
            if (bean.isSelected()) {
                if (menuSet.length() > 0) {
                    menuSet.append(",");
                }
                menuSet.append(bean.getResourceId());
            }
        }

        Map<String, String> params = new HashMap<>(1);
        params.put("menuIds", menuSet.toString());

        LSB2BToolsPresenter presenter = this;
        apiService.postMenuIds(ApiUrls.ADD_MENU_URL, params)
                .compose(presenter.handleEverythingResult())
                .subscribe(this::onSaveSuccess, this::onSaveError);
    }

    /**
     * Does nothing in this class; LSSMToolsPresenter overrides it.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getMenuUntreatedTaskNum() {

    }

    private static void ignoreSaveResult(BaseDataEntity2 dataEntity) throws Exception {
        // nothing to do
    }

    private static void ignoreSaveError(Throwable throwable) throws Exception {
        // nothing to do
    }

    private static void ignoreCacheError(Throwable throwable) throws Exception {
        // nothing to do
    }

    private void onSaveSuccess(BaseDataEntity2 dataEntity) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().onMenuSaved();
    }

    private void onSaveError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        // Falls back to a fixed message (menu edit failed) when the error carries none.
        getView().onMenuSaveError(TextUtils.isEmpty(throwable.getMessage()) ? "编辑菜单失败" : throwable.getMessage());
    }

    /**
     * Posts every channel item id as the saved menu. This happens only when the custom menu is
     * null or empty and the channel list is non-empty. Items with empty ids are skipped, nothing
     * is sent if none remain, and both success and error are ignored.
     */
    @SuppressLint("CheckResult")
    public void saveChannelMenus(LSB2BToolsModel model) {
        if (model == null) {
            return;
        }
        if (model.getCustomMenu() != null && !model.getCustomMenu().isEmpty()) {
            return;
        }
        if (model.getChannel() == null || model.getChannel().isEmpty()) {
            return;
        }

        StringBuilder menuSet = new StringBuilder();
        for (LSB2BToolsBaseModel bean : model.getChannel()) {
            if (TextUtils.isEmpty(bean.getResourceId())) {
                continue;
            }
            if (menuSet.length() > 0) {
                menuSet.append(",");
            }
            menuSet.append(bean.getResourceId());
        }

        if (menuSet.length() == 0) {
            return;
        }

        Map<String, String> params = new HashMap<>(1);
        params.put("menuIds", menuSet.toString());

        apiService.postMenuIds(ApiUrls.ADD_MENU_URL, params)
                .compose(this.handleEverythingResult())
                .subscribe(LSB2BToolsPresenter::ignoreSaveResult, LSB2BToolsPresenter::ignoreSaveError);
    }

    /**
     * Both models are serialized on the calling thread and then written on an IO thread. A failure
     * there, including a null menuCache, goes to ignoreCacheError and is dropped.
     */
    @SuppressLint("CheckResult")
    public void cacheMenu(final List<DailyToolMenu> menuDatas, final LSB2BToolsModel cmsModel) {
        final String cmsJson = new Gson().toJson(cmsModel);
        final String menuJson = new Gson().toJson(menuDatas);
        // Observable.just(1) only serves to move the two cache writes onto an IO thread.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(integer -> {
                    menuCache.saveB2bCms(cmsJson);
                    menuCache.saveB2bMenu(menuJson);
                }, LSB2BToolsPresenter::ignoreCacheError);
    }

    private LSB2BToolsModel combineMenuAndCms(MenuData menuData, CMSBaseDataEntity<LSB2BToolsModel> cmsModel) throws Exception {
        // cacheMenu serializes before buildTabModel runs, so the cache keeps the CMS model as
        // received, before its tab, menu, customMenu and allMenu are replaced.
        cacheMenu(menuData.getData(), cmsModel.getData());
        return buildTabModel(menuData.getData(), cmsModel.getData());
    }

    /**
     * Reuses cmsModel when one is given and always replaces its four lists with new ones. The
     * lists are attached before they are filled, so null data still yields a model whose tab,
     * menu, customMenu and allMenu are all empty.
     */
    public LSB2BToolsModel buildTabModel(List<DailyToolMenu> data, LSB2BToolsModel cmsModel) {

        LSB2BToolsModel model = cmsModel == null ? new LSB2BToolsModel() : cmsModel;
        LSB2BToolsTabModel tabModel = new LSB2BToolsTabModel();
        List<LSB2BToolsTabItemModel> tabItems = new ArrayList<>();
        tabModel.setTabs(tabItems);
        model.setTab(tabModel);

        List<LSB2BToolsMenuModel> menus = new ArrayList<>();
        model.setMenu(menus);

        List<LSB2BToolsBaseModel> customMenu = new ArrayList<>();
        model.setCustomMenu(customMenu);

        ArrayList<LSB2BToolsBaseModel> allMenu = new ArrayList<>();
        model.setAllMenu(allMenu);

        if (data == null) {
            return model;
        }

        for (DailyToolMenu menuData : data) {
            // A group with null or no items gets no menu entry and no tab.
            if (menuData.getItems() == null || menuData.getItems().isEmpty()) {
                continue;
            }
            LSB2BToolsMenuModel menuModel = new LSB2BToolsMenuModel();
            List<LSB2BToolsBaseModel> toolsList = new ArrayList<>();
            for (DailyToolMenu.DailyToolItem menuItem : menuData.getItems()) {
                LSB2BToolsBaseModel toolsModel = new LSB2BToolsBaseModel();
                toolsModel.setImage(menuItem.getImageUrl());
                toolsModel.setLink(menuItem.getLink());
                toolsModel.setText(menuItem.getResName());
                toolsModel.setSelected(menuItem.getSelected());
                toolsModel.setResourceId(menuItem.getResourceId());
                toolsModel.setLimitId(menuItem.getLimitId());
                toolsModel.setStcatename(menuData.getTitle());
                toolsList.add(toolsModel);
                // A selected item is added to customMenu in group order and also stays in its
                // group's list and in allMenu.
                if (menuItem.isSelected()) {
                    customMenu.add(toolsModel);
                }
            }
            if (toolsList.isEmpty()) {
                continue;
            }
            menuModel.setFunctionTag(menuData.getFunctionTag());
            menuModel.setTitle(menuData.getTitle());
            menuModel.setItems(toolsList);

            // Example: groups of 3 and 2 items give allMenu 5 entries, 2 menus and 2 tabs, and
            // each tab points at its group's menuModel.
            allMenu.addAll(toolsList);

            menus.add(menuModel);

            LSB2BToolsTabItemModel tabItem = new LSB2BToolsTabItemModel();
            tabItem.setFunctionTag(menuData.getFunctionTag());
            tabItem.setTitle(menuData.getTitle());
            tabItem.setMenuModel(menuModel);
            tabItems.add(tabItem);
        }
        return model;
    }
}
