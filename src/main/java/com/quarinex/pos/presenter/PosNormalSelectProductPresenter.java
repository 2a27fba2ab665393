/*
 * Adds a product chosen during a normal return to the POS cart, either as an ordinary line or as a
 * gift, by posting a form map. The map is built from the login session, the POS settings, the
 * salesperson stored in preferences, and the user and POS ids stored by setUserInfo. When the
 * item, or any of its bound child SKUs, is lot-controlled, its chosen batches are serialised to
 * JSON and sent with the request. addToCartWithBatch also handles server codes that ask for batch
 * selection, by opening a single-batch or multiple-batch pick screen. Every add path treats error
 * code "12311" as a reset: it sets AppStatus to -1 and posts an InitShopCarEvent.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.event.InitShopCarEvent;
import com.quarinex.pos.model.AddBatchInfo;
import com.quarinex.pos.model.AddGiftCarRequest;
import com.quarinex.pos.model.AddShopCarRequest;
import com.quarinex.pos.model.PosGoodsSale;
import com.quarinex.pos.model.PosGoodsSaleAddItemData;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.router.Router;

import app.state.AppStatus;
import app.shared.PrefsUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import paths.ApiPaths;
import network.ServiceFactory;
import pos.api.PosApiService;

/**
 * 正常退货-选择商品
 */

public class PosNormalSelectProductPresenter extends BSBasePresenterImpl<PosNormalSelectProductContract.View> implements PosNormalSelectProductContract.Presenter {

    private PosApiService posApiService = ServiceFactory.createService(PosApiService.class);

    /**
     * 登录返回的用户信息
     */
    private String userId;
    /**
     * 机器号
     */
    private String posId;
    private String extraId;

