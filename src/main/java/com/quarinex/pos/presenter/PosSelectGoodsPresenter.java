/*
 * Adds the goods a cashier ticked in a list to the POS shopping cart one at a time, opening a
 * picker screen whenever an item needs a spec, SKU, lot or bundle choice first. showGoods stores
 * the list and mode flags, onRefresh shows that list, and clearSelection collects the ticked rows
 * into selectedGoods and calls removeItem at position 0. removeItem then either opens a screen,
 * asks the server through checkGoodsStock, or posts the item through submitSelection or
 * refreshGoods. Each of those requests calls removeItem(++index) on success or failure, so the
 * shared index walks the list until it passes the end, which posts QueryShopEvent and closes the
 * screen.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import callback.DataCallback;
import config.ApiPaths;
import network.ServiceFactory;
import pos.api.PosApiService;
import app.shared.PrefsUtil;
import app.state.AppStatus;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.adapter.PosSelectGoodsAdapter;
import com.quarinex.pos.event.InitShopCarEvent;
import com.quarinex.pos.event.QueryShopEvent;
import com.quarinex.pos.model.PosGoodsSale;
import com.quarinex.pos.model.PosGoodsSaleAddItemData;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.SpuBean;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.router.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosSelectGoodsPresenter extends BaseRecyclerRefreshPresenter<PosSelectGoodsContract.View, QueryGoodsResponse.ProductsBean.RowsBean> implements PosSelectGoodsContract.PosSelectGoodsPresenter2 {
    /**
     * Rows shown by onRefresh, set only by showGoods; when it is null the view gets an empty list.
     */
    public List<QueryGoodsResponse.ProductsBean.RowsBean> goodsList;
    /**
     * Ticked rows in adapter order, rebuilt by clearSelection; it stays null until then, so
     * removeItem and the three request methods need clearSelection to run first.
     */
    public List<QueryGoodsResponse.ProductsBean.RowsBean> selectedGoods;
    /**
     * Chooses the gift request (refreshGoods) over the normal add (submitSelection), and is
     * forwarded as isZenPin to every screen this class opens.
     */
    public boolean zenPin;
    public DataCallback<QueryGoodsResponse.ProductsBean.RowsBean> dataCallback;
    public String posId = "";
    public String userId = "";

    /**
     * Set from stockMode in showGoods; when true, removeItem skips its local checks and hands
     * every item to checkGoodsStock, whose server reply picks the next step.
     */
    private boolean skuQueryEnabled;
    private PosApiService api = ServiceFactory.createService(PosApiService.class);

    /**
     * Position in selectedGoods of the item being added; each finished request moves it up by one,
     * and every opened screen receives it as "index".
     */
    public int index = 0;

    private boolean withholdingMode;// 代扣模式

    /**
     * Together with withholdingMode, lets lot-controlled goods skip the lot screens in removeItem;
     * it is also forwarded to the multi-goods picker.
     */
    private boolean cashDisplayMode;

    @Override
    public void onRefresh(DataCallback<QueryGoodsResponse.ProductsBean.RowsBean> dataCallback) {
        getView().setEnableRefresh(false);
        getView().setEnableLoadMore(false);
        dataCallback.onSuccess(goodsList == null ? new ArrayList<>() : goodsList);
    }

    /**
     * Sends the current item to the add-goods endpoint and lets the returned error code choose the
     * next step: add done, pick among several goods, pick a single SKU, or pick bundle parts.
     */
    @SuppressLint("CheckResult")
    private void checkGoodsStock() {
        getView().showLoadingProgress();
        QueryGoodsResponse.ProductsBean.RowsBean bean = selectedGoods.get(index);

        Map<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", posId);
        map.put("uid", userId);
        map.put("goodscode", bean.getErpCode());
        map.put("goodstype", "1");
        // The salesperson code and name come from preferences and are sent as empty strings when
        // they are unset.
        map.put("trademanid", PrefsUtil.getString("sale_code_1", ""));
        map.put("trademanname", PrefsUtil.getString("sale_man_1", ""));
        // spu and skulist are sent only when both ids are non-empty; for spu "S1" and sku "42",
        // skulist becomes "S1,42".
        if (!TextUtils.isEmpty(bean.getSpuId()) && !TextUtils.isEmpty(bean.getSkuId())) {
            map.put("spu", bean.getSpuId());
            map.put("skulist", bean.getSpuId() + "," + bean.getSkuId());
        }
        api.addGoodsSaleItem(ApiPaths.ADD_GOODS, map)
                .filter(new Predicate<BApiDataEntity4<PosGoodsSaleAddItemData>>() {
                    @Override
                    public boolean test(BApiDataEntity4<PosGoodsSaleAddItemData> entity) throws Exception {
                        // Only codes 0, 1, 2, 3 and 13568 reach the success consumer; any other
                        // code is rethrown as KResultException so the error consumer handles it.
                        switch (entity.getErrCode()) {
                            case "0":
                            case "1":
                            case "2":
                            case "3":
                            case "13568":// 库存不足
                                return true;
                            default:
                                throw new KResultException(entity.errno, entity.errmsg);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BApiDataEntity4<PosGoodsSaleAddItemData>>() {
                    @Override
                    public void accept(BApiDataEntity4<PosGoodsSaleAddItemData> entity) throws Exception {
                        getView().hideLoadingProgress();
                        PosGoodsSaleAddItemData data = entity.getData();
                        switch (entity.getErrCode()) {
                            case "0":
                                // The pre-increment stores the next position before the call, so
                                // from index 0 this runs removeItem(1) and moves on to the second
                                // item.
                                removeItem(++index);
                                break;
                            case "1":
                                // Codes 1, 2 and 3 open a screen and leave index unchanged, so the
                                // chain pauses on this item; nothing here moves it on.
                                openGoodsSelect(data);
                                break;
                            case "2":
                                openSingleSelect(data);
                                break;
                            case "3":
                                openCombinationSelect(bean.getErpCode(), data);
                                break;
                            case "13568":// 库存不足
                                // Out of stock only shows a toast and does not move index, so the
                                // remaining items are not processed.
                                getView().showToast(entity.getErrMsg() + ",请到“店铺通-商品库存”模块查询商品库存。");
                                break;
                            default:
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed item is skipped and the walk continues with the next one before
                        // the toast is shown.
                        removeItem(++index);
                        getView().showToast(throwable.getMessage());
                        // Error 12311 sets the global status to -1 and posts InitShopCarEvent("1")
                        // so the cart is set up again.
                        if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            // 重置状态并重新初始化购物车
                            AppStatus.status = -1;
                            EventBusHelper.post(new InitShopCarEvent("1"));
                        }
                    }
                });
    }

    /**
     * Uses only the first entry of getGoodsList, copying its goods code and SKU id into a new row;
     * with null or empty data it returns and no screen opens.
     */
    private void openSingleSelect(PosGoodsSaleAddItemData data) {
        if (data == null) {
            return;
        }
        List<PosGoodsSale> saleList = data.getGoodsList();
        if (saleList == null || saleList.isEmpty()) {
            return;
        }
        QueryGoodsResponse.ProductsBean.RowsBean bean = new QueryGoodsResponse.ProductsBean.RowsBean();
        PosGoodsSale sale = saleList.get(0);
        // A null first entry still opens the screen, but with a row that has no code or SKU.
        if (sale != null) {
            bean.setErpCode(sale.getGoodsCode());
            bean.setSkuId(sale.getSkuId());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("products", bean);
        bundle.putString("posid", posId);
        bundle.putString("uid", userId);
        bundle.putInt("index", index);
        bundle.putBoolean("isUpdate", false);
        bundle.putBoolean("isZenPin", zenPin);
        getView().navigateTo("goodsinglesselect", bundle);
    }

    /**
     * Turns each child entry into a bound part with its name, code, amount and lot type, and
     * attaches them to a new row that carries the original erpcode.
     */
    private void openCombinationSelect(String erpcode, PosGoodsSaleAddItemData data) {
        if (data == null) {
            return;
        }
        List<PosGoodsSale> saleList = data.getChildInfo();
        if (saleList == null || saleList.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        QueryGoodsResponse.ProductsBean.RowsBean temp = new QueryGoodsResponse.ProductsBean.RowsBean();
        temp.setErpCode(erpcode);
        List<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> vecBindPo = new ArrayList<>();
        for (PosGoodsSale sale : saleList) {
            QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean item = new QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean();
            item.setSkuTitleX(sale.getGoodsName());
            item.setErpCodeX(sale.getGoodsCode());
            item.setCount(sale.getAmount());
            item.setIslotcontrolX(sale.validTypeInt());
            vecBindPo.add(item);
        }
        temp.setVecBindPo(vecBindPo);
        bundle.putSerializable("products", temp);
        bundle.putString("posid", posId);
        bundle.putString("uid", userId);
        bundle.putInt("index", index);
        bundle.putBoolean("isUpdate", false);
        bundle.putBoolean("isZenPin", zenPin);
        getView().navigateTo("goodcombinationsselect", bundle);
    }

    /**
     * Turns each candidate into a row with code, barcode, SKU, name and price and wraps them in a
     * ProductsBean; unlike the other screens it also gets the withholding and cash-display flags
     * and no isUpdate.
     */
    private void openGoodsSelect(PosGoodsSaleAddItemData data) {
        if (data == null) {
            return;
        }
        List<PosGoodsSale> saleList = data.getGoodsList();
        if (saleList == null || saleList.isEmpty()) {
            return;
        }
        List<QueryGoodsResponse.ProductsBean.RowsBean> beanList = new ArrayList<>();
        for (PosGoodsSale sale : saleList) {
            QueryGoodsResponse.ProductsBean.RowsBean temp = new QueryGoodsResponse.ProductsBean.RowsBean();
            temp.setErpCode(sale.getGoodsCode());
            temp.setSkuBarCode(sale.getBaseBarCode());
            temp.setSkuId(sale.getSkuId());
            temp.setSkuTitle(sale.getGoodsName());
            temp.setAreaPrice(sale.getSalePrice());
            beanList.add(temp);
        }
        QueryGoodsResponse.ProductsBean bean = new QueryGoodsResponse.ProductsBean();
        bean.setRows(beanList);

        Bundle bundle = new Bundle();
        bundle.putSerializable("products", bean);
        bundle.putString("posid", posId);
        bundle.putString("uid", userId);
        bundle.putInt("index", index);
        bundle.putBoolean("isZenPin", zenPin);
        bundle.putBoolean("is_withholding_mode", withholdingMode);
        bundle.putBoolean("is_XQgoodsxianjinxianchu", cashDisplayMode);
        getView().navigateTo("goodsselect", bundle);
    }

    /**
     * Stores the list and flags only and makes no request; stockMode becomes skuQueryEnabled.
     */
    @Override
    public void showGoods(List<QueryGoodsResponse.ProductsBean.RowsBean> goodsList,
                          String posId,
                          String userId,
                          boolean zenPin,
                          boolean stockMode,
                          boolean withholdingMode,
                          boolean cashDisplayMode) {
        this.goodsList = goodsList;
        this.zenPin = zenPin;
        this.posId = posId;
        this.userId = userId;
        this.skuQueryEnabled = stockMode;
        this.withholdingMode = withholdingMode;
        this.cashDisplayMode = cashDisplayMode;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void showError(String message) {
        Map<String, String> map = new HashMap<>();
        map.put("sp", message);
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        api.getSpuList(ApiPaths.QUERY_SPU, map)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseDataEntity3<SpuBean>>() {
                    @Override
                    public void accept(BaseDataEntity3<SpuBean> entity) throws Exception {
                        if (entity.getData() != null) {
                            if (entity.getData().getBind_spulist() != null && entity.getData().getBind_spulist().size() > 0) {
                                Router.getInstance().build("posproductsuitvariousspecification").withSerializable("spuBean", entity.getData()).navigation(getView().provideContext());
                            } else {
                                Router.getInstance().build("posproductvariousspecification").withSerializable("spuBean", entity.getData()).navigation(getView().provideContext());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());
                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void submitSelection() {
        QueryGoodsResponse.ProductsBean.RowsBean bean = selectedGoods.get(index);
        Map<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", posId);
        map.put("uid", userId);
        map.put("goodscode", bean.getErpCode());
        map.put("goodstype", "1");
        map.put("trademanid", PrefsUtil.getString("sale_code_1", ""));
        map.put("trademanname", PrefsUtil.getString("sale_man_1", ""));
        if (!TextUtils.isEmpty(bean.getSpuId()) && !TextUtils.isEmpty(bean.getSkuId())) {
            map.put("spu", bean.getSpuId());
            map.put("skulist", bean.getSpuId() + "," + bean.getSkuId());
        }
        api.queryShoppingCartForm(ApiPaths.ADD_GOODS, map)
                .filter(new Predicate<BApiDataEntity4>() {
                    @Override
                    public boolean test(BApiDataEntity4 entity) throws Exception {
                        switch (entity.getErrCode()) {
                            case "0":
                            case "13568":// 库存不足
                                return true;
                            default:
                                throw new KResultException(entity.errno, entity.errmsg);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 entity) throws Exception {
                        getView().hideLoadingProgress();
                        switch (entity.getErrCode()) {
                            case "0":
                                removeItem(++index);
                                break;
                            case "13568":// 库存不足
                                getView().showToast(entity.getErrMsg() + ",请到“店铺通-商品库存”模块查询商品库存。");
                                break;
                            default:
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        removeItem(++index);
                        getView().showToast(throwable.getMessage());
                        if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            // 重置状态并重新初始化购物车
                            AppStatus.status = -1;
                            EventBusHelper.post(new InitShopCarEvent("1"));
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshGoods() {
        QueryGoodsResponse.ProductsBean.RowsBean bean = selectedGoods.get(index);
        Map<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", posId);
        map.put("uid", userId);
        // Gift info is the goods code followed by quantity 1, so code "A100" becomes "A100,1".
        map.put("giftinfo", bean.getErpCode() + ",1"); // 礼品信息
        map.put("trademanid", PrefsUtil.getString("sale_code_1", ""));
        map.put("trademanname", PrefsUtil.getString("sale_man_1", ""));
        if (!TextUtils.isEmpty(bean.getSpuId()) && !TextUtils.isEmpty(bean.getSkuId())) {
            JSONObject giftInfoNewModle = new JSONObject();
            giftInfoNewModle.put("Spu", bean.getSpuId());
            // The SKU id must be a decimal number; otherwise Long.valueOf throws
            // NumberFormatException and no request is sent.
            giftInfoNewModle.put("SkuId", Long.valueOf(bean.getSkuId()).longValue());
            giftInfoNewModle.put("ErpCode", bean.getErpCode());
            giftInfoNewModle.put("Num", 1);
            giftInfoNewModle.put("Weight", 0);
            JSONArray giftInfoNewModleList = new JSONArray();
            giftInfoNewModleList.add(giftInfoNewModle);
            JSONObject giftInfoNew = new JSONObject();
            giftInfoNew.put("GiftInfoList", giftInfoNewModleList);
            // The JSON sent is
            // {"GiftInfoList":[{"Spu":…,"SkuId":…,"ErpCode":…,"Num":1,"Weight":0}]}.
            map.put("giftinfonew", giftInfoNew.toJSONString());
        }
        // posid, entityid, uid, SkuId、erpcode、giftinfo
        api.queryShoppingCartForm(ApiPaths.ADD_GIFT, map)
                .filter(new Predicate<BApiDataEntity4>() {
                    @Override
                    public boolean test(BApiDataEntity4 entity) throws Exception {
                        switch (entity.getErrCode()) {
                            case "0":
                            case "13568":// 库存不足
                                return true;
                            default:
                                throw new KResultException(entity.errno, entity.errmsg);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 entity) throws Exception {
                        getView().hideLoadingProgress();
                        switch (entity.getErrCode()) {
                            case "0":
                                removeItem(++index);
                                break;
                            case "13568":// 库存不足
                                getView().showToast(entity.getErrMsg() + ",请到“店铺通-商品库存”模块查询商品库存。");
                                break;
                            default:
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        removeItem(++index);
                        getView().showToast(throwable.getMessage());
                        if (throwable instanceof KResultException && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            // 重置状态并重新初始化购物车
                            AppStatus.status = -1;
                            EventBusHelper.post(new InitShopCarEvent("1"));
                        }
                    }
                });
    }

    @Override
    public void removeItem(int index) {
        this.index = index;
        // Past the last item the walk ends: with two items, index 2 is greater than 1, so the cart
        // query event is posted and the screen closes.
        if (index > selectedGoods.size() - 1) {
            EventBusHelper.post(new QueryShopEvent(userId, posId));
            getView().finishActivity();
            return;
        }
        if (selectedGoods.isEmpty()) {
            return;
        }
        if (skuQueryEnabled) {
            checkGoodsStock();
            return;
        }
        QueryGoodsResponse.ProductsBean.RowsBean bean = selectedGoods.get(this.index);
        // Weighed goods (measure property 2) get a toast and a return without moving index, so
        // later items are not added.
        if (bean.getMeasureProperty() == 2) {
            getView().showToast("称重商品不支持加入购物车");
            return;
        }

        // A bundle counts as lot-controlled if any part is, and as needing a spec if any part has
        // spec "0"; this changes the row object itself, which is the same object the adapter list
        // holds.
        if (bean.getVecBindPo() != null && bean.getVecBindPo().size() > 0) {
            for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean vec : bean.getVecBindPo()) {
                if (TextUtils.equals("1", vec.getIslotcontrolX() + "")) {
                    bean.setIslotcontrol(1);
                }
                if (TextUtils.equals("0", vec.getSpecificationX())) {
                    bean.setSpecification("0");
                }
            }
        }
        // Spec "0" together with skuNumMatch "0" sends the item to a spec screen, the suit variant
        // when it has bound parts; a null spec becomes "null" and does not match.
        if (TextUtils.equals("0", bean.getSpecification() + "") && TextUtils.equals("0", bean.getSkuNumMatch())) {
            if (bean.getVecBindPo() != null && bean.getVecBindPo().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("products", bean);
                bundle.putString("posid", posId);
                bundle.putString("uid", userId);
                bundle.putInt("index", index);
                bundle.putBoolean("isZenPin", zenPin);
                getView().navigateTo("posproductsuitvariousspecification", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("products", bean);
                bundle.putString("posid", posId);
                bundle.putString("uid", userId);
                bundle.putInt("index", index);
                bundle.putBoolean("isZenPin", zenPin);
                getView().navigateTo("posproductvariousspecification", bundle);
            }
        } else {
            // Lot-controlled goods get a lot screen only when neither withholding nor cash-display
            // mode is on; otherwise they are posted straight away below.
            if (bean.getIslotcontrol() == 1 && !withholdingMode && !cashDisplayMode) {
                if (bean.getVecBindPo() != null && bean.getVecBindPo().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("products", bean);
                    bundle.putString("posid", posId);
                    bundle.putString("uid", userId);
                    bundle.putInt("index", index);
                    bundle.putBoolean("isUpdate", false);
                    bundle.putBoolean("isZenPin", zenPin);
                    getView().navigateTo("goodcombinationsselect", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("products", bean);
                    bundle.putString("posid", posId);
                    bundle.putString("uid", userId);
                    bundle.putInt("index", index);
                    bundle.putBoolean("isUpdate", false);
                    bundle.putBoolean("isZenPin", zenPin);
                    getView().navigateTo("goodsinglesselect", bundle);
                }
            } else {
                if (!zenPin) {
                    submitSelection();
                } else {
                    refreshGoods();
                }
            }
        }
    }


    @Override
    public void clearSelection() {
        index = 0;
        List<QueryGoodsResponse.ProductsBean.RowsBean> productsList = ((PosSelectGoodsAdapter) getView().getRecyclerAdapter()).getDataList();
        selectedGoods = new ArrayList<>();
        for (QueryGoodsResponse.ProductsBean.RowsBean bean : productsList) {
            if (bean.isSelect()) {
                selectedGoods.add(bean);
            }
        }
        removeItem(index);

    }

    @Override
    public void onLoadMore(DataCallback<QueryGoodsResponse.ProductsBean.RowsBean> dataCallback) {

    }
}
