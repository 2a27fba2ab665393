/*
 * Drives a screen where the user picks one SKU for each component of a bundled product, then
 * either hands the choice back through an event or sends it to the cart service. addSpecification
 * must run first: it stores the bundle row and request context, and it starts an SPU detail
 * request for each component whose specification is "0". onRefresh puts a header entry built from
 * the row at the front of the row's component list and hands that list to the list callback.
 * loadSpecifications is the confirm step. In normal-return mode it writes the built parameters
 * onto the row and posts a NormalReturnEvent; otherwise it calls confirmSelection for goods or
 * clearSelection for gifts. Both request paths drop the first cached preset item, raise
 * resultIndex and close the screen, whether the request succeeds or fails.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.input.CacheUtils;

import callback.DataCallback;

import app.state.AppStatus;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.adapter.PosProductSuitVariousSpecificationAdapter;
import com.quarinex.pos.event.InitShopCarEvent;
import com.quarinex.pos.event.NormalReturnEvent;
import com.quarinex.pos.event.QueryShopEvent;
import com.quarinex.pos.model.PosPresetSaveModel;
import com.quarinex.pos.model.PresetGoodsAddItemEventBean;
import com.quarinex.pos.model.PresetGoodsListModel;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.SpuDetailBean;
import com.quarinex.pos.util.PrintUtil;

import config.ApiPaths;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ServiceFactory;

import pos.api.PosApiService;

/**
 * 组合商品多规格presenter
 */

