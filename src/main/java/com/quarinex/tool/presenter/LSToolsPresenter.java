/*
 * Loads the tab's menu groups off the main thread and turns them into what the view shows: for
 * each group, a header row and then an item section, plus a flat list of all items and the list of
 * group titles. saveMenus joins the ids of the selected items with commas and posts them through
 * loadMenuByTag. saveKeywords stores the keywords as JSON under a key for each tab. Results can
 * arrive after the view has gone, so every view call is guarded by isViewAttached.
 */
package com.quarinex.tool.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.dralezo.bririrex.MenuTrackerImpl;
import com.google.gson.Gson;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity2;
import com.quarinex.component.function.bririrex.model.DailyToolMenu;
import com.quarinex.component.function.bririrex.model.MenuData;
import com.quarinex.tool.model.LSToolsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiUrls;
import app.shared.PrefsUtil;
import cashier.CashierItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ServiceFactory;
import toolsapi.ToolsApi;

/**
 * Daily tools of one tab (appTabCode): loads the tab's menu groups and shows each as a header
 * row followed by its items; the group titles are the tab's keywords. Saving sends the ids of
 * the chosen tools.
 */
public class LSToolsPresenter extends BSBasePresenterImpl<LSToolsContract.View> implements LSToolsContract.ToolsPresenter {

    private final String appTabCode;
    private final ToolsApi apiService;

    public LSToolsPresenter(String appTabCode) {
        // A null tab code becomes "", so the prefs key and the menu request never contain the text
        // "null".
        this.appTabCode = appTabCode == null ? "" : appTabCode;
        apiService = ServiceFactory.createService(ToolsApi.class);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadMenu() {
        // The Disposable is not kept, so the isViewAttached checks in the callbacks are what stop
        // view calls once the view is detached. Work runs on io and results come back on the main
        // thread.
        MenuTrackerImpl.Companion.getInstance().loadMenus(appTabCode, "retailapp")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMenuLoaded, throwable -> {
                    if (isViewAttached()) {
                        // If the error has no message, a fixed failure text is shown instead.
                        getView().showError(TextUtils.isEmpty(throwable.getMessage()) ? "加载失败" : throwable.getMessage());
                    }
                });
    }

    private void onMenuLoaded(MenuData menuData) {
        if (!isViewAttached()) {
            return;
        }
        List<CashierItem> items = new ArrayList<>();
        List<DailyToolMenu.DailyToolItem> allItems = new ArrayList<>();
        List<String> keywords = new ArrayList<>();
        // A null response or null data list becomes an empty list, so the view is still called,
        // just with empty lists.
        List<DailyToolMenu> menus = menuData == null || menuData.getData() == null ? new ArrayList<>() : menuData.getData();
        for (int i = 0; i < menus.size(); i++) {
            DailyToolMenu menu = menus.get(i);
            // For groups A with 3 items and B with null items, items becomes Header(0, A),
            // Section(3), Header(1, B), Section(null); allItems holds 3 entries and keywords holds
            // A and B.
            items.add(new LSToolsResponse.HeaderEntity(i, menu.getTitle()));
            // A section is added even when its items are null; only allItems skips null lists.
            items.add(new LSToolsResponse.ItemSectionEntity(menu.getItems()));
            if (menu.getItems() != null) {
                allItems.addAll(menu.getItems());
            }
            keywords.add(menu.getTitle());
        }
        getView().showMenus(items, allItems, keywords);
        // Keywords are shown from the freshly loaded titles, not from the keywords saved in prefs.
        getView().showKeywords(keywords);
    }

    @Override
    public void saveMenus(List<DailyToolMenu> menus) {
        StringBuilder ids = new StringBuilder();
        if (menus != null) {
            for (DailyToolMenu menu : menus) {
                if (menu.getItems() == null) {
                    continue;
                }
                for (DailyToolMenu.DailyToolItem item : menu.getItems()) {
                    if (item.isSelected() && !TextUtils.isEmpty(item.getResourceId())) {
                        // The comma goes only between ids: selected ids 12 and 15 give "12,15".
                        // Selected items with an empty id are skipped.
                        ids.append(ids.length() == 0 ? "" : ",").append(item.getResourceId());
                    }
                }
            }
        }
        // If nothing is selected, an empty string is posted.
        loadMenuByTag(ids.toString());
    }

    @Override
    public void saveKeywords(List<String> keywords) {
        // Gson writes a null list as null. The keywords are shown straight away, without waiting
        // for anything to be read back.
        PrefsUtil.putString("tool_keywords_" + appTabCode, new Gson().toJson(keywords));
        if (isViewAttached()) {
            getView().showKeywords(keywords);
        }
    }

    /** Saves the chosen tools, given as their ids joined by commas. */
    @SuppressLint("CheckResult")
    @Override
    public void loadMenuByTag(String events) {
        Map<String, String> params = new HashMap<>(1);
        // The request sends one parameter, menuIds; a null value is sent as "".
        params.put("menuIds", events == null ? "" : events);
        apiService.postMenuIds(ApiUrls.ADD_MENU_URL, params)
                .compose(handleEverythingResult())
                .subscribe(this::onSaveSuccess, this::onSaveError);
    }

    private void onSaveSuccess(BaseDataEntity2 dataEntity) {
        if (isViewAttached()) {
            // The view hears about success only if it is still attached.
            getView().onMenuSaved();
        }
    }

    private void onSaveError(Throwable throwable) {
        if (isViewAttached()) {
            getView().onMenuSaveError(TextUtils.isEmpty(throwable.getMessage()) ? "编辑菜单失败" : throwable.getMessage());
        }
    }
}
