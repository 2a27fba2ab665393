/*
 * Drives a screen where the lot-controlled child items of a combination product get validity
 * batches assigned and are then submitted to the POS server. addSelectedGoods stores the product
 * and its context, then searchByKeyword fetches validity details for those children and merges
 * them into each child's detail list, which reaches the list through the callback that onRefresh
 * stored. showEmptyState picks one of three submissions by mode: reloadValidityList in batch mode,
 * selectAllItems in gift mode, otherwise confirmSelection. Each submission checks that each
 * child's batch counts add up to its quantity and builds a JSON body of child SKUs and batches.
 * When the request completes it advances resultIndex and hands it back to the view as the "index"
 * extra.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.input.CacheUtils;
import app.input.SignUtils;

import app.shared.PrefsUtil;

import callback.DataCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.function.net.KidException;
import com.quarinex.pos.event.InitShopCarEvent;
import com.quarinex.pos.event.QueryShopEvent;
import com.quarinex.pos.model.CombinationValidityPeriodResponse;
import com.quarinex.pos.model.PosPresetSaveModel;
import com.quarinex.pos.model.PresetGoodsAddItemEventBean;
import com.quarinex.pos.model.PresetGoodsListModel;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.QueryShopCarResponse;
import com.quarinex.pos.model.SingleValidityPeriodRequest;
import com.quarinex.pos.model.SingleValidityPeriodResponse2;
import com.quarinex.pos.ui.salebatch.adapter.PosCombinationValidityPeriodOldAdapter;
import com.quarinex.pos.util.PrintUtil;

import app.state.AppStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ServiceFactory;

import config.ApiPaths;

import pos.api.PosApiService;

/**
 * The search and submit methods share their context through the mutable fields below, and the list
 * rows are the children of rowsBean.
 */
