/*
 * Builds the sections of a workbench screen by combining the shop's shortcut menu with a CMS page
 * model fetched for the current platform number. Each of the two sources turns its own failure
 * into an empty value, so one failing source does not fail the whole load. The CMS stream also
 * pushes the background image to the view as soon as it arrives. Each combination also starts a
 * separate read of cached tool permissions from SharedPreferences, which are opened in onCreate;
 * before that, the read yields a default limit object. All view calls happen on the main thread,
 * and only while a view is attached.
 */
package com.daldenia.ralvelix.mvp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dralezo.bririrex.MenuTrackerImpl;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.net.bean.AppBean4Cms;
import com.quarinex.component.function.bririrex.model.DailyToolMenu;
import com.quarinex.component.function.bririrex.model.MenuData;
import com.quarinex.component.function.net.KidException;
import com.daldenia.ralvelix.model.RalveLixBaseModel;
import com.daldenia.ralvelix.model.RalveLixCategoryRecModel;
import com.daldenia.ralvelix.model.RalveLixCmsModel;
import com.daldenia.ralvelix.model.RalveLixMenuModel;
import com.daldenia.ralvelix.model.RalveLixPublishLimit;
import com.daldenia.ralvelix.model.RalveLixRecActivityModel;
import com.daldenia.ralvelix.model.RalveLixRecActivityTitleModel;
import com.daldenia.ralvelix.model.RalveLixRecShareListModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ralvelix.api.RalveLixApi;
import app.ralvelix.api.RalveLixServerUrl;
import network.ServiceFactory;

public class RalveLixPresenter extends BSBasePresenterImpl<RalveLixContract.View> implements RalveLixContract.Presenter {
    private RalveLixApi api;

    /**
     * Shop whose menus are loaded; it is fixed at construction.
     */
    private String shopId;
    /**
     * Stays null until onCreate runs, and loadPublishLimit checks for that.
     */
    private SharedPreferences preferences;

    public RalveLixPresenter(String shopId) {
        this.shopId = shopId;
        api = ServiceFactory.createService(RalveLixApi.class);
    }

    @SuppressLint("CheckResult")

