/*
 * Caches toolbar CMS and menu data for two tool sets, B2B and SM, per logged-in user. The save
 * methods write raw JSON into preferences under user-specific keys and remove the entry under the
 * matching key without the _new suffix. At startup, initialize reads the stored JSON back, parses
 * it with Gson on an IO thread and assigns the cache fields on the main thread. Until that
 * finishes, or when nothing was stored, the getters return null. Keys are rebuilt from the current
 * user id before every read or write.
 */
package dordarex;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.google.gson.Gson;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.tool.model.LSB2BToolsModel;
import com.quarinex.tool.model.LSToolsResponse;

import modules.AppInitializer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 工具栏缓存管理器
 *
 */
public class DordaRexManager implements AppInitializer {

    /**
     * Older key names, used only to remove stale entries when new data is saved.
     */
    private String b2bCmsKey;
    private String b2bMenuKey;

    /**
     * Keys actually read and written for the B2B CMS and menu JSON.
     */
    private String b2bCmsNewKey;
    private String b2bMenuNewKey;

    /**
     * Assigned on the main thread once the stored JSON has been parsed; null before that or if
     * nothing was stored.
     */
    private LSB2BToolsModel cacheCms;
    private LSToolsResponse cacheMenu;

    /**
     * SM counterparts of the B2B keys and cache fields, filled by the same refreshKeys call.
     */
    private String smCmsKey;
    private String smMenuKey;

    private String smCmsNewKey;
    private String smMenuNewKey;

    private LSB2BToolsModel cacheSMCms;
    private LSToolsResponse cacheSMMenu;

    @SuppressLint("CheckResult")
    private void loadMelviTec() {
        refreshKeys();
        // The keys must be rebuilt before this read; with no stored CMS JSON the method returns
        // here, before the menu entry is read.
        final String cacheJsonCms = PrefsUtil.getString(b2bCmsNewKey);
        if (TextUtils.isEmpty(cacheJsonCms)) {
            return;
        }
        // Parsing runs on the IO scheduler and the cache field is written on the main thread; the
        // method returns before either step has run.
        Observable.just(cacheJsonCms)
                .subscribeOn(Schedulers.io())
                .map(json -> parseB2bCms(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cmsModel -> setCacheCmsModel(cmsModel),
                        error -> onB2bCmsError(error));

        // Reached only when a CMS entry exists; an empty menu entry leaves cacheMenu unset.
        final String cacheJsonMenu = PrefsUtil.getString(b2bMenuNewKey);
        if (TextUtils.isEmpty(cacheJsonMenu)) {
            return;
        }
        Observable.just(cacheJsonMenu)
                .subscribeOn(Schedulers.io())
                .map(json -> parseB2bMenu(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cmsModel -> setCacheMenuModel(cmsModel),
                        error -> onB2bMenuError(error));
    }

    /**
     * Same flow as loadMelviTec for the SM keys: an empty CMS entry also skips loading the SM
     * menu.
     */
    @SuppressLint("CheckResult")
    private void loadSmTools() {
        refreshKeys();
        final String cacheJsonCms = PrefsUtil.getString(smCmsNewKey);
        if (TextUtils.isEmpty(cacheJsonCms)) {
            return;
        }
        Observable.just(cacheJsonCms)
                .subscribeOn(Schedulers.io())
                .map(json -> parseSMCms(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cmsModel -> setCacheSMCmsModel(cmsModel),
                        error -> onSmCmsError(error));

        final String cacheJsonMenu = PrefsUtil.getString(smMenuNewKey);
        if (TextUtils.isEmpty(cacheJsonMenu)) {
            return;
        }
        Observable.just(cacheJsonMenu)
                .subscribeOn(Schedulers.io())
                .map(json -> parseSMMenu(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cmsModel -> setCacheSMMenuModel(cmsModel),
                        error -> onSmMenuError(error));
    }

    /**
     * Keys are rebuilt from the current user id on every call, so each user gets separate entries.
     * For user "42" the B2B CMS key is "42_melvitec_cms_new". This assumes a login info model is
     * present.
     */
    private void refreshKeys() {
        String userId = LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId();
        b2bCmsKey = userId + "_melvitec_cms";
        b2bMenuKey = userId + "_melvitec_menu";
        b2bCmsNewKey = userId + "_melvitec_cms_new";
        b2bMenuNewKey = userId + "_melvitec_menu_new";
        smCmsKey = userId + "_smtools_cms";
        smMenuKey = userId + "_smtools_menu";
        smCmsNewKey = userId + "_smtools_cms_new";
        smMenuNewKey = userId + "_smtools_menu_new";
    }

    /**
     * Each call creates a new Gson. A malformed string throws inside map, so the matching error
     * handler runs instead of the setter.
     */
    private static LSB2BToolsModel parseB2bCms(String json) throws Exception {
        return new Gson().fromJson(json, LSB2BToolsModel.class);
    }

    private void setCacheCmsModel(LSB2BToolsModel model) throws Exception {
        cacheCms = model;
    }

    private static void onB2bCmsError(Throwable error) throws Exception {

    }

    private static LSToolsResponse parseB2bMenu(String json) throws Exception {
        return new Gson().fromJson(json, LSToolsResponse.class);
    }

    private void setCacheMenuModel(LSToolsResponse model) throws Exception {
        cacheMenu = model;
    }

    private static void onB2bMenuError(Throwable error) throws Exception {

    }

    private void setCacheSMMenuModel(LSToolsResponse model) throws Exception {
        cacheSMMenu = model;
    }

    private static void onSmMenuError(Throwable error) throws Exception {

    }

    private static LSB2BToolsModel parseSMCms(String json) throws Exception {
        return new Gson().fromJson(json, LSB2BToolsModel.class);
    }

    private void setCacheSMCmsModel(LSB2BToolsModel model) throws Exception {
        cacheSMCms = model;
    }

    private static void onSmCmsError(Throwable error) throws Exception {

    }

    private static LSToolsResponse parseSMMenu(String json) throws Exception {
        return new Gson().fromJson(json, LSToolsResponse.class);
    }

    /**
     * Removes the entry under the old key and stores the JSON under the _new key. The cached model
     * is not updated until the next load, so getCacheCmsModel still returns the earlier value.
     */
    public void saveB2bCms(String json) {
        refreshKeys();
        PrefsUtil.remove(b2bCmsKey);
        PrefsUtil.putString(b2bCmsNewKey, json);
    }

    /**
     * Same save pattern for the B2B menu; the SM methods below repeat it with the SM keys.
     */
    public void saveB2bMenu(String json) {
        refreshKeys();
        PrefsUtil.remove(b2bMenuKey);
        PrefsUtil.putString(b2bMenuNewKey, json);
    }

    public void saveSmCms(String json) {
        refreshKeys();
        PrefsUtil.remove(smCmsKey);
        PrefsUtil.putString(smCmsNewKey, json);
    }

    public void saveSmMenu(String json) {
        refreshKeys();
        PrefsUtil.remove(smMenuKey);
        PrefsUtil.putString(smMenuNewKey, json);
    }

    /**
     * Starts loading B2B data, then SM data; both calls only start asynchronous work and return
     * before any cache field is set.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initialize(Application application) {
        loadMelviTec();
        loadSmTools();
    }

    public LSB2BToolsModel getCacheCmsModel() {
        return cacheCms;
    }

    public LSToolsResponse getCacheMenuModel() {
        return cacheMenu;
    }

    public LSB2BToolsModel getCacheSMCmsModel() {
        return cacheSMCms;
    }

    public LSToolsResponse getCacheSMMenuModel() {
        return cacheSMMenu;
    }
}