public class PosCombinationValidityPeriodPresenter extends BaseRecyclerRefreshPresenter<PosCombinationValidityPeriodContract.View,
        QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean>
        implements PosCombinationValidityPeriodContract.ValidityPeriodPresenter {

    private PosApiService apiService;

    /**
     * Set by onRefresh and called again by searchByKeyword once merged details arrive; null until
     * onRefresh has run.
     */
    private DataCallback<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> listCallback;

    /**
     * The combination product being edited, set by addSelectedGoods; its child list is both the
     * displayed data and where merged detail counts are stored.
     */
    private QueryGoodsResponse.ProductsBean.RowsBean rowsBean;

    /**
     * Passed in by addSelectedGoods, incremented once after each submit response or error, and
     * returned under the "index" extra; 0 passed in comes back as 1.
     */
    public int resultIndex = 0;

    /**
     * Reset to 0 after each successful search merge.
     */
    public int pageIndex = 0;

    /**
     * Checked before isGiftMode to choose the submit path in showEmptyState; it also changes how
     * searchByKeyword merges details.
     */
    public boolean isBatchMode;

    /**
     * Only consulted when isBatchMode is false.
     */
    public boolean isGiftMode;

    /**
     * Copied from the product by addSelectedGoods; sent as goodscode and as the main ErpCode of
     * the gift payload.
     */
    public String erpCode = "";

    public String erpType = "1";

    public String posId = "";

    public String userId = "";

    public PosCombinationValidityPeriodPresenter() {
        apiService = ServiceFactory.createService(PosApiService.class);
    }

    /**
     * The whole list comes from rowsBean at once and onRefresh switches load-more off, so there is
     * nothing to page.
     */
    @Override
    public void onLoadMore(DataCallback<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> callback) {

    }

    /**
     * Disables both pull gestures, keeps the callback so searchByKeyword can push merged data
     * through it later, and at once delivers the current children, or an empty list before
     * addSelectedGoods has set rowsBean.
     */
    @Override
    public void onRefresh(DataCallback<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> callback) {
        getView().getRefreshLayout().setEnableRefresh(false);
        getView().getRefreshLayout().setEnableLoadMore(false);
        listCallback = callback;
        callback.onSuccess(rowsBean == null ? new ArrayList<>() : rowsBean.getVecBindPo());
    }

    /**
     * Loads the cached preset model under "presetModelList", drops its first preset and posts the
     * remaining list; nothing happens when the model or its list is null or empty. This method
     * does not write the shorter list back to the cache.
     */
    private void removeFirstPresetGoods() {
        PosPresetSaveModel presetSaveModel = CacheUtils.loadObjectGson(getView().provideContext(), "presetModelList", PosPresetSaveModel.class);
        if (presetSaveModel != null) {
            List<PresetGoodsListModel> list = presetSaveModel.getListModels();
            if (list != null && !list.isEmpty()) {
                list.remove(0);
                EventBusHelper.post(new PresetGoodsAddItemEventBean(list));
            }
        }
    }

    /**
     * Stores the product and submission context, then starts the validity lookup for children
     * whose lot-control flag is 1. At least one such child is needed, because the trailing comma
     * is cut with substring(0, length - 1), which needs a non-empty builder. Example: children A
     * (flag 1), B (0) and C (1) build "A,C," and search "A,C".
     */
    @Override
    public void addSelectedGoods(QueryGoodsResponse.ProductsBean.RowsBean rowsBean, String posId, String userId, int resultIndex, boolean
            isBatchMode, boolean isGiftMode) {
        this.rowsBean = rowsBean;
        this.posId = posId;
        this.userId = userId;
        this.resultIndex = resultIndex;
        this.isBatchMode = isBatchMode;
        this.isGiftMode = isGiftMode;
        erpCode = rowsBean.getErpCode();
        // A null or empty type leaves erpType at its current value, which starts as "1".
        if (!TextUtils.isEmpty(rowsBean.getErpType())) {
            erpType = rowsBean.getErpType();
        }

        StringBuilder builder = new StringBuilder();
        for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean bean : rowsBean.getVecBindPo()) {
            if (bean.getIslotcontrolX() == 1) {
                builder.append(bean.getErpCodeX());
                builder.append(",");
            }
        }

        searchByKeyword(builder.substring(0, builder.length() - 1));
    }

    @Override
    public void showEmptyState() {
        // Batch mode wins whatever isGiftMode holds.
        if (!isBatchMode) {
            if (!isGiftMode) {
                confirmSelection();
            } else {
                selectAllItems();
            }
        } else {
            reloadValidityList();
        }
    }

    /**
     * Batch-mode submit: rebuilds each child's batch list from its detail counts and sends it to
     * UPDATE_BATCH_INFO together with the cart line's sequence and number. Children with no detail
     * list are left out of the payload.
     */
    @SuppressLint("CheckResult")
    @Override
    public void reloadValidityList() {
        if (rowsBean != null && rowsBean.getVecBindPo() != null) {
            JSONArray batchInfo = new JSONArray();
            JSONArray childSkuInfo = new JSONArray();
            for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean mainBean : rowsBean.getVecBindPo()) {
                if (mainBean.getDetailBeans() == null) {
                    continue;
                }
                JSONObject childObject = new JSONObject();
                JSONArray childBatchInfo = new JSONArray();
                int total = 0;
                for (SingleValidityPeriodResponse2.ResultBean.DetailListBean bean : mainBean.getDetailBeans()) {
                    // Only batches with a positive count are sent; rows with a zero count are
                    // dropped.
                    if (bean.getCount() > 0) {
                        JSONObject object = new JSONObject();
                        //去0.BatchNo, 批号,生产日期,过期日期,对应批号条码,效期状态 5个
                        object.put("BatchNo", bean.getValiBatchNum() + "," + bean.getProductDate() + ","
                                + bean.getExpirateDate() + "," + bean.getValidityBarCode() + "," + bean.getValidityState());
                        object.put("Num", bean.getCount());
                        childBatchInfo.add(object);
                        total += bean.getCount();
                    }
                }
                // The batch counts of each included child must add up exactly to its quantity.
                // With quantity 3, counts 2, 0, 1 send two batch entries totalling 3; counts 2, 0,
                // 0 total 2 and stop here.
                if (total == mainBean.getCount()) {
                    childObject.put("ErpCode", mainBean.getErpCodeX());
                    childObject.put("BatchInfo", childBatchInfo);
                    childSkuInfo.add(childObject);
                } else {
                    getView().showToast("效期批号商品数量不得大于子商品数量，请继续维护");
                    // Returns before any request, so nothing is submitted and later children are
                    // not checked.
                    return;
                }
            }
            JSONObject mainSkuJson = new JSONObject();
            // The batch list at main-SKU level is always sent empty; only the child entries carry
            // batches.
            mainSkuJson.put("BatchInfo", batchInfo);
            mainSkuJson.put("ChildSkuInfo", childSkuInfo);
            JSONObject strJson = new JSONObject();
            strJson.put("MainSkuInfo", mainSkuJson);
            Map<String, String> map = new HashMap<>();
            map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
            map.put("posid", posId);
            map.put("uid", userId);
            map.put("sequence", rowsBean.getSequence() + "");
            map.put("number", rowsBean.getNumber() + "");
            map.put("batchinfo", strJson.toJSONString());

            Observable<BApiDataEntity4> observable = apiService.submitFormUpdate(ApiPaths.UPDATE_BATCH_INFO, map);
            observable.compose(handleEverythingResult())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BApiDataEntity4>() {
                        @Override
                        public void accept(BApiDataEntity4 o) throws Exception {
                            // Success and error both advance resultIndex and return RESULT_OK, so
                            // the caller moves on either way; only success posts QueryShopEvent.
                            resultIndex++;
                            Intent intent = new Intent();
                            intent.putExtra("index", resultIndex);
                            QueryShopEvent shopEvent = new QueryShopEvent(userId, posId);
                            EventBusHelper.post(shopEvent);

                            getView().finishActivityForResult(Activity.RESULT_OK, intent);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            resultIndex++;
                            Intent intent = new Intent();
                            intent.putExtra("index", resultIndex);
                            getView().showToast(throwable.getMessage());
                            getView().finishActivityForResult(Activity.RESULT_OK, intent);
                        }
                    });
        }
    }

    /**
     * Normal-mode submit: same per-child check and payload as reloadValidityList, but sent to
     * ADD_BATCH_GOODS with product code, type and salesperson in place of sequence and number.
     */
    @SuppressLint("CheckResult")
    @Override
    public void confirmSelection() {
        if (rowsBean != null && rowsBean.getVecBindPo() != null) {
            JSONArray batchInfo = new JSONArray();
            JSONArray childSkuInfo = new JSONArray();
            for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean mainBean : rowsBean.getVecBindPo()) {
                if (mainBean.getDetailBeans() == null) {
                    continue;
                }
                JSONObject childObject = new JSONObject();
                JSONArray childBatchInfo = new JSONArray();
                int total = 0;
                for (SingleValidityPeriodResponse2.ResultBean.DetailListBean bean : mainBean.getDetailBeans()) {
                    if (bean.getCount() > 0) {
                        JSONObject object = new JSONObject();
                        //去0.BatchNo, 批号,生产日期,过期日期,对应批号条码,效期状态 5个
                        object.put("BatchNo", bean.getValiBatchNum() + "," + bean.getProductDate() + ","
                                + bean.getExpirateDate() + "," + bean.getValidityBarCode() + "," + bean.getValidityState());
                        object.put("Num", bean.getCount());
                        childBatchInfo.add(object);
                        total += bean.getCount();
                    }
                }
                if (total == mainBean.getCount()) {
                    childObject.put("ErpCode", mainBean.getErpCodeX());
                    childObject.put("BatchInfo", childBatchInfo);
                    childSkuInfo.add(childObject);
                } else {
                    getView().showToast("效期批号商品数量不等于子商品数量，请继续维护");
                    return;
                }
            }
            JSONObject mainSkuJson = new JSONObject();
            mainSkuJson.put("BatchInfo", batchInfo);
            mainSkuJson.put("ChildSkuInfo", childSkuInfo);
            JSONObject strJson = new JSONObject();
            strJson.put("MainSkuInfo", mainSkuJson);
            Map<String, String> map = new HashMap<>();
            map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
            map.put("posid", posId);
            map.put("uid", userId);
            map.put("goodscode", erpCode);
            map.put("goodstype", erpType);
            // Salesperson id and name come from preferences and are sent as empty strings when
            // none are stored.
            map.put("trademanid", PrefsUtil.getString("sale_code_1", ""));
            map.put("trademanname", PrefsUtil.getString("sale_man_1", ""));
            map.put("batchinfo", strJson.toJSONString());

            Observable<BApiDataEntity4> observable = apiService.submitFormUpdate(ApiPaths.ADD_BATCH_GOODS, map);
            // This chain sets no schedulers itself, unlike the chains in reloadValidityList and
            // selectAllItems.
            observable.compose(handleEverythingResult())
                    .subscribe(new Consumer<BApiDataEntity4>() {
                        @Override
                        public void accept(BApiDataEntity4 o) throws Exception {
                            // The first cached preset is dropped whether the request succeeds or
                            // fails.
                            removeFirstPresetGoods();
                            resultIndex++;
                            Intent intent = new Intent();
                            intent.putExtra("index", resultIndex);
                            QueryShopEvent shopEvent = new QueryShopEvent(userId, posId);
                            EventBusHelper.post(shopEvent);
                            getView().finishActivityForResult(Activity.RESULT_OK, intent);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            removeFirstPresetGoods();
                            resultIndex++;
                            Intent intent = new Intent();
                            intent.putExtra("index", resultIndex);
                            getView().showToast(throwable.getMessage());
                            // Only a KResultException carries an error code. Error code "12311" resets
                            // the cart state and closes the screen without returning a result.
                            if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                                AppStatus.status = -1;
                                EventBusHelper.post(new InitShopCarEvent("1"));
                                getView().finishActivity();
                                return;
                            }
                            // Every other error still returns RESULT_OK with the advanced index.
                            getView().finishActivityForResult(Activity.RESULT_OK, intent);
                        }
                    });
        }
    }

    /**
     * Gift-mode submit: checks each child as the other submits do, then wraps all children into
     * one gift entry for the main product and sends it to SUBMIT_GIFT. Returns silently, with no
     * toast, when there is no product or child list.
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectAllItems() {
        JSONArray batchInfo = new JSONArray();
        JSONArray childSkuInfo = new JSONArray();
        int realTotal = 0;
        if (rowsBean == null || rowsBean.getVecBindPo() == null) {
            return;
        }
        for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean mainBean : rowsBean.getVecBindPo()) {
            if (mainBean.getDetailBeans() == null) {
                continue;
            }
            JSONObject childObject = new JSONObject();
            JSONArray childBatchInfo = new JSONArray();
            int total = 0;
            for (SingleValidityPeriodResponse2.ResultBean.DetailListBean bean : mainBean.getDetailBeans()) {
                if (bean.getCount() > 0) {
                    JSONObject object = new JSONObject();
                    // Gift batches use a three-part BatchNo of barcode, production date and expiry
                    // date, not the five-part form of the other submits.
                    object.put("BatchNo", bean.getValidityBarCode() + "," + bean.getProductDate() + "," + bean.getExpirateDate());
                    object.put("Num", bean.getCount());
                    childBatchInfo.add(object);
                    total += bean.getCount();
                }
            }
            if (total == mainBean.getCount()) {
                // realTotal sums the quantity of each accepted child; children of 2 and 3 give a
                // gift Num of 5.
                realTotal += total;
                childObject.put("ErpCode", mainBean.getErpCodeX());
                childObject.put("BatchInfo", childBatchInfo);
                childSkuInfo.add(childObject);
            } else {
                getView().showToast("效期批号商品数量不等于子商品数量，请继续维护");
                return;
            }
        }
        JSONObject mainSkuJson = new JSONObject();
        mainSkuJson.put("BatchInfo", batchInfo);
        mainSkuJson.put("ChildSkuInfo", childSkuInfo);
        mainSkuJson.put("ErpCode", erpCode);
        mainSkuJson.put("Num", realTotal);
        JSONArray giftInfoList = new JSONArray();
        giftInfoList.add(mainSkuJson);
        JSONObject json = new JSONObject();
        json.put("GiftInfoList", giftInfoList);
        Map<String, String> maps = new HashMap<>();
        maps.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        maps.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        maps.put("posid", posId);
        maps.put("uid", userId);
        // This field names the main product with a fixed count of 1, while giftnew carries the
        // detailed JSON.
        maps.put("giftinfo", erpCode + ",1");
        maps.put("trademanid", PrefsUtil.getString("sale_code_1", ""));
        maps.put("trademanname", PrefsUtil.getString("sale_man_1", ""));
        maps.put("giftnew", json.toJSONString());
        String url = ApiPaths.SUBMIT_GIFT;
        Observable<BApiDataEntity4> observable = apiService.submitFormUpdate(url, maps);
        observable.compose(handleEverythingResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 o) throws Exception {
                        removeFirstPresetGoods();
                        resultIndex++;
                        Intent intent = new Intent();
                        intent.putExtra("index", resultIndex);
                        QueryShopEvent shopEvent = new QueryShopEvent(userId, posId);
                        EventBusHelper.post(shopEvent);
                        getView().finishActivityForResult(Activity.RESULT_OK, intent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        removeFirstPresetGoods();
                        resultIndex++;
                        Intent intent = new Intent();
                        intent.putExtra("index", resultIndex);
                        getView().showToast(throwable.getMessage());
                        // Same error-code handling as in confirmSelection.
                        if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            AppStatus.status = -1;
                            EventBusHelper.post(new InitShopCarEvent("1"));
                            getView().finishActivity();
                            return;
                        }
                        getView().finishActivityForResult(Activity.RESULT_OK, intent);
                    }
                });
    }

    /**
     * Fetches validity details for the comma-separated child codes and copies them onto the
     * children with matching codes, then pushes the merged list through listCallback and tells the
     * adapter to redraw. Any failure, an empty result included, shows a toast and closes the
     * screen.
     */
    @SuppressLint("CheckResult")
    @Override
    public void searchByKeyword(String keyword) {
        SingleValidityPeriodRequest periodRequest = new SingleValidityPeriodRequest(LoginSessionCache.getInstance().getPlatformNum(),
                PrintUtil.getPosSettingModel().getDeptCode(), keyword, SignUtils.getGoodCodeSign(), "20");
        Observable<BaseAppEntity<CombinationValidityPeriodResponse>> observable =
                apiService.getCombinationValidityPeriod(ApiPaths.COMBINATION_VALIDITY_PERIOD, periodRequest);
        observable.compose(handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<CombinationValidityPeriodResponse>>() {
                    @Override
                    public void accept(BaseAppEntity<CombinationValidityPeriodResponse> resultModel) throws Exception {
                        List<CombinationValidityPeriodResponse.ResultBean> merge = resultModel.getContent().getResult();
                        // RxJava routes an exception thrown in the success consumer to the error
                        // consumer below, which shows its message and finishes.
                        if (merge == null || merge.isEmpty()) {
                            throw new KidException("接口返回的result信息为空");
                        }
                        // Every child is compared with every result row; a child whose code
                        // matches no row keeps its previous detail list.
                        for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean mainInfo : rowsBean.getVecBindPo()) {
                            for (CombinationValidityPeriodResponse.ResultBean bean : merge) {
                                if (TextUtils.equals(mainInfo.getErpCodeX(), bean.getGoodsCode())) {
                                    if (!isBatchMode) {
                                        // Normal mode takes the server's detail list as is; the
                                        // cast needs that list to be an ArrayList.
                                        mainInfo.setDetailBeans((ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean>) bean.getDetailList());
                                    } else {
                                        // Batch mode keeps every server detail but pre-fills
                                        // counts from the batches already on the cart line, so
                                        // earlier assignments show up again.
                                        ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean> detailListBeans = new ArrayList<>();
                                        for (SingleValidityPeriodResponse2.ResultBean.DetailListBean detailListBean : bean.getDetailList()) {
                                            // The null check sits in the loop condition, so a
                                            // child with no cart batches adds the details with
                                            // their server counts.
                                            for (int i = 0; mainInfo.getChildInfo() != null && i < mainInfo.getChildInfo().size(); i++) {
                                                QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean child = mainInfo.getChildInfo().get(i);
                                                //去0.BatchNo, 批号,生产日期,过期日期,对应批号条码,效期状态 5个
                                                String[] batchInfoArray = child.getBatchNo().split(",");
                                                // Only five-part BatchNo strings are compared; any
                                                // other form is skipped.
                                                if (batchInfoArray.length == 5) {
                                                    // Matches on batch number, production date, expiry
                                                    // date and barcode, but not on state; if several
                                                    // cart batches match, the Num of the last one wins.
                                                    if (TextUtils.equals(detailListBean.getValiBatchNum(), batchInfoArray[0]) && TextUtils.equals(detailListBean.getProductDate(), batchInfoArray[1]) && TextUtils.equals(detailListBean.getExpirateDate(), batchInfoArray[2]) && TextUtils.equals(detailListBean.getValidityBarCode(), batchInfoArray[3])) {
                                                        detailListBean.setCount(child.getNum());
                                                    }
                                                }
                                            }
                                            detailListBeans.add(detailListBean);
                                        }
                                        mainInfo.setDetailBeans(detailListBeans);
                                    }
                                }
                            }
                        }
                        pageIndex = 0;
                        // listCallback must already have been set by onRefresh, and the cast needs
                        // the view's adapter to be a PosCombinationValidityPeriodOldAdapter.
                        listCallback.onSuccess(rowsBean.getVecBindPo());
                        ((PosCombinationValidityPeriodOldAdapter) getView().getRecyclerAdapter()).notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());
                        getView().finishActivity();
                    }
                });
    }
}