    /**
     * Builds a gift request holding exactly one GiftInfo, with the item's return quantity and ERP
     * code. If the item has bound child SKUs, batches are attached per child from each child's own
     * batch list, and the parent's batch list is ignored. Otherwise the parent's batches are
     * attached directly. A null batch list yields an empty list, not null.
     */
    private AddGiftCarRequest buildGiftRequest(QueryGoodsResponse.ProductsBean.RowsBean bean) {
        AddGiftCarRequest request = new AddGiftCarRequest();

        AddGiftCarRequest.GiftInfo giftInfo = new AddGiftCarRequest.GiftInfo();
        giftInfo.setNum(bean.getReturnNum());
        giftInfo.setErpCode(bean.getErpCode());
        // A non-empty bound-child list decides the shape: children each carry their own batches; a
        // plain item carries its batches at the top level.
        if (bean.getVecBindPo() != null && !bean.getVecBindPo().isEmpty()) {
            ArrayList<AddShopCarRequest.ChildSkuInfo> childSkus = new ArrayList<>();
            for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean b : bean.getVecBindPo()) {
                AddShopCarRequest.ChildSkuInfo childSku = new AddShopCarRequest.ChildSkuInfo();
                childSku.setErpCode(b.getErpCodeX());

                ArrayList<AddShopCarRequest.BatchInfo> batchInfos = new ArrayList<>();
                if (b.getAddBatchInfoList() != null) {
                    for (AddBatchInfo info : b.getAddBatchInfoList()) {
                        AddShopCarRequest.BatchInfo batchInfo = new AddShopCarRequest.BatchInfo();
                        // Each batch is flattened into one comma-joined string in the fixed order
                        // batch number, start time, end time, validity barcode, validity state;
                        // for example, fields b, s, e, v, t give "b,s,e,v,t". A null field becomes
                        // the text "null" through string concatenation.
                        batchInfo.setBatchNo(info.getBatchNo() + "," + info.getStartTime() + "," + info.getEndTime() + "," + info.getValBarCode() + "," + info.getValidityState());
                        // The quantity travels in its own field, separate from the joined batch
                        // string.
                        batchInfo.setNum(info.getNumber());
                        batchInfos.add(batchInfo);
                    }
                }
                childSku.setBatchInfo(batchInfos);
                childSkus.add(childSku);
            }
            giftInfo.setChildSkuInfo(childSkus);
        } else {
            ArrayList<AddShopCarRequest.BatchInfo> batchInfos = new ArrayList<>();
            if (bean.getAddBatchInfoList() != null) {
                for (AddBatchInfo info : bean.getAddBatchInfoList()) {
                    AddShopCarRequest.BatchInfo batchInfo = new AddShopCarRequest.BatchInfo();
                    batchInfo.setBatchNo(info.getBatchNo() + "," + info.getStartTime() + "," + info.getEndTime() + "," + info.getValBarCode() + "," + info.getValidityState());
                    batchInfo.setNum(info.getNumber());
                    batchInfos.add(batchInfo);
                }
            }
            giftInfo.setBatchInfo(batchInfos);
        }
        // The gift list always holds exactly this one entry.
        request.setGiftInfoList(new ArrayList<>());
        request.getGiftInfoList().add(giftInfo);
        return request;
    }

    /**
     * Builds the batch payload for a cart line in the same shape as the gift builder, but into a
     * MainSkuInfo that carries no quantity or ERP code of its own. The batch-string encoding is
     * duplicated here, so a change to it has to be made in both builders.
     */
    private AddShopCarRequest buildMainSkuRequest(QueryGoodsResponse.ProductsBean.RowsBean bean) {
        AddShopCarRequest request = new AddShopCarRequest();
        AddShopCarRequest.MainSkuInfo mainSkuInfo = new AddShopCarRequest.MainSkuInfo();
        if (bean.getVecBindPo() != null && !bean.getVecBindPo().isEmpty()) {
            ArrayList<AddShopCarRequest.ChildSkuInfo> childSkus = new ArrayList<>();
            for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean b : bean.getVecBindPo()) {
                AddShopCarRequest.ChildSkuInfo childSku = new AddShopCarRequest.ChildSkuInfo();
                childSku.setErpCode(b.getErpCodeX());
                ArrayList<AddShopCarRequest.BatchInfo> batchInfos = new ArrayList<>();
                if (b.getAddBatchInfoList() != null) {
                    for (AddBatchInfo info : b.getAddBatchInfoList()) {
                        AddShopCarRequest.BatchInfo batchInfo = new AddShopCarRequest.BatchInfo();
                        batchInfo.setBatchNo(info.getBatchNo() + "," + info.getStartTime() + "," + info.getEndTime() + "," + info.getValBarCode() + "," + info.getValidityState());
                        batchInfo.setNum(info.getNumber());
                        batchInfos.add(batchInfo);
                    }
                }
                childSku.setBatchInfo(batchInfos);
                childSkus.add(childSku);
            }
            mainSkuInfo.setChildSkuInfo(childSkus);
        } else {
            ArrayList<AddShopCarRequest.BatchInfo> batchInfos = new ArrayList<>();
            if (bean.getAddBatchInfoList() != null) {
                for (AddBatchInfo info : bean.getAddBatchInfoList()) {
                    AddShopCarRequest.BatchInfo batchInfo = new AddShopCarRequest.BatchInfo();
                    batchInfo.setBatchNo(info.getBatchNo() + "," + info.getStartTime() + "," + info.getEndTime() + "," + info.getValBarCode() + "," + info.getValidityState());
                    batchInfo.setNum(info.getNumber());
                    batchInfos.add(batchInfo);
                }
            }
            mainSkuInfo.setBatchInfo(batchInfos);
        }
        request.setMainSkuInfo(mainSkuInfo);
        return request;
    }

    /**
     * Variant of addToCart that shows a loading indicator, sends no spu or skulist, and calls
     * addGoodsSaleItem with its own code filter. Besides a direct add, the server can answer "2"
     * or "3", which open a single-batch or multiple-batch selection screen for the item.
     */
    @SuppressLint("CheckResult")
    public void addToCartWithBatch(QueryGoodsResponse.ProductsBean.RowsBean info) {
        getView().showLoadingProgress();
        // The loading indicator is already showing here and is hidden again on this early return.
        if (info.getMeasureProperty() == 2) {
            getView().hideLoadingProgress();
            getView().showToast("称重商品不支持加入购物车");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("posid", posId);
        params.put("uid", userId);
        params.put("goodscode", info.getErpCode());
        // goodstype is always "1" on both cart paths; the gift path sends no goodstype.
        params.put("goodstype", "1");
        // Salesperson code and name come from preferences with an empty-string default, so when
        // nothing is stored the request sends empty values rather than nulls.
        params.put("trademanid", PrefsUtil.getString("sale_code_1",""));
        params.put("trademanname", PrefsUtil.getString("sale_man_1",""));
        boolean isParcel = false;
        // Concatenating with "" turns the flag into text, so only a value that prints exactly as
        // "1" marks the item itself as lot-controlled.
        if (TextUtils.equals("1", "" + info.getIslotcontrol())) {
            isParcel = true;
        } else {
            // An item that is not itself lot-controlled still counts as one if any single bound
            // child has the flag set to 1. The loop does not stop early, but the result is the
            // same.
            if (info.getVecBindPo() != null && info.getVecBindPo().size() > 0) {
                for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean b : info.getVecBindPo()) {
                    if (b.getIslotcontrolX() == 1) {
                        isParcel = true;
                    }
                }
            }
        }
        // batchinfo is added only for lot-controlled items; for other items the request carries no
        // batch data at all.
        if (isParcel) {
            AddShopCarRequest request = buildMainSkuRequest(info);
            params.put("batchinfo", JSON.toJSONString(request));
        }
        posApiService.addGoodsSaleItem(ApiPaths.ADD_GOODS, params)
                .filter(new Predicate<BApiDataEntity4<PosGoodsSaleAddItemData>>() {
                    @Override
                    public boolean test(BApiDataEntity4<PosGoodsSaleAddItemData> posGoodsSaleBApiDataEntity4) throws Exception {
                        String errCode = posGoodsSaleBApiDataEntity4.getErrCode();
                        switch (errCode) {
                            case "0":
                            case "2":
                            case "3":
                                return true;
                            default:
                                throw new KResultException(posGoodsSaleBApiDataEntity4.errno, posGoodsSaleBApiDataEntity4.errmsg);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BApiDataEntity4<PosGoodsSaleAddItemData>>() {
                    @Override
                    public void accept(BApiDataEntity4<PosGoodsSaleAddItemData> posGoodsSaleAddItemDataBApiDataEntity4) throws Exception {
                        // The loader is hidden first, so it is already gone even on the early
                        // returns in case "3".
                        getView().hideLoadingProgress();
                        PosGoodsSaleAddItemData data = posGoodsSaleAddItemDataBApiDataEntity4.getData();
                        String errCode = posGoodsSaleAddItemDataBApiDataEntity4.getErrCode();
                        switch (errCode) {
                            // "0" means the line was added directly.
                            case "0":
                                getView().onCartAdded();
                                break;
                            case "2":
                                // The item is marked lot-controlled before it is passed as a
                                // Serializable, so the single-batch screen receives it with the
                                // flag already set. addorchange is 2 and isYpdm is false on both
                                // routes.
                                info.setIslotcontrol(1);
                                Router.getInstance().build("normalreturnchoicesinglebatch")
                                        .withSerializable("info", info)
                                        .withInt("addorchange", 2)
                                        .withBoolean("isYpdm", false)
                                        .navigation(getView().provideContext());
                                break;
                            case "3":
                                // A null data body or an empty child list ends silently with no
                                // navigation and no message.
                                if (data == null) {
                                    return;
                                }
                                List<PosGoodsSale> posGoodsSales = data.getChildInfo();
                                if (posGoodsSales == null || posGoodsSales.isEmpty()) {
                                    return;
                                }
                                List<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> childSkus = new ArrayList<>();
                                // The item's bound children are replaced by the server's child
                                // list. Each child keeps the name, code, amount and lot flag from
                                // validTypeInt, and this list is what the multiple-batch screen
                                // works on.
                                for (PosGoodsSale p : posGoodsSales) {
                                    QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean vecBindPoBean = new QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean();
                                    vecBindPoBean.setSkuTitleX(p.getGoodsName());
                                    vecBindPoBean.setErpCodeX(p.getGoodsCode());
                                    vecBindPoBean.setCount(p.getAmount());
                                    vecBindPoBean.setIslotcontrolX(p.validTypeInt());
                                    childSkus.add(vecBindPoBean);
                                }
                                info.setVecBindPo(childSkus);
                                Router.getInstance().build("normalreturnchoicemultiplebatch")
                                        .withSerializable("info", info)
                                        .withInt("addorchange", 2)
                                        .withBoolean("isYpdm", false)
                                        .navigation(getView().provideContext());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are shown twice, through showError and as a toast. Unlike the
                        // other two add paths, this one does not close the screen on code "12311".
                        getView().showError(throwable.getMessage());
                        getView().showToast(throwable.getMessage());
                        // Only a KResultException carries a code; code "12311"
                        // resets the app status and asks the cart to reinitialise.
                        if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            AppStatus.status = -1;
                            // This path posts the event with "1", while addToCart posts "0".
                            EventBusHelper.post(new InitShopCarEvent("1"));
                        }
                    }
                });
    }

    /**
     * Stores the ids that every add method writes into the form as uid and posid. Until this is
     * called both ids are null.
     */
    public void setUserInfo(String userId, String posId) {
        this.userId = userId;
        this.posId = posId;
    }

    /**
     * Adds an ordinary cart line with no loading indicator. It sends spu and skulist when they are
     * known, and sends batch data for lot-controlled items in the same way as addToCartWithBatch.
     */
    @SuppressLint("CheckResult")
    @Override
    public void addToCart(QueryGoodsResponse.ProductsBean.RowsBean info) {
        // Weighed items are refused before any request is built.
        if (info.getMeasureProperty() == 2) {//2 称重
            getView().showToast("称重商品不支持加入购物车");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("posid", posId);
        params.put("uid", userId);
        params.put("goodscode", info.getErpCode());
        params.put("goodstype", "1");
        params.put("trademanid", PrefsUtil.getString("sale_code_1",""));
        params.put("trademanname", PrefsUtil.getString("sale_man_1",""));
        //加入spu,sku,skulist
        if (!TextUtils.isEmpty(info.getSpuId()) && !TextUtils.isEmpty(info.getSkuId())) {
            params.put("spu", info.getSpuId());
            String skulist = TextUtils.isEmpty(info.getSkulist())
                    ? info.getSpuId() + "," + info.getSkuId()
                    : info.getSkulist();
            params.put("skulist", skulist);
        }

        boolean isParcel = false;
        if (TextUtils.equals("1", "" + info.getIslotcontrol())) {//商品维度包裹
            isParcel = true;
        } else {
            if (info.getVecBindPo() != null && info.getVecBindPo().size() > 0) {//组合单品维度包裹
                for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean b : info.getVecBindPo()) {
                    if (b.getIslotcontrolX() == 1) {
                        isParcel = true;
                    }
                }
            }
        }
        if (isParcel) {
            AddShopCarRequest request = buildMainSkuRequest(info);
            params.put("batchinfo", JSON.toJSONString(request));
        }
        // Any emission that reaches the success consumer counts as added; the returned body is not
        // read.
        posApiService.queryShoppingCartForm(ApiPaths.ADD_GOODS, params)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 result) throws Exception {
                        getView().onCartAdded();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError(throwable.getMessage());
                        // On "12311" this path posts InitShopCarEvent("0") and closes the screen
                        // after resetting AppStatus.
                        if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            AppStatus.status = -1;
                            EventBusHelper.post(new InitShopCarEvent("0"));
                            getView().finishActivity();
                        }
                    }
                });
    }

    /**
     * Adds the item as a gift. There is no weighed-item check here, and giftinfo always claims a
     * quantity of 1; for example, ERP code "A1" gives "A1,1". The richer giftinfonew value depends
     * on lot control.
     */
    @Override
    public void addGift(QueryGoodsResponse.ProductsBean.RowsBean info) {
        Map<String, String> params = new HashMap<>();

        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("giftinfo", info.getErpCode() + ",1");
        params.put("posid", posId);
        params.put("uid", userId);
        params.put("trademanid", PrefsUtil.getString("sale_code_1",""));
        params.put("trademanname", PrefsUtil.getString("sale_man_1",""));
        boolean isParcel = false;
        if (TextUtils.equals("1", "" + info.getIslotcontrol())) {
            isParcel = true;
        } else {
            if (info.getVecBindPo() != null && info.getVecBindPo().size() > 0) {
                for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean b : info.getVecBindPo()) {
                    if (b.getIslotcontrolX() == 1) {
                        isParcel = true;
                    }
                }
            }
        }
        if (isParcel) {
            AddGiftCarRequest request = buildGiftRequest(info);
            // For lot-controlled gifts, the builder output is serialised with Gson. That output
            // carries the item's return quantity, not the fixed 1 sent in giftinfo.
            params.put("giftinfonew", new Gson().toJson(request));
        } else {
            // A gift that is not lot-controlled gets giftinfonew only when both the SPU id and SKU
            // id are present; otherwise that parameter is left out. Long.valueOf throws
            // NumberFormatException for a non-numeric SKU id, and that happens synchronously,
            // before any request is sent.
            if (!TextUtils.isEmpty(info.getSpuId()) && !TextUtils.isEmpty(info.getSkuId())) {
                JSONObject json = new JSONObject();
                json.put("Spu", info.getSpuId());
                json.put("SkuId", Long.valueOf(info.getSkuId()));
                json.put("ErpCode", info.getErpCode());
                json.put("Num", 1);
                json.put("Weight", 0);
                JSONArray jsonArray = new JSONArray();
                jsonArray.add(json);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("GiftInfoList", jsonArray);
                // A giftinfonew string already held on the item takes precedence over the
                // single-entry GiftInfoList built here, which uses Num 1 and Weight 0.
                String giftinfonew = TextUtils.isEmpty(info.getGiftinfonew()) ? jsonObject.toJSONString() : info.getGiftinfonew();
                params.put("giftinfonew", giftinfonew);
            }

        }

        posApiService.queryShoppingCartForm(ApiPaths.ADD_GIFT, params)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 result) throws Exception {
                        getView().onGiftAdded();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Gift failures go to showGiftError. On "12311" this path posts
                        // InitShopCarEvent("1") and closes the screen.
                        getView().showGiftError(throwable.getMessage());
                        if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            AppStatus.status = -1;
                            EventBusHelper.post(new InitShopCarEvent("1"));
                            getView().finishActivity();
                        }
                    }
                });
    }

}