public class PosProductSuitVariousSpecificationPresenter extends BaseRecyclerRefreshPresenter
        <PosProductSuitVariousSpecificationContract.View,
                QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean>
        implements PosProductSuitVariousSpecificationContract.SuitSpecificationPresenter {

    private DataCallback<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> loadCallback;

    /**
     * Bundle row passed to addSpecification and null until then. Its vecBindPo list is the list
     * the adapter shows, and its spu, sku and erp code fill the request parameters.
     */
    private QueryGoodsResponse.ProductsBean.RowsBean selectedRow;

    /**
     * Starts at the index given to addSpecification and rises by one after each cart request, on
     * success and on failure. It goes back as the "index" extra, so a start of 2 returns 3.
     */
    public int resultIndex = 0;

    /**
     * Sent as "posid" in cart requests and passed to QueryShopEvent; userId below is used the same
     * way as "uid".
     */
    private String posId;

    private String userId;

    // 是否为赠品模式
    private boolean giftMode;

    /**
     * When true, loadSpecifications returns the choice through a NormalReturnEvent instead of
     * calling the cart service. It also picks "0" rather than "1" for InitShopCarEvent.
     */
    private boolean normalReturn;

    private PosApiService service = ServiceFactory.createService(PosApiService.class);

    /**
     * Paging and pull-to-refresh are off, so the list is filled only through onRefresh.
     */
    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public void onLoadMore(DataCallback<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> callback) {
    }

    /**
     * Loads the cached PosPresetSaveModel under "presetModelList", removes its head entry and
     * posts the shortened list. It returns without posting when nothing is cached or the list is
     * empty.
     */
    private void removeFirstPresetItem() {
        PosPresetSaveModel posPresetSaveModel = CacheUtils.loadObjectGson(getView().provideContext(), "presetModelList", PosPresetSaveModel.class);
        if (posPresetSaveModel == null) {
            return;
        }
        List<PresetGoodsListModel> listModelList = posPresetSaveModel.getListModels();
        if (listModelList == null || listModelList.isEmpty()) {
            return;
        }
        listModelList.remove(0);
        //把数据更新并通知接收者
        EventBusHelper.post(new PresetGoodsAddItemEventBean(listModelList));
    }

    // 组装参数 -- 加入赠品
    public String getGiftParams() {
        // An empty string means "not ready": it is returned as soon as any SPU component has no
        // chosen SKU, and callers then show the toast.
        String params = "";
        JSONArray childSkuList = new JSONArray();
        // The recycler adapter must be a PosProductSuitVariousSpecificationAdapter, or this cast
        // throws ClassCastException.
        for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean spu : ((PosProductSuitVariousSpecificationAdapter) getView().getRecyclerAdapter()).getDataList()) {
            // SPU组织信息
            if (spu.getSpuBean() != null) {
                if (TextUtils.isEmpty(spu.getSelectSkuId())) {
                    return params;
                } else {
                    JSONObject skuObj = new JSONObject();
                    skuObj.put("ErpCode", spu.getErpCodeX());
                    skuObj.put("Spu", spu.getSpuIdX());
                    // Long.valueOf throws NumberFormatException if the chosen SKU id is not
                    // numeric.
                    skuObj.put("SkuId", Long.valueOf(spu.getSelectSkuId()));
                    childSkuList.add(skuObj);
                }
            } else {
                // 单品信息
                if (TextUtils.equals("1", spu.getSpecificationX())) {
                    JSONObject skuObj = new JSONObject();
                    skuObj.put("ErpCode", spu.getErpCodeX());
                    skuObj.put("Spu", spu.getSpuIdX());
                    skuObj.put("SkuId", Long.valueOf(spu.getSkuIdX()));
                    childSkuList.add(skuObj);
                }
            }
        }

        // Wraps the bundle as a single gift:
        // {"GiftInfoList":[{"Spu","SkuId","ErpCode","Num":1,"Weight":0,"ChildSkuInfo":[...]}]}.
        // Unlike getShopParams, the result is non-empty even when no child was added.
        JSONObject giftObj = new JSONObject();
        giftObj.put("Spu", this.selectedRow.getSpuId());
        giftObj.put("SkuId", Long.valueOf(this.selectedRow.getSkuId()));
        giftObj.put("ErpCode", this.selectedRow.getErpCode());
        giftObj.put("Num", Integer.valueOf("1"));
        giftObj.put("Weight", Integer.valueOf("0"));
        giftObj.put("ChildSkuInfo", childSkuList);
        JSONArray giftinfolist = new JSONArray();
        giftinfolist.add(giftObj);
        JSONObject giftinfo = new JSONObject();
        giftinfo.put("GiftInfoList", giftinfolist);
        params = giftinfo.toJSONString();
        return params;
    }

    /**
     * Walks the same list as getGiftParams and builds "spu,sku|" pairs. It returns "" at the first
     * SPU component that has no chosen SKU.
     */
    public String getShopParams() {
        String params = "";
        for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean spu : ((PosProductSuitVariousSpecificationAdapter) getView().getRecyclerAdapter()).getDataList()) {
            // SPU组织信息
            if (spu.getSpuBean() != null) {
                if (TextUtils.isEmpty(spu.getSelectSkuId())) {
                    return params;
                } else {
                    params += (spu.getSpuIdX() + "," + spu.getSelectSkuId() + "|");
                }
            } else {
                // 单品信息
                if (TextUtils.equals("1", spu.getSpecificationX())) {
                    params += (spu.getSpuIdX() + "," + spu.getSkuIdX() + "|");
                }
            }
        }
        // Drops the trailing "|". Two entries, e.g. spu 10 sku 5 and spu 11 sku 7, give
        // "10,5|11,7". If no entry was appended, params is empty and is returned as it is.
        return params.isEmpty() ? params : params.substring(0, params.length() - 1);
    }

    /**
     * The detail requests are asynchronous, so SKU lists arrive after this method returns and
     * refresh the adapter one by one.
     */
    @Override
    public void addSpecification(QueryGoodsResponse.ProductsBean.RowsBean selectedRow,
                                 String posId,
                                 String userId, int index,
                                 boolean giftMode,
                                 boolean normalReturn) {
        this.selectedRow = selectedRow;
        this.posId = posId;
        this.userId = userId;
        this.resultIndex = index;
        this.giftMode = giftMode;
        this.normalReturn = normalReturn;

        for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean vecBean : selectedRow.getVecBindPo()) {
            // SPU需要进入选择
            if (TextUtils.equals("0", vecBean.getSpecificationX())) {
                selectBindPo(vecBean);
            }
        }
    }

    @Override
    public void loadSpecifications() {
        // Normal-return mode marks the row as selected and sends it to the listener instead of
        // calling the server.
        if (this.normalReturn) {
            NormalReturnEvent event = new NormalReturnEvent();
            selectedRow.setSelect(true);
            event.setObject(selectedRow);

            // 赠品模式
            if (this.giftMode) {
                String params = getGiftParams();
                if (TextUtils.isEmpty(params)) {
                    // The toast asks the user to choose a specification.
                    getView().showToast("请选择商品规格");
                    return;
                }

                this.selectedRow.setGiftinfonew(params);
                // Event type 11 for a gift on a row that is not "more one", 8 otherwise; the goods
                // branch below uses 10 and 8 the same way.
                if (!selectedRow.isMoreOne()) {
                    event.setType(11);
                } else {
                    event.setType(8);
                }

            } else {
                String params = getShopParams();
                if (TextUtils.isEmpty(params)) {
                    getView().showToast("请选择商品规格");
                    return;
                }

                // For example, "10,5|11,7" is stored on the row as its sku list before the event
                // carries the row back.
                this.selectedRow.setSkulist(params);
                if (!selectedRow.isMoreOne()) {
                    event.setType(10);
                } else {
                    event.setType(8);
                }

            }
            EventBusHelper.post(event);
            getView().finishActivity();
        } else {
            if (!this.giftMode) {
                confirmSelection();
            } else {
                clearSelection();
            }
        }

    }

    /**
     * The header entry copies title, erp code and barcode from the row. Its count is the row's
     * number, or 1 when that is empty; Integer.parseInt throws if it is not numeric.
     */
    @Override
    public void onRefresh(DataCallback<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> callback) {
        this.loadCallback = callback;

        if (this.selectedRow != null) {
            QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean rootBean = new QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean();
            rootBean.setSkuTitleX(this.selectedRow.getSkuTitle());
            rootBean.setErpCodeX(this.selectedRow.getErpCode());
            rootBean.setSkuBarCodeX(this.selectedRow.getSkuBarCode());
            rootBean.setCount(TextUtils.isEmpty(this.selectedRow.getNumber()) ? 1 : Integer.parseInt(this.selectedRow.getNumber()));

            // Inserted at index 0 so the header is shown first. It has no spuBean, so both
            // parameter builders judge it by its specification value alone.
            this.selectedRow.getVecBindPo().add(0, rootBean);
        }

        // With no row set yet, the callback gets an empty list.
        callback.onSuccess(this.selectedRow == null ? new ArrayList<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean>()
                : this.selectedRow.getVecBindPo());
    }

    /**
     * Sends the chosen bundle to the gift URL. It refuses to send when getGiftParams returns ""
     * because an SPU component has no chosen SKU.
     */
    @SuppressLint("CheckResult")
    @Override
    public void clearSelection() {
        String params = getGiftParams();
        if (TextUtils.isEmpty(params)) {
            getView().showToast("请选择商品规格");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", posId);
        map.put("uid", userId);
        // Erp code with a fixed count of 1, such as "A100,1".
        map.put("giftinfo", this.selectedRow.getErpCode() + ",1");
        // Salesperson fields are read from the keys "sale_code_1" and "sale_man_1", and are ""
        // when absent.
        map.put("trademanid", PrefsUtil.getString("sale_code_" + 1, ""));
        map.put("trademanname", PrefsUtil.getString("sale_man_" + 1, ""));
        map.put("giftinfonew", params);
        service.queryShoppingCartForm(ApiPaths.ADD_GIFT_URL, map)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 baseDataEntity) throws Exception {
                        // On success it consumes a preset entry, asks for the cart to be queried
                        // again and returns the raised index.
                        removeFirstPresetItem();
                        resultIndex++;
                        Intent intent = new Intent();
                        intent.putExtra("index", resultIndex);

                        EventBusHelper.post(new QueryShopEvent(userId, posId));

                        getView().finishActivityForResult(Activity.RESULT_OK, intent);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure still consumes the preset entry and raises the index, so the
                        // caller moves on in the same way as on success.
                        removeFirstPresetItem();
                        resultIndex++;
                        Intent intent = new Intent();
                        intent.putExtra("index", resultIndex);
                        getView().showToast(throwable.getMessage());
                        // Only a KResultException carries a code. Code "12311" resets AppStatus and
                        // reinitialises the cart instead of returning a result.
                        if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            // Status -1 plus InitShopCarEvent makes the cart start over; the
                            // screen closes without a result.
                            AppStatus.status = -1;
                            EventBusHelper.post(new InitShopCarEvent(normalReturn ? "0" : "1"));
                            getView().finishActivity();
                        } else {
                            getView().finishActivityForResult(Activity.RESULT_OK, intent);
                        }
                    }
                });
    }

    /**
     * Fetches the SPU's detail and keeps only SKUs whose state is 1, then attaches them to the
     * component and redraws the list.
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectBindPo(final QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean bindPoBean) {
        Map<String, String> skuParams = new HashMap<>();
        skuParams.put("sp", bindPoBean.getSpuIdX());
        skuParams.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        service.getSpuDetail(ApiPaths.SPU_DETAIL_URL, skuParams)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseDataEntity3<SpuDetailBean>>() {
                    @Override
                    public void accept(BaseDataEntity3<SpuDetailBean> entity) throws Exception {
                        // A missing or empty SKU list leaves the component untouched.
                        if (entity.getData() != null && entity.getData().getSpu_skulist() != null && entity.getData().getSpu_skulist().size() > 0) {
                            List<SpuDetailBean.SpuSkulistBean> skulistBeans = new ArrayList<>();
                            for (SpuDetailBean.SpuSkulistBean skulistBean : entity.getData().getSpu_skulist()) {
                                if (skulistBean.getSku_state() == 1) {
                                    skulistBeans.add(skulistBean);
                                }
                            }

                            // Even if filtering keeps nothing, a non-null empty list is set. The
                            // component still counts as an SPU, so the parameter builders still
                            // require a chosen SKU for it.
                            bindPoBean.setSpuBean(skulistBeans);
                            getView().getRecyclerAdapter().notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures only show a toast; the component keeps no SKU list.
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Adds the bundle as goods at the suit-goods URL, sending the "spu,sku|" pairs from
     * getShopParams.
     */
    @SuppressLint("CheckResult")
    @Override
    public void confirmSelection() {
        String params = getShopParams();
        if (TextUtils.isEmpty(params)) {
            // Reached when getShopParams returned "" from an unchosen SPU or when no entry was
            // appended.
            getView().showToast("请选择商品规格");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", posId);
        map.put("uid", userId);
        // Goods type is fixed to "1" for this request.
        map.put("goodstype", "1");
        map.put("goodscode", this.selectedRow.getErpCode());
        map.put("trademanid", PrefsUtil.getString("sale_code_" + 1, ""));
        map.put("trademanname", PrefsUtil.getString("sale_man_" + 1, ""));
        map.put("spu", this.selectedRow.getSpuId());
        map.put("skulist", params);
        service.queryShoppingCartForm(ApiPaths.ADD_SUIT_GOODS_URL, map)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 baseDataEntity) throws Exception {
                        removeFirstPresetItem();
                        resultIndex++;
                        Intent intent = new Intent();
                        intent.putExtra("index", resultIndex);

                        EventBusHelper.post(new QueryShopEvent(userId, posId));

                        getView().finishActivityForResult(Activity.RESULT_OK, intent);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        removeFirstPresetItem();
                        resultIndex++;
                        Intent intent = new Intent();
                        intent.putExtra("index", resultIndex);
                        getView().showToast(throwable.getMessage());
                        // Same code-"12311" handling as in clearSelection.
                        if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            AppStatus.status = -1;
                            EventBusHelper.post(new InitShopCarEvent(normalReturn ? "0" : "1"));
                            getView().finishActivity();
                        } else {
                            getView().finishActivityForResult(Activity.RESULT_OK, intent);
                        }
                    }
                });
    }

}
