/*
 * Loads paged lists for the tab screens: rules, materials, share goods, column items, goods pools,
 * data lists, value cards and activities. Each list goes to the same view through showItems, or
 * through showError on failure. Every loader builds a parameter map, passes the API's Observable
 * through the base class handleEverythingResult transformer, and subscribes. Several loaders also
 * map a null payload to an empty list first. Results reach the view only while it is attached. The
 * presenter keeps no state besides the API proxy, so each page request is independent and the
 * caller tracks the page number.
 */
package com.daldenia.ralvelix.mvp;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseDataEntity7;
import com.quarinex.common.net.bean.AppBean4Online;
import com.quarinex.common.net.bean.AppBeanContent4BApi;
import com.daldenia.component.network.bean.AppGenericDataListBean;
import com.daldenia.ralvelix.http.bean.RalveLixListBean;
import com.daldenia.ralvelix.http.bean.RalveLixResultBean;
import com.daldenia.ralvelix.model.OnlineMaterialGoodsModel;
import com.daldenia.ralvelix.model.RalveLixGoodsPoolModel;
import com.daldenia.ralvelix.model.StoredValueCardBean;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ralvelix.api.RalveLixApi;
import app.ralvelix.api.RalveLixServerUrl;
import app.config6.AppInfo;
import network.ServiceFactory;

public class RalveLixTabsPresenter extends BSBasePresenterImpl<RalveLixTabsContract.View> implements RalveLixTabsContract.Presenter {

    /**
     * Single API proxy used by every loader.
     */
    private RalveLixApi api;

    public RalveLixTabsPresenter() {
        api = ServiceFactory.createService(RalveLixApi.class);
    }

    @SuppressLint("CheckResult")

