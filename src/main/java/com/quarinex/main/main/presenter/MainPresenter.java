/*
 * Drives the main screen's view from several independent network requests and the signed-in
 * session held by LoginSessionCache. Pop-up tasks are fetched, grouped by show position, cached in
 * preferences for an hour and filtered per command, so each command's pop-up appears at most once
 * per user and day. Tab configuration is fetched, turned into bottom-bar models and saved through
 * the BottomBarInitializer; on any error it is replaced by the view's default tabs. Other requests
 * refresh session and preference flags, including the user's role and department data, which sets
 * the flag that refreshSystemMarkCount requires.
 */
package com.quarinex.main.main.presenter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.dralezo.bririrex.Result;
import com.dralezo.bririrex.SystemParamModel;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.basic.view.tabbar.BottomBarModel;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseContentEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity9;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.main.app.BottomBarInitializer;
import com.quarinex.main.main.model.LSUserRoleDeptModel;
import com.quarinex.main.main.model.MainPopScreenTask;
import com.quarinex.main.main.model.MainPopTaskList;
import com.quarinex.main.main.model.MainTabItemModel;
import com.quarinex.main.main.model.MainTabModel;
import com.quarinex.main.main.model.SyParamsResponse;

import registry.InstanceProvider;
import urls.ApiPaths;
import service.ApiService;
import app.config6.AppInfo;
import app.security.Md5Util;
import errors.ErrorHandler;
import network.ServiceFactory;
import app.money.DateUtils;
import core.EncodeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BSBasePresenterImpl<MainContract.View> implements MainContract.Presenter {

    /**
     * Built once in the constructor and shared by every request method below.
     */
    private ApiService apiService;
    /**
     * Preference key of the cached pop task map, stored as Gson JSON from show position to task
     * list; it is emptied on construction and rewritten after each successful fetch.
     */
    public static final String popTaskListKey = "main_pop_task_list";
    /**
     * Prefixed to the user id to build the key of the date on which that user's seen list was last
     * written.
     */
    public static final String lastLookDatePrefix = "pop_task_last_look_date_prefix";
    /**
     * Prefixed to the user id to build the key of that user's seen list, a JSON array of Md5Util
     * hashes of the commands already shown on the stored date.
     */
    public static final String lastLookListKey = "pop_task_last_look_list";
    /**
     * Preference key of the millisecond time at which the pop task map was last cached;
     * showPopForCmd compares its age with oneHourMillis.
     */
    public static final String UPDATE_TIME_KEY = "main_pop_task_update_time";
    /**
     * 1000 * 60 * 60 = 3,600,000 ms, the lifetime of the cached pop task map.
     */
    public static final int oneHourMillis = 1000 * 60 * 60;
    /**
     * Looked up from InstanceProvider by class name and may be null, in which case getCacheTabs
     * returns null.
     */
    private BottomBarInitializer appConfig;

    /**
     * Clearing the cached task map here means the first showPopForCmd of each new presenter finds
     * no cached JSON and fetches the list again, whatever the stored update time says.
     */
    public MainPresenter() {
        apiService = ServiceFactory.createService(ApiService.class);
        clearPopTaskCache();
        appConfig = (BottomBarInitializer) InstanceProvider.getInstance().get(BottomBarInitializer.class.getName());

    }

    /**
     * Returns the input unchanged when it has no 'cmd=' text, so a bare command passes through.
     * Otherwise it returns the cmd query parameter, or null when there is none or the lookup
     * throws. Example: 'page?cmd=home' gives 'home', and 'home' gives 'home'.
     */
    private String extractCmd(String c) {
        if (!c.contains("cmd=")) {
            return c;
        }
        try {
            Uri uri = Uri.parse(c);
            return uri.getQueryParameter("cmd");
        } catch (Exception ex) {
            return null;
        }

    }


    /**
     * Selects a task for the command and, only when one is found, calls onPopShown with its name
     * before handing the task to the view.
     */
    private void showPopTask(Map<String, ArrayList<MainPopScreenTask>> taskMaps, String cmd) {
        MainPopScreenTask task = selectPopTask(taskMaps, cmd);
        if (task != null) {
            onPopShown(task.name);

            getView().showPopScreen(task);
        }
    }

    // A given cmd shows its pop at most once per user and day; among the valid tasks the lowest priority value wins.
    private MainPopScreenTask selectPopTask(Map<String, ArrayList<MainPopScreenTask>> taskMaps, String cmd) {
        // A null or empty map or command yields no pop-up and leaves the seen list untouched.
        if (taskMaps == null || taskMaps.isEmpty() || TextUtils.isEmpty(cmd)) {
            return null;
        }
        // The seen list is stored per user id, so each user has their own daily record. This
        // method shows nothing without a logged-in session.
        LSLoginInfoModel userModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        if (userModel == null) {
            return null;
        }
        // The same instant serves both the date check and the validity window below, so both agree
        // on the current time.
        long current = System.currentTimeMillis();
        String currentDate = DateUtils.formatDate(current);
        String lastLookDate = PrefsUtil.getString(lastLookDatePrefix + userModel.getUserId());
        ArrayList<String> lookCmdList;
        String cmdMd5 = Md5Util.md5OfObjects(cmd);
        // When the stored date equals today's formatted date, the command is refused if its hash
        // is already listed. Any other stored date, or none, drops the old list and starts a fresh
        // one holding just this hash, so the record resets at the first call after the date
        // changes.
        if (TextUtils.equals(currentDate, lastLookDate)) {
            String listString = PrefsUtil.getString(lastLookListKey + userModel.getUserId());
            if (TextUtils.isEmpty(listString)) {
                lookCmdList = new ArrayList<>();
            } else {
                // Gson restores the JSON array written at the end of this method.
                lookCmdList = new Gson().fromJson(listString, new TypeToken<ArrayList<String>>() {
                }.getType());
            }
            // Example: a second call today for the same command finds its hash here and returns
            // before the task map is consulted.
            if (lookCmdList.contains(cmdMd5)) {
                return null;
            } else {
                lookCmdList.add(cmdMd5);
            }
        } else {
            lookCmdList = new ArrayList<>();
            lookCmdList.add(cmdMd5);
        }

        // The map is keyed by each task's show position, so the command must equal a show position
        // to find any tasks.
        ArrayList<MainPopScreenTask> tasks = taskMaps.get(cmd);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        MainPopScreenTask target = null;
        for (MainPopScreenTask task : tasks) {
            // Tasks for another app code are skipped.
            if (!TextUtils.equals(task.appCode, AppInfo.getAppCode())) {
                continue;
            }
            // Both window ends are inclusive. With equal priority values the strict comparison
            // keeps the task met first in the list.
            if (task.startDate <= current && task.failureDate >= current && (target == null || task.priority < target.priority)) {
                target = task;
            }
        }
        // The updated seen list and today's date are saved only when a task is chosen, so a
        // command with no valid task is not marked and is checked again on its next call.
        if (target == null) {
            return null;
        } else {
            PrefsUtil.putString(lastLookListKey + userModel.getUserId(), new Gson().toJson(lookCmdList));
            PrefsUtil.putString(lastLookDatePrefix + userModel.getUserId(), currentDate);
            return target;
        }

    }

    private void onPopShown(String taskName) {
    }

    /**
     * Removes only the task map; the update time and the per-user seen lists stay.
     */
    public void clearPopTaskCache() {
        PrefsUtil.remove(popTaskListKey);
    }


    @Override
    public void onPageStart(String url) {

    }

    // Uses the cached pop task list while it is younger than an hour, otherwise loads it again.
    @Override
    public void showPopForCmd(String url) {
        // A null or empty command ends the call before preferences are read.
        String cmd = extractCmd(url);
        if (TextUtils.isEmpty(cmd)) {
            return;
        }
        long updateTime = PrefsUtil.getLong(UPDATE_TIME_KEY);
        String cachedTasks = PrefsUtil.getString(popTaskListKey);
        // Example: for a map cached at time T, a call at T + 3,600,000 still uses the cache and
        // one at T + 3,600,001 fetches again; an empty cache always fetches.
        if (!TextUtils.isEmpty(cachedTasks) && System.currentTimeMillis() - updateTime <= oneHourMillis) {
            // The JSON is the map written by fetchPopTasks, restored with its generic type through
            // a TypeToken.
            Map<String, ArrayList<MainPopScreenTask>> taskMaps = new Gson().fromJson(cachedTasks,
                    new TypeToken<Map<String, ArrayList<MainPopScreenTask>>>() {
                    }.getType());
            showPopTask(taskMaps, cmd);
        } else {
            fetchPopTasks(cmd);
        }
    }

    /**
     * Fetches all pop tasks, then groups and caches them on an io thread; only the final selection
     * and display switch to the main thread.
     */
    private void fetchPopTasks(final String cmd) {

        apiService.get(ApiPaths.popTaskListPath)
                .compose(this.<BaseDataEntity3<MainPopTaskList>>handleEverythingResult(false))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(new Predicate<BaseDataEntity3<MainPopTaskList>>() {
                    @Override
                    public boolean test(BaseDataEntity3<MainPopTaskList> taskListBaseDataEntity3) throws Exception {
                        // Unsuccessful responses and empty content end the chain without an
                        // emission, so nothing is cached and no pop-up is shown.
                        return taskListBaseDataEntity3 != null && taskListBaseDataEntity3.isSuccessful()
                                && taskListBaseDataEntity3.data != null
                                && taskListBaseDataEntity3.data.content != null
                                && !taskListBaseDataEntity3.data.content.isEmpty();
                    }
                })
                .map(new Function<BaseDataEntity3<MainPopTaskList>, ArrayList<MainPopScreenTask>>() {
                    @Override
                    public ArrayList<MainPopScreenTask> apply(BaseDataEntity3<MainPopTaskList> mainPopTaskListBaseDataEntity3) throws Exception {
                        return mainPopTaskListBaseDataEntity3.data.content;
                    }
                })
                .map(new Function<ArrayList<MainPopScreenTask>, Map<String, ArrayList<MainPopScreenTask>>>() {
                    @Override
                    public Map<String, ArrayList<MainPopScreenTask>> apply(ArrayList<MainPopScreenTask> tasks) throws Exception {
                        // Groups tasks by show position, keeping server order inside each group.
                        // Example: tasks A and B at position p and C at q give {p: [A, B], q:
                        // [C]}.
                        Map<String, ArrayList<MainPopScreenTask>> maps = new HashMap<>();
                        for (MainPopScreenTask task : tasks) {
                            ArrayList<MainPopScreenTask> list = maps.get(task.showPosition);
                            if (list == null) {
                                list = new ArrayList<>();
                                maps.put(task.showPosition, list);
                            }
                            list.add(task);
                        }
                        return maps;
                    }
                })
                .map(new Function<Map<String, ArrayList<MainPopScreenTask>>, Map<String, ArrayList<MainPopScreenTask>>>() {
                    @Override
                    public Map<String, ArrayList<MainPopScreenTask>> apply(Map<String, ArrayList<MainPopScreenTask>> task) throws Exception {
                        // The cache and its timestamp are written before the map reaches the main
                        // thread, so a later showPopForCmd within the hour reads this map without
                        // a request.
                        PrefsUtil.putString(popTaskListKey, new Gson().toJson(task));
                        PrefsUtil.putLong(UPDATE_TIME_KEY, System.currentTimeMillis());
                        return task;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, ArrayList<MainPopScreenTask>>>() {
                    @Override
                    public void accept(Map<String, ArrayList<MainPopScreenTask>> stringArrayListMap) throws Exception {
                        showPopTask(stringArrayListMap, cmd);
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed: no cache is written and no pop-up appears.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }

    /**
     * Asks the server for one system parameter and stores whether it equals '1' as the mark-count
     * flag on the session model. It runs only when the package name differs from one hard-coded
     * value, a user is signed in, the session's belonging-department flag (set by
     * loadUserRoleDept) is true and the platform number is non-empty.
     */
    @SuppressLint("CheckResult")
    public void refreshSystemMarkCount() {
        if (TextUtils.equals(AppUtils.getAppPackageName(), "com.dralezo.yuzhilin")) {
            return;
        }
        LSLoginInfoModel loginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        if (loginInfoModel == null) {
            return;
        }
        if (!loginInfoModel.isDeptListContainBelongDeptCode()) {
            return;
        }
        String platformNum = loginInfoModel.getPlatformNum();

        if (TextUtils.isEmpty(platformNum)) return;

        Map<String, String> pram = new HashMap<>();
        pram.put("_platform_num", platformNum);
        pram.put("paramCode", "IS_PRICE_TAG_RECORD_CHANGE");
        apiService.post(ApiPaths.systemParamPath, pram)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseAppEntity<Result<List<SystemParamModel>>>>() {
                    @Override
                    public void accept(BaseAppEntity<Result<List<SystemParamModel>>> resultBaseAppEntity) throws Exception {
                        // Only the first result entry is read. A null content, an empty list or a
                        // null first entry leaves the flag as it was, and the view is not told.
                        Result<List<SystemParamModel>> result = resultBaseAppEntity.getContent();
                        if (result == null) return;
                        List<SystemParamModel> resultList = result.getResult();
                        if (resultList == null || resultList.isEmpty()) return;
                        SystemParamModel paream = resultList.get(0);
                        if (paream == null) return;
                        // The session model is read again here rather than reusing loginInfoModel.
                        // Any value other than '1', including null, sets the flag to false.
                        LoginSessionCache.getInstance().getLsLoginInfoModel().setSystemMarkCountShow(TextUtils.equals(paream.getParamValue(), "1"));
                        getView().showSystemMarkCount();
                    }
                }, new Consumer<Throwable>() {
                    // Request errors are ignored and leave the flag unchanged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Requests three parameters in one call by passing their keys comma-separated. Without an
     * observeOn, both consumers run on an io scheduler thread; they touch only preferences and the
     * session cache, never the view.
     */
    @SuppressLint("CheckResult")
    public void loadSyncParams() {
        Map<String, String> pram = new HashMap<>();
        pram.put("paramKey", "isMaterialShare,onlineMall,isWeWorkShare");
        apiService.get(HostUrls.queryParamsByKeyUrl, pram).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseAppEntity<SyParamsResponse>>() {
                    @Override
                    public void accept(BaseAppEntity<SyParamsResponse> resultBaseAppEntity) throws Exception {
                        // When a result is present, '1' maps to true for the two share flags and
                        // the mall value is stored as given. A missing content or result resets
                        // all three to false or empty.
                        if (resultBaseAppEntity != null && resultBaseAppEntity.getContent() != null
                                && resultBaseAppEntity.getContent().getResult() != null) {
                            SyParamsResponse.ResultBean resultBean = resultBaseAppEntity.getContent().getResult();
                            SharedPreferenceHelper.putBoolean("support_material_share", TextUtils.equals(resultBean.getIsMaterialShare(), "1"));
                            SharedPreferenceHelper.putString("online_mall", resultBean.getOnlineMall());
                            LoginSessionCache.getInstance().setWeWorkShare(TextUtils.equals(resultBean.getIsWeWorkShare(), "1"));
                        } else {
                            SharedPreferenceHelper.putBoolean("support_material_share", false);
                            SharedPreferenceHelper.putString("online_mall", "");
                            LoginSessionCache.getInstance().setWeWorkShare(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a request error only the two preference values are reset; the third
                        // flag, held in LoginSessionCache, keeps its previous value.
                        SharedPreferenceHelper.putBoolean("support_material_share", false);
                        SharedPreferenceHelper.putString("online_mall", "");
                    }
                });
    }


    /**
     * Fetches the user's roles and departments and copies them into the session model. It needs a
     * signed-in user with a mobile number; a null or empty platform number, user id or token is
     * sent as an empty string.
     */
    @SuppressLint("CheckResult")
    public void loadUserRoleDept() {
        final LSLoginInfoModel loginModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        if (loginModel == null || TextUtils.isEmpty(loginModel.getMobile())) {
            return;
        }
        String platformNum = loginModel.getPlatformNum();
        if (TextUtils.isEmpty(platformNum)) {
            platformNum = "";
        }
        String siteUserId = loginModel.getUserId();
        if (TextUtils.isEmpty(siteUserId)) {
            siteUserId = "";
        }
        String siteToken = loginModel.getToken();
        if (TextUtils.isEmpty(siteToken)) {
            siteToken = "";
        }
        final String PLATFORM_NUM = platformNum;
        final String SITE_USER_ID = siteUserId;
        final String SITE_TOKEN = siteToken;
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("_platform_num", PLATFORM_NUM);
        requestParam.put("mobile", loginModel.getMobile());
        // The user id is Base64 encoded with newlines removed, so line wrapping by the encoder
        // cannot split the parameter value; getBytes uses the platform's default charset.
        requestParam.put("siteUserId", EncodeUtils.base64Encode(SITE_USER_ID.getBytes()).replaceAll("\\n", ""));
        requestParam.put("siteToken", SITE_TOKEN);
        apiService.queryUserRoleDept(ApiPaths.userRoleDeptPath, requestParam)
                .compose(this.<BaseContentEntity<LSUserRoleDeptModel>>handleEverythingResult(false))
                .map(new Function<BaseContentEntity<LSUserRoleDeptModel>, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull
                                                BaseContentEntity<LSUserRoleDeptModel> responesBody) throws Exception {
                        // When the dept list is missing or empty, the map returns an empty name
                        // and the session model is left unchanged.
                        if (responesBody.getContent() != null
                                && responesBody.getContent().getResult() != null
                                && responesBody.getContent().getResult().getDeptList() != null
                                && !responesBody.getContent().getResult().getDeptList().isEmpty()) {

                            String belongingDeptCode = responesBody.getContent().getResult().getBelongingDeptCode();
                            String belongingDeptName = responesBody.getContent().getResult().getBelongingDeptName();
                            StringBuffer userRoleDept = new StringBuffer();
                            // Remembers role codes already appended, so each code enters the
                            // joined string once.
                            List<String> tmpRoleCodeCheckList = new ArrayList<String>();
                            boolean multiDeptHiden = false;

                            boolean isDefaultShopManager = false;

                            for (LSUserRoleDeptModel.LSUserDeptDetail entity : responesBody.getContent().getResult().getDeptList()) {
                                // Entries that are null or have an empty role code or role name
                                // are ignored for every value built below.
                                if (null != entity && !TextUtils.isEmpty(entity.getRoleCode()) && !TextUtils.isEmpty(entity.getRoleName())) {
                                    if (!tmpRoleCodeCheckList.contains(entity.getRoleCode())) {
                                        tmpRoleCodeCheckList.add(entity.getRoleCode());
                                        // Each new role code is URL encoded and followed by '|'.
                                        // Example: entries with roles a, b, a give 'a|b|'.
                                        userRoleDept.append(Uri.encode(entity.getRoleCode()));
                                        userRoleDept.append("|");
                                    }
                                    // If the response names no belonging department, the first
                                    // valid entry supplies the code and name. Once the local code
                                    // is non-empty, later entries do not change it.
                                    if (TextUtils.isEmpty(belongingDeptCode)) {
                                        belongingDeptCode = entity.getDeptCode();
                                        belongingDeptName = entity.getDeptName();
                                    }
                                    // The shop manager flag needs an entry in the response's own
                                    // belonging department with the role 'default_shop_manager';
                                    // the fallback code taken from an entry is not used for this
                                    // test.
                                    if (!TextUtils.isEmpty(responesBody.getContent().getResult().getBelongingDeptCode())
                                            && TextUtils.equals(responesBody.getContent().getResult().getBelongingDeptCode(), entity.getDeptCode())
                                            && TextUtils.equals(entity.getRoleCode(), "default_shop_manager")) {
                                        isDefaultShopManager = true;
                                    }
                                    // This flag is true when the response's belonging code is
                                    // non-empty, is not '000' and matches some valid entry's dept
                                    // code; refreshSystemMarkCount requires it.
                                    if (!TextUtils.isEmpty(responesBody.getContent().getResult().getBelongingDeptCode())
                                            && !TextUtils.equals(responesBody.getContent().getResult().getBelongingDeptCode(), "000")
                                            && TextUtils.equals(entity.getDeptCode(), responesBody.getContent().getResult().getBelongingDeptCode())
                                            ) {
                                        multiDeptHiden = true;
                                    }
                                }
                            }
                            // Flags, department and profile fields are written to the same session
                            // model, which is then stored back together with the joined role
                            // string.
                            loginModel.setDeptListContainBelongDeptCode(multiDeptHiden);
                            loginModel.setShopManagerFlag(isDefaultShopManager);
                            loginModel.setDeptCode(belongingDeptCode);
                            loginModel.setDeptName(belongingDeptName);
                            loginModel.setCompanyName(responesBody.getContent().getResult().getCompanyName());
                            loginModel.setName(responesBody.getContent().getResult().getName());
                            loginModel.setMobile(responesBody.getContent().getResult().getMobile());
                            loginModel.setPicUrl(responesBody.getContent().getResult().getHeadPicUrl());
                            LoginSessionCache.getInstance().setLsLoginInfoModel(loginModel);
                            LoginSessionCache.getInstance().setUserRoleDept(userRoleDept.toString());
                            // The view gets the response's own belonging name, which can be empty
                            // even when a fallback name was stored in the session.
                            return responesBody.getContent().getResult().getBelongingDeptName();
                        }
                        return "";
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String deptName) throws Exception {
                        // The name is dropped when the view has detached before the response
                        // arrives.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showDeptName(deptName);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a request error the view is shown an empty department name.
                        getView().showDeptName("");
                    }
                });

    }

    /**
     * Returns whatever the BottomBarInitializer holds, or null when no instance was registered.
     */
    @Override
    public List<BottomBarModel> getCacheTabs() {
        if (appConfig == null) {
            return null;
        }
        return appConfig.getBottomModels();
    }

    /**
     * Loads the tab list for login source 'retailapp', saves it through appConfig and hands it to
     * the view. Any failure clears the saved config and falls back to the view's default tabs.
     */
    @Override
    @SuppressLint("CheckResult")
    public void getConfig() {
        apiService.getTabConfig(ApiPaths.tabConfigPath, "loginSourceCode", "retailapp")
                .compose(this.<BaseDataEntity9<MainTabModel>>handleEverythingResult(false))
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseDataEntity9<MainTabModel>, ObservableSource<List<BottomBarModel>>>() {
                    @Override
                    public ObservableSource<List<BottomBarModel>> apply(BaseDataEntity9<MainTabModel> mainTabModelBaseDataEntity3) throws Exception {
                        // A missing or empty tab list becomes a KResultException carrying the
                        // response error code, so it reaches the error consumer like a request
                        // failure.
                        if (mainTabModelBaseDataEntity3 == null
                                || mainTabModelBaseDataEntity3.getData() == null
                                || mainTabModelBaseDataEntity3.getData().getApptab() == null
                                || mainTabModelBaseDataEntity3.getData().getApptab().isEmpty()) {
                            throw new KResultException(mainTabModelBaseDataEntity3.errorCode, "tab数组为0");
                        }
                        List<MainTabItemModel> items = mainTabModelBaseDataEntity3.getData().getApptab();
                        List<BottomBarModel> models = new ArrayList<>();
                        // Each server item becomes one bottom-bar model, in the same order.
                        // Unselected text is fixed at 'A1A2A4', and the selected color is set only
                        // when AppInfo supplies a non-empty one.
                        for (MainTabItemModel item : items) {
                            BottomBarModel target = new BottomBarModel();
                            target.setContentText(item.getResName());
                            target.setLink(item.getUrl());
                            target.setTextColor("A1A2A4");
                            if (!TextUtils.isEmpty(AppInfo.getTabTextColor())) {
                                target.setSelectedColor(AppInfo.getTabTextColor());
                            }

                            target.setContentText(item.getResName());
                            target.setNormalDrawableUrl(item.getIconNormal());
                            target.setSelectedDrawableUrl(item.getIconSelected());
                            target.setAppTabCodes(item.getResourceCode());
                            models.add(target);
                        }
                        return Observable.just(models);
                    }
                })
                .map(new Function<List<BottomBarModel>, List<BottomBarModel>>() {
                    @Override
                    public List<BottomBarModel> apply(List<BottomBarModel> list) throws Exception {
                        // The list is saved as fastjson JSON. If serialization throws, the saved
                        // config is cleared but the fresh list is still shown.
                        if (list != null && list.size() > 0) {
                            try {
                                String json = JSON.toJSONString(list);
                                appConfig.saveTabConfig(json);
                            } catch (Exception e) {
                                appConfig.clearTabConfig();
                            }

                        } else {
                            appConfig.clearTabConfig();
                            if (isViewAttached()) {
                                list = getView().getDefaultNav();
                            }
                        }
                        return list;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BottomBarModel>>() {
                    @Override
                    public void accept(List<BottomBarModel> list) throws Exception {
                        // Results arriving after the view detached are discarded.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().setBottomTabs(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Clearing happens before the attach check, so the saved config is removed
                        // even when no view is left to show the default tabs and the error
                        // message.
                        appConfig.clearTabConfig();
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().setBottomTabs(getView().getDefaultNav());
                        ErrorHandler.showError(getView().provideContext(), throwable, "菜单配置错误");
                    }
                });
    }

    /**
     * Builds a fixed tab list without any request. The returned list holds the models linked to
     * 'workbench' and 'newminehomepage', in that order, each with unselected text color 'A1A2A4'.
     */
    public List<BottomBarModel> getDefaultSevenStarNav() {
        BottomBarModel model1 = new BottomBarModel();
        model1.setContentText("工作台");
        model1.setLink("workbench");
        model1.setAppTabCodes("retailapp_zzt");
        model1.setTextColor("A1A2A4");
        model1.setNormalDrawableUrl("https://images.example/sphimspic/e0e28a3c380c40d8a76860f13c75a227");
        model1.setSelectedDrawableUrl("https://images.example/sphimspic/087b509999fc46a3bb92e08df7f6d9e3");

        BottomBarModel model2 = new BottomBarModel();
        model2.setContentText("会员经营");
        model2.setLink("membership");
        model2.setTextColor("A1A2A4");
        model2.setNormalDrawableUrl("https://images.example/sphimspic/128ce9691ec3405aa5d2e01cd96b9600");
        model2.setSelectedDrawableUrl("https://images.example/sphimspic/bfa963efe4314a84b02f7d8d4f63dc42");

        BottomBarModel model3 = new BottomBarModel();
        model3.setContentText("线上运营");
        model3.setLink("onlinebusiness");
        model3.setAppTabCodes("retailapp_xxyy");
        model3.setTextColor("A1A2A4");
        model3.setNormalDrawableUrl("https://images.example/sphimspic/198285471a9740e3b50c331efc3f9cea");
        model3.setSelectedDrawableUrl("https://images.example/sphimspic/08c52617719d48e0b1a33f7969a45539");

        BottomBarModel model4 = new BottomBarModel();
        model4.setContentText("我的");
        model4.setLink("newminehomepage");
        model4.setAppTabCodes("retailapp-wd");
        model4.setTextColor("A1A2A4");
        model4.setNormalDrawableUrl("https://images.example/sphimspic/74c49984c4084d2781128a578aae09dc");
        model4.setSelectedDrawableUrl("https://images.example/sphimspic/c30e9eeddad74b0db04554e5dabdfeb4");
        List<BottomBarModel> list = new ArrayList<>();
        list.add(model1);
        list.add(model4);
        return list;
    }
}