    @Override
    public void getOnlineCmsData() {
        // zip waits for one item from the menu source and one from the CMS source, then merges
        // them in the BiFunction below.
        Observable.zip(
                MenuTrackerImpl.Companion.getInstance()
                        .loadMenus(shopId, "retailapp")
                        .map((MenuData entity) -> {
                            List<DailyToolMenu> menuList = entity.getData();
                            // An empty menu is raised as KidException so that the onErrorReturn
                            // after this map turns it into an empty list, the same result as a
                            // network failure.
                            if (menuList == null || menuList.isEmpty()) {
                                throw new KidException();
                            }
                            List<RalveLixMenuModel.ShortcutEntryBean> menuModelList = new ArrayList<>();
                            for (DailyToolMenu data : menuList) {
                                // Groups without items and null entries are skipped. For example,
                                // groups [A with 2 items, B with null items] yield two shortcut
                                // entries.
                                if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
                                    continue;
                                }
                                for (DailyToolMenu.DailyToolItem datum : data.getItems()) {
                                    if (datum == null) {
                                        continue;
                                    }
                                    RalveLixMenuModel.ShortcutEntryBean entry = new RalveLixMenuModel.ShortcutEntryBean();
                                    entry.setLimitId(datum.getLimitId());
                                    entry.setIcon(datum.getImageUrl());
                                    entry.setLink(datum.getLink());
                                    entry.setTitle(datum.getResName());
                                    menuModelList.add(entry);
                                }
                            }
                            return menuModelList;
                        })
                        .onErrorReturn(throwable -> new ArrayList<>()),
                api.fetchCmsModel(String.format(RalveLixServerUrl.cmsUrl, LoginSessionCache.getInstance().getPlatformNum()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map(new Function<AppBean4Cms<RalveLixCmsModel>, RalveLixCmsModel>() {
                            @Override
                            public RalveLixCmsModel apply(AppBean4Cms<RalveLixCmsModel> ralveLixCmsModelAppBean4Cms) throws Exception {
                                return ralveLixCmsModelAppBean4Cms.getData();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(ralveLixCmsModel -> {
                            // Runs on the main thread before the zip, so the background image can
                            // show while the menu is still loading. It is skipped when the CMS
                            // request fails, because onErrorReturn comes after this step.
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().showBgImage(ralveLixCmsModel.getBgimage());
                        })
                        .onErrorReturn(throwable -> {
                            // A failed CMS request becomes an empty model, so the zip still emits
                            // and the menu section alone can be shown.
                            return new RalveLixCmsModel();
                        }), new BiFunction<List<RalveLixMenuModel.ShortcutEntryBean>, RalveLixCmsModel, List<RalveLixBaseModel>>() {
                    @Override
                    public List<RalveLixBaseModel> apply(List<RalveLixMenuModel.ShortcutEntryBean> list, RalveLixCmsModel ralveLixCmsModel) throws Exception {
                        // Started on every combination as its own stream. Its result reaches the
                        // view separately through setPublishLimit and does not hold up the section
                        // list.
                        loadPublishLimit();
                        // Section order is fixed: menu, category recommendations, activity title
                        // plus activities, recommended share, then share tabs. Each section is
                        // added only when its data is non-empty. For example, with no menu and
                        // only tabs present, the list holds a single RalveLixRecShareListModel.
                        List<RalveLixBaseModel> models = new ArrayList<>();
                        if (list != null && !list.isEmpty()) {
                            RalveLixMenuModel menuModel = new RalveLixMenuModel();
                            menuModel.setShortcutEntry(list);
                            models.add(menuModel);
                        }

                        if (ralveLixCmsModel.getCategoryRec() != null && ralveLixCmsModel.getCategoryRec().size() > 0) {
                            // 分类推荐
                            RalveLixCategoryRecModel recModel = new RalveLixCategoryRecModel();
                            recModel.setCategoryRec(ralveLixCmsModel.getCategoryRec());
                            models.add(recModel);
                        }

                        if (ralveLixCmsModel.getRecActivity() != null && ralveLixCmsModel.getRecActivity().size() > 0) {
                            // 活动区
                            models.add(new RalveLixRecActivityTitleModel());

                            // The activity area takes two rows: the title model added just before,
                            // then this model holding the activities.
                            RalveLixRecActivityModel recActivityModel = new RalveLixRecActivityModel();
                            recActivityModel.setRecActivity(ralveLixCmsModel.getRecActivity());
                            models.add(recActivityModel);
                        }
                        // 推荐分享
                        if (ralveLixCmsModel.getRecShare() != null && !TextUtils.isEmpty(ralveLixCmsModel.getRecShare().getLink())) {
                            // The recommended share object is added as is, and only when its link
                            // is non-empty.
                            models.add(ralveLixCmsModel.getRecShare());
                        }
                        // 分享管理
                        if (ralveLixCmsModel.getTab() != null && ralveLixCmsModel.getTab().size() > 0) {
                            RalveLixRecShareListModel shareListModel = new RalveLixRecShareListModel();
                            shareListModel.setTab(ralveLixCmsModel.getTab());
                            models.add(shareListModel);
                        }

                        return models;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RalveLixBaseModel>>() {
                    @Override
                    public void accept(List<RalveLixBaseModel> ralveLixBaseModels) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().setCmsResult(ralveLixBaseModels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Errors caught by the per-source fallbacks never reach this handler;
                        // anything else, such as an exception in the combining function, does.
                        // getMessage() may be null.
                        getView().showError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getView() must already return the attached view here, because its Context opens the
        // preferences.
        preferences = getView().provideContext().getSharedPreferences("sdeer_workbench", Context.MODE_PRIVATE);
    }

    @SuppressLint("CheckResult")
    private void loadPublishLimit() {
        // Starts from a default limit, sets flags on it in the io map step, and delivers it on the
        // main thread.
        Observable.just(new RalveLixPublishLimit())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<RalveLixPublishLimit, RalveLixPublishLimit>() {
                    @Override
                    public RalveLixPublishLimit apply(RalveLixPublishLimit limit) throws Exception {
                        // Before onCreate there are no preferences, so the default limit is
                        // returned unchanged.
                        if (preferences == null) {
                            return limit;
                        }
                        // Marks matched limit ids as bits; once both are found (j == 3) the outer loop
                        // stops after the current group.
                        int j = 0;
                        // The stored value must be JSON shaped as
                        // data.functions[].items[].limitId. The empty default or any missing key
                        // makes JSONObject throw, and the view then receives no setPublishLimit
                        // call.
                        String content = preferences.getString("sdeer_tools", "");
                        JSONObject root = new JSONObject(content);
                        JSONObject rootDataObject = root.getJSONObject("data");
                        JSONArray functions = rootDataObject.getJSONArray("functions");
                        for (int i = 0, size = functions.length(); i < size; i++) {
                            JSONObject function = functions.getJSONObject(i);
                            JSONArray items = function.getJSONArray("items");
                            for (int k = 0, size1 = items.length(); k < size1; k++) {
                                JSONObject item = items.getJSONObject(k);
                                String limitId = item.getString("limitId");
                                if (TextUtils.equals("sdeer_fabuchuanda", limitId)) {
                                    limit.setAtrticlesLimit(true);
                                    j |= 1;
                                } else if (TextUtils.equals("sdeer_fabushipin", limitId)) {
                                    limit.setVideoLimit(true);
                                    j |= 2;
                                }
                            }
                            // The check runs only after a whole group has been scanned. For
                            // example, an article id in group 0 gives j=1 and a video id in group
                            // 2 gives j=3, so group 3 is never read.
                            if (3 == j) {
                                break;
                            }
                        }
                        return limit;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RalveLixPublishLimit>() {
                    @Override
                    public void accept(RalveLixPublishLimit limit) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().setPublishLimit(limit);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
