/*
 * Drives a SKU picker for one product. bindProduct loads the product's SPU detail, keeps the SKUs
 * whose state is 1 and hands them to the view. When the user confirms a SKU, showWarning sends it
 * down one of four paths. In return mode it posts a NormalReturnEvent. In SKU-select mode
 * showNotice returns the product in the activity result. Otherwise showMessage adds it to the cart
 * as goods, or showError adds it as a gift. Both cart paths drop the first cached preset item and
 * increment index whether the request succeeds or fails. bindProduct must run first, since every
 * later step reads the fields it sets.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.input.CacheUtils;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.event.InitShopCarEvent;
import com.quarinex.pos.event.NormalReturnEvent;
import com.quarinex.pos.event.QueryShopEvent;
import com.quarinex.pos.model.PosPresetSaveModel;
import com.quarinex.pos.model.PresetGoodsAddItemEventBean;
import com.quarinex.pos.model.PresetGoodsListModel;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.SpuDetailBean;
import com.quarinex.pos.util.PrintUtil;

import app.state.AppStatus;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import constants.ApiPaths;

import network.ServiceFactory;

import pos.api.PosApiService;

public class PosProductVariousSpecificationPresenter extends BSBasePresenterImpl<PosProductVariousSpecificationContract.View> implements PosProductVariousSpecificationContract.SuitPresenterActions {

    /**
     * Product set by bindProduct; later steps change its select flag, skulist, giftinfonew, skuId
     * and skuTitle before it leaves through an event or the activity result.
     */
    private QueryGoodsResponse.ProductsBean.RowsBean product;
    private PosApiService apiService;
    /**
     * State-1 SKUs from the latest SPU detail response. It is replaced only when the response
     * holds a non-empty list; showNotice reads it to build the SKU title.
     */
    private List<SpuDetailBean.SpuSkulistBean> skuList = new ArrayList<>();
    private String uid;
    private String posId;
    /**
     * showWarning tests these flags in a fixed order: isNormalReturn first, then isSkuSelectMode,
     * then isGiftMode.
     */
    private boolean isGiftMode;
    private boolean isSkuSelectMode;
    private boolean isNormalReturn;
    /**
     * Counter returned under the "index" extra. It is incremented once per cart request, on
     * success or failure: bound with 2, the result after one add carries 3.
     */
    public int index = 0;

    public PosProductVariousSpecificationPresenter() {
        super();
        this.apiService = ServiceFactory.createService(PosApiService.class);
    }

    /**
     * Stores every argument, then requests the SPU detail with "sp" set to the product's SPU id
     * and "entityid" set to the POS department code. A failed request only shows the error message
     * as a toast.
     */
    @Override
    public void bindProduct(QueryGoodsResponse.ProductsBean.RowsBean product, String posId, String uid, int index, boolean isGiftMode, boolean isSkuSelectMode, boolean isNormalReturn) {
        this.product = product;
        this.posId = posId;
        this.uid = uid;
        this.index = index;
        this.isGiftMode = isGiftMode;
        this.isSkuSelectMode = isSkuSelectMode;
        this.isNormalReturn = isNormalReturn;
        Map<String, String> map = new HashMap<>();
        map.put("sp", product.getSpuId());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        apiService.getSpuDetail(ApiPaths.SPU_DETAIL_URL, map)
                .compose(this.<BaseDataEntity3<SpuDetailBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseDataEntity3<SpuDetailBean>>() {
                    @Override
                    public void accept(BaseDataEntity3<SpuDetailBean> beanBaseDataEntity3) throws Exception {
                        // Null data, a null list or an empty list skips the update entirely, so
                        // skuList and the view keep what they had.
                        if (beanBaseDataEntity3.getData() != null && beanBaseDataEntity3.getData().getSpu_skulist() != null && beanBaseDataEntity3.getData().getSpu_skulist().size() > 0) {
                            // Clearing before refilling keeps repeated binds from piling up SKUs.
                            // For example, a response of [state 1, state 0, state 1] leaves two
                            // entries.
                            skuList.clear();
                            for (SpuDetailBean.SpuSkulistBean bean : beanBaseDataEntity3.getData().getSpu_skulist()) {
                                if(bean.getSku_state()==1){//只保留sku_state为1的sku
                                    skuList.add(bean);
                                }
                            }
                            // This is still called when every SKU had another state; the view then
                            // receives an empty list.
                            getView().showSkuList(skuList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());
                    }
                });

    }

    /**
     * Static accessors like this one are how the anonymous callbacks below read this presenter's
     * fields.
     */
    public static boolean isNormalReturn(PosProductVariousSpecificationPresenter presenter) {
        return presenter.isNormalReturn;
    }

    /**
     * Loads the cached PosPresetSaveModel under "presetModelList", removes its first entry and
     * posts the remaining list in a PresetGoodsAddItemEventBean. Nothing happens if nothing is
     * cached or the list is null or empty.
     */
    private void removeFirstPresetItem() {
        PosPresetSaveModel getPresetSaveModel = (PosPresetSaveModel) CacheUtils.loadObjectGson(getView().provideContext(), "presetModelList", PosPresetSaveModel.class);
        if (getPresetSaveModel != null) {
            List<PresetGoodsListModel> sacanCodeList = getPresetSaveModel.getListModels();
            if (sacanCodeList != null && !sacanCodeList.isEmpty()) {
                sacanCodeList.remove(0);
                EventBusHelper.post(new PresetGoodsAddItemEventBean(sacanCodeList));
            }
        }
    }

    /**
     * Adds the chosen SKU to the cart as a gift through ADD_GIFT_URL. It sends both the short
     * "giftinfo" form and the JSON "giftinfonew" form. Salesperson code and name come from
     * preferences and default to empty strings.
     */
    @Override
    @SuppressLint("CheckResult")
    public void showError(String skuId) {
        Map<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", posId);
        map.put("uid", uid);
        // For an ERP code "A100" this sends "A100,1": the code plus a quantity of 1.
        map.put("giftinfo", product.getErpCode() + "," + 1);
        map.put("trademanid", PrefsUtil.getString("sale_code_1", ""));
        map.put("trademanname", PrefsUtil.getString("sale_man_1", ""));
        // buildGiftInfoJson runs before the request is made, so a skuId that Long.valueOf cannot
        // parse throws NumberFormatException and nothing is sent.
        map.put("giftinfonew", buildGiftInfoJson(skuId));
        apiService.queryShoppingCartForm(ApiPaths.ADD_GIFT_URL, map)
                .compose(this.<BApiDataEntity4>handleEverythingResult())
                .subscribe(new Consumer<BApiDataEntity4>() {
                    // On success it drops the preset item, increments index, posts QueryShopEvent
                    // so the cart is queried again, and finishes with RESULT_OK carrying the new
                    // index.
                    @Override
                    public void accept(BApiDataEntity4 bApiDataEntity4) throws Exception {
                        removeFirstPresetItem();
                        index++;
                        Intent intent = new Intent();
                        intent.putExtra("index", index);
                        EventBusHelper.post(new QueryShopEvent(getUid(PosProductVariousSpecificationPresenter.this), getPosId(PosProductVariousSpecificationPresenter.this)));
                        getView().finishActivityForResult(Activity.RESULT_OK, intent);
                    }
                }, new Consumer<Throwable>() {
                    // On failure it still drops the preset item, increments index and shows the
                    // message. Code "12311" sets AppStatus.status to -1, posts InitShopCarEvent
                    // ("0" in return mode, otherwise "1") and finishes with no result. Any other
                    // error finishes with RESULT_OK and the index but posts no QueryShopEvent.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        removeFirstPresetItem();
                        index++;
                        Intent intent = new Intent();
                        intent.putExtra("index", index);
                        getView().showToast(throwable.getMessage());
                        // Only a KResultException carries a code.
                        if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            AppStatus.status = -1;
                            EventBusHelper.post(new InitShopCarEvent(isNormalReturn(PosProductVariousSpecificationPresenter.this) ? "0" : "1"));
                            getView().finishActivity();
                        } else {
                            getView().finishActivityForResult(Activity.RESULT_OK, intent);
                        }
                    }
                });
    }

    /**
     * Same flow and handlers as showError, but adds the SKU as goods through ADD_GOODS_URL, with
     * goodstype "1", the ERP goods code, the SPU and the "spu,sku" list.
     */
    @Override
    @SuppressLint("CheckResult")
    public void showMessage(String skuId) {
        Map<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", posId);
        map.put("uid", uid);
        map.put("goodstype", "1");
        map.put("goodscode", product.getErpCode());
        map.put("trademanid", PrefsUtil.getString("sale_code_1", ""));
        map.put("trademanname", PrefsUtil.getString("sale_man_1", ""));
        map.put("spu", product.getSpuId());
        // For SPU "S1" and SKU "42" the value is "S1,42".
        map.put("skulist", buildSkuList(skuId));
        apiService.queryShoppingCartForm(ApiPaths.ADD_GOODS_URL, map)
                .compose(this.<BApiDataEntity4>handleEverythingResult())
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 bApiDataEntity4) throws Exception {
                        removeFirstPresetItem();
                        index++;
                        Intent intent = new Intent();
                        intent.putExtra("index", index);
                        EventBusHelper.post(new QueryShopEvent(getUid(PosProductVariousSpecificationPresenter.this), getPosId(PosProductVariousSpecificationPresenter.this)));
                        getView().finishActivityForResult(Activity.RESULT_OK, intent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        removeFirstPresetItem();
                        index++;
                        Intent intent = new Intent();
                        intent.putExtra("index", index);
                        getView().showToast(throwable.getMessage());
                        if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            AppStatus.status = -1;
                            EventBusHelper.post(new InitShopCarEvent(isNormalReturn(PosProductVariousSpecificationPresenter.this) ? "0" : "1"));
                            getView().finishActivity();
                        } else {
                            getView().finishActivityForResult(Activity.RESULT_OK, intent);
                        }
                    }
                });
    }

    /**
     * Wraps a single gift object in a one-element "GiftInfoList" array: Spu, SkuId, ErpCode, Num 1
     * and Weight 0. SkuId goes through Long.valueOf, so it serializes as a JSON number, and skuId
     * must be numeric or NumberFormatException is thrown.
     */
    public String buildGiftInfoJson(String skuId) {
        JSONObject object = new JSONObject();
        object.put("Spu", product.getSpuId());
        object.put("SkuId", Long.valueOf(skuId));
        object.put("ErpCode", product.getErpCode());
        object.put("Num", 1);
        object.put("Weight", 0);
        JSONArray array = new JSONArray();
        array.add(object);
        JSONObject result = new JSONObject();
        result.put("GiftInfoList", array);
        return result.toJSONString();
    }

    /**
     * Joins the SPU and SKU ids with a comma and does not check either value.
     */
    public String buildSkuList(String skuId) {
        return product.getSpuId() + "," + skuId;
    }

    /**
     * An empty or null skuId only shows a toast asking the user to choose a specification.
     * Otherwise the flags pick exactly one path.
     */
    @Override
    public void showWarning(String skuId) {
        if (TextUtils.isEmpty(skuId)) {
            getView().showToast("请选择商品规格");
        } else {
            // 正常退货流程，选择了sku后发送事件并关闭页面
            if (isNormalReturn) {
                // In return mode the product is marked selected and sent in the event itself, so
                // no cart request is made here.
                NormalReturnEvent event = new NormalReturnEvent();
                product.setSelect(true);
                event.setObject(product);
                if (!isGiftMode) {
                    product.setSkulist(buildSkuList(skuId));
                    // The event type depends on mode and isMoreOne(): goods give 8 or 10, gifts
                    // give 9 or 11.
                    event.setType(product.isMoreOne() ? 8 : 10);
                } else {
                    product.setGiftinfonew(buildGiftInfoJson(skuId));
                    event.setType(product.isMoreOne() ? 9 : 11);
                }
                EventBusHelper.post(event);
                getView().finishActivity();
                return;
            } else if (isSkuSelectMode) {
                showNotice(skuId);
                return;
            } else if (!isGiftMode) {
                showMessage(skuId);
            } else {
                showError(skuId);
            }
        }
    }

    /**
     * Stores skuId on the product and appends each sale-attribute description of the matching SKU
     * to the existing title with no separator: "Shirt" with attributes "Red" and "L" becomes
     * "ShirtRedL". If no SKU matches, the title is unchanged.
     */
    @Override
    public void showNotice(String skuId) {
        product.setSkuId(skuId);
        String skuTitle = product.getSkuTitle();
        for (SpuDetailBean.SpuSkulistBean bean : skuList) {
            if (TextUtils.equals(skuId, bean.getSkuid())) {
                for (SpuDetailBean.SpuSkulistBean.SkusaleattrBean bao : bean.getSkusaleattr()) {
                    skuTitle += bao.getAttrdesc();
                }
            }
        }
        product.setSkuTitle(skuTitle);

        // Returns the product to the caller with ValidType "2" under RESULT_OK; no server request
        // is made.
        Intent intent = new Intent();
        intent.putExtra("ValidType", "2");
        intent.putExtra("products", product);
        getView().finishActivityForResult(Activity.RESULT_OK, intent);
    }

    public static String getPosId(PosProductVariousSpecificationPresenter presenter) {
        return presenter.posId;
    }

    public static String getUid(PosProductVariousSpecificationPresenter presenter) {
        return presenter.uid;
    }

    /**
     * Gives outside code access to the private preset-removal step.
     */
    public static void dropPresetItem(PosProductVariousSpecificationPresenter presenter) {
        presenter.removeFirstPresetItem();
    }

    /**
     * Returns the live field as a raw List, so a caller's changes affect this presenter's SKU
     * list.
     */
    public static List getSkuList(PosProductVariousSpecificationPresenter presenter) {
        return presenter.skuList;
    }

}