    @Override
    public void loadRuleList(int page) {
        Map<String, Object> params = new HashMap<>();
        // ruleType 1 and a page size of 20 are fixed; only the page index changes between calls.
        params.put("ruleType", 1);
        params.put("storeCode", AppInfo.getStoreCode(""));
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        // The list endpoints that are mapped afterwards call handleEverythingResult(false); the
        // loaders that pass the raw envelope to a handler use the no-argument form.
        api.fetchShareProfits(RalveLixServerUrl.posApi, params)
                .compose(handleEverythingResult(false))
                .map(new Function<AppBeanContent4BApi, List>() {
                    @Override
                    public List apply(AppBeanContent4BApi response) throws Exception {
                        // A missing content or a missing result yields an empty list, so the view
                        // gets an empty page rather than an error. The casts assume the content is
                        // a RalveLixResultBean holding a RalveLixListBean.
                        if (response.getContent() == null || ((RalveLixResultBean) response.getContent()).getResult() == null) {
                            return new ArrayList();
                        }
                        return ((RalveLixListBean) ((RalveLixResultBean) response.getContent()).getResult()).getList();
                    }
                })
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List list) throws Exception {
                        onRuleList(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRuleListError(throwable);
                    }
                });
    }


    @Override
    public void clearRuleList(int page) {

    }

    @SuppressLint("CheckResult")

    @Override
    public void loadMaterials(int page) {
        // Materials come from column 6 of the column list endpoint, with mediaType -1 and 20 items
        // per page.
        Map<String, Object> params = new HashMap<>();
        params.put("_business_tag", LoginSessionCache.getInstance().getBusinessTag());
        params.put("columnId", 6);
        params.put("mediaType", -1);
        params.put("page", page);
        params.put("limitNum", 20);
        api.fetchHotWearList(RalveLixServerUrl.columnListUrl, params)
                .compose(handleEverythingResult(false))
                .map(new Function<AppGenericDataListBean, List>() {
                    @Override
                    public List apply(AppGenericDataListBean appGenericDataListBean) throws Exception {
                        // A null data list becomes an empty list, so onMaterialList always
                        // receives a list.
                        if (appGenericDataListBean.getData() == null) {
                            return new ArrayList();
                        }
                        return appGenericDataListBean.getData();
                    }
                })
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List list) throws Exception {
                        onMaterialList(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onMaterialListError(throwable);
                    }
                });
    }

    @Override
    public void clearMaterialList(int page) {

    }

    /**
     * Not part of the contract interface, so callers need the concrete presenter type. All values
     * are strings because this request takes a String map. Results are sorted by share count in
     * descending order, 10 per page, for one content element.
     */
    @SuppressLint("CheckResult")

    public void loadShareGoods(String content_id, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("shopCode", AppInfo.getStoreCode(""));
        params.put("sortField", "SHARE_COUNT");
        params.put("sortMode", "DESC");
        params.put("elementId", content_id);
        params.put("contentSubType", "");
        params.put("pageSize", "10");
        params.put("pageIndex", String.valueOf(page));
        api.postMaterialGoods(RalveLixServerUrl.materialGoodsUrl, params)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseDataEntity7<List<OnlineMaterialGoodsModel>>>() {
                    @Override
                    public void accept(BaseDataEntity7<List<OnlineMaterialGoodsModel>> response) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // getData() is passed through unchanged, so a null list reaches the view
                        // as null.
                        getView().showItems(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showError(throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")

    @Override
    public void loadColumnItems(int page, String columnId) {
        // Uses the same endpoint and parameters as loadMaterials, except that the column comes
        // from the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("_business_tag", LoginSessionCache.getInstance().getBusinessTag());
        params.put("columnId", columnId);
        params.put("mediaType", -1);
        params.put("page", page);
        params.put("limitNum", 20);
        api.fetchHotArticles(RalveLixServerUrl.columnListUrl, params)
                .compose(handleEverythingResult(false))
                .map(new Function<AppGenericDataListBean, List>() {
                    @Override
                    public List apply(AppGenericDataListBean appGenericDataListBean) throws Exception {
                        // A null data list becomes an empty list here as well.
                        if (appGenericDataListBean.getData() == null) {
                            return new ArrayList();
                        }
                        return appGenericDataListBean.getData();
                    }
                })
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List contents) throws Exception {
                        onColumnItems(contents);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onColumnItemsError(throwable);
                    }
                });
    }

    /**
     * Not part of the contract interface. It requests the goods of one pool for the current store
     * and user.
     */
    @SuppressLint("CheckResult")
    public void loadGoodsPool(String poolId) {
        Map<String, String> params = new HashMap<>();
        // The login info model must be present, because its platform number and user id are read
        // without a null check.
        LSLoginInfoModel infoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        // A null or empty pool id is sent as an empty string.
        params.put("poolid", TextUtils.isEmpty(poolId) ? "" : poolId);
        params.put("store_id", AppInfo.getStoreCode(""));
        params.put("tenancy_id", infoModel.getPlatformNum());
        params.put("uid", infoModel.getUserId());
        api.postGoodsPool(RalveLixServerUrl.goodsPoolUrl, params)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BApiDataEntity4<List<RalveLixGoodsPoolModel>>>() {
                    @Override
                    public void accept(BApiDataEntity4<List<RalveLixGoodsPoolModel>> response) throws Exception {
                        onGoodsPool(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onGoodsPoolError(throwable);
                    }
                });
    }

    /**
     * Not part of the contract interface. Unlike the other loaders, it takes the page size from
     * the caller.
     */
    @SuppressLint("CheckResult")

    public void loadDataList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", page);
        params.put("pageSize", pageSize);
        params.put("_platform_num", LoginSessionCache.getInstance().getPlatformNum());
        params.put("deptCode", AppInfo.getStoreCode(""));
        api.fetchSecondKillLimits(RalveLixServerUrl.secondKillUrl, params)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<AppGenericDataListBean>() {
                    @Override
                    public void accept(AppGenericDataListBean response) throws Exception {
                        onDataList(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onDataListError(throwable);
                    }
                });
    }

    /**
     * Not part of the contract interface. It requests the store's value card list 20 per page.
     */
    @SuppressLint("CheckResult")

    public void loadValueCards(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("_platform_num", LoginSessionCache.getInstance().getPlatformNum());
        params.put("storeCode", AppInfo.getStoreCode(""));
        // limitType and pageSize are sent as strings, while pageIndex stays an int.
        params.put("limitType", "4");
        params.put("pageIndex", page);
        params.put("pageSize", "20");
        api.fetchStoredValueCard(RalveLixServerUrl.storedValueCardUrl, params)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<AppBeanContent4BApi>() {
                    @Override
                    public void accept(AppBeanContent4BApi response) throws Exception {
                        onValueCards(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onValueCardsError(throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")

    @Override
    public void loadActivities(int page) {
        // The filters are fixed: status 1, sort type 2, activity type 1 and 20 items per page.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit_num", 20);
        params.put("status", 1);
        params.put("sort_type", 2);
        params.put("activity_type", 1);
        api.fetchSeckillList(RalveLixServerUrl.seckillUrl, params)
                .compose(handleEverythingResult(false))
                .map(new Function<AppBean4Online, List>() {
                    @Override
                    public List apply(AppBean4Online appBean4Online) throws Exception {
                        // A null data object becomes an empty list. Otherwise the data is cast to
                        // RalveLixListBean and its list is returned.
                        if (appBean4Online.getData() == null) {
                            return new ArrayList();
                        }
                        return ((RalveLixListBean) appBean4Online.getData()).getList();
                    }
                })
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List list) throws Exception {
                        onActivityList(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onActivityListError(throwable);
                    }
                });
    }

    private void onDataList(AppGenericDataListBean response) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        // getData() is passed on unchanged, including a null value.
        getView().showItems(response.getData());
    }

    private void onGoodsPool(BApiDataEntity4<List<RalveLixGoodsPoolModel>> response) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        // Only the first pool's products are shown. An empty or null pool list ends the call with
        // neither showItems nor showError, so the view is left as it was.
        if (response.getData() == null || response.getData().isEmpty()) {
            return;
        }
        getView().showItems(response.getData().get(0).getProducts());
    }

    private void onDataListError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().showError(throwable.getMessage());
    }

    private void onGoodsPoolError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().showError(throwable.getMessage());
    }

    private void onValueCards(AppBeanContent4BApi response) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        // Assumes the content is a StoredValueCardBean and passes its result list to the view as
        // is.
        getView().showItems(((StoredValueCardBean) response.getContent()).getResult());
    }

    private void onValueCardsError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().showError(throwable.getMessage());
    }

    /**
     * The success handlers share one shape: check that the view is attached, then pass the list
     * on. The error handlers pass only the throwable's message, which may be null.
     */
    private void onColumnItems(List response) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().showItems(response);
    }

    private void onColumnItemsError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().showError(throwable.getMessage());
    }

    private void onMaterialList(List response) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().showItems(response);
    }

    private void onMaterialListError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().showError(throwable.getMessage());
    }

    private void onActivityList(List response) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().showItems(response);
    }

    private void onActivityListError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().showError(throwable.getMessage());
    }

    private void onRuleList(List response) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().showItems(response);
    }

    private void onRuleListError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().showError(throwable.getMessage());
    }

}
