/*
 * Drives the preset-goods screen of the POS: it fetches the preset goods, opens a cart for the
 * current sale, and then adds the preset goods to that cart one at a time. getPresentGoodsList
 * groups the fetched goods by category for display. initShopCart checks the saved POS settings and
 * uid, opens the cart and, unless the call is a reselect, goes straight on to
 * routeToProductSelect. routeToProductSelect handles only the head of the list it is given:
 * depending on the server's code it drops that item and shows the rest, or opens a goods, batch or
 * combination picker with the item's data. setParams must run first, since the cart requests and
 * picker bundles read posId, uid and zenPin from fields.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.input.CacheUtils;

import app.shared.PrefsUtil;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.event.InitShopCarEvent;
import com.quarinex.pos.model.PosGoodsSale;
import com.quarinex.pos.model.PosGoodsSaleAddItemData;
import com.quarinex.pos.model.PosPresetSaveModel;
import com.quarinex.pos.model.PresetGoodsListModel;
import com.quarinex.pos.model.PresetGoodsListResponse;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.router.Router;
import app.state.AppStatus;
import pos.api.PosApiService;
import network.ServiceFactory;
import api.ApiPaths;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosPresetGoodsPresenter extends BSBasePresenterImpl<PosPresetContract.View> implements PosPresetContract.PresetGoodsActions {
    /**
     * Used only to write the pending preset list to the cache in routeToProductSelect.
     */
    private Context context;
    /**
     * posId and uid come only from setParams and are sent with both cart requests and copied into
     * every picker bundle.
     */
    private String posId;
    private String uid;
    private PosApiService api;
    /**
     * Overwritten on each routeToProductSelect call; initShopCart reads the last stored value
     * through getReturnMode, so before any such call it is false.
     */
    private boolean returnMode;
    /**
     * Set only by setParams and copied into every picker bundle as isZenPin.
     */
    private boolean zenPin;

    /**
     * Leaves posId, uid and zenPin unset; initShopCart stops at its uid check until setParams has
     * run.
     */
    public PosPresetGoodsPresenter(Context context) {
        this.context = context;
        api = ServiceFactory.createService(PosApiService.class);
    }

    public void setParams(String posId, String uid, boolean zenPin) {
        this.posId = posId;
        this.uid = uid;
        this.zenPin = zenPin;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getPresentGoodsList() {
        getView().showLoadingProgress();
        Map<String, String> params = new HashMap<>();
        params.put("platformNum", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("deptcode", LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode());
        api.getPresetGoodsList(ApiPaths.PRESET_GOODS_LIST, params).compose(handleEverythingResult(true)).map(new Function<BaseAppEntity<PresetGoodsListResponse>, PresetGoodsListResponse>() {
            @Override
            public PresetGoodsListResponse apply(BaseAppEntity<PresetGoodsListResponse> presetGoodsListResponseBaseAppEntity) throws Exception {
                // A failed envelope becomes a KResultException so the error consumer below shows
                // the server message.
                if (!presetGoodsListResponseBaseAppEntity.isSuccessful()) {
                    throw new KResultException(presetGoodsListResponseBaseAppEntity.getCode(), presetGoodsListResponseBaseAppEntity.getMessage());
                }
                return presetGoodsListResponseBaseAppEntity.getContent();
            }
        }).subscribe(new Consumer<PresetGoodsListResponse>() {
            @Override
            public void accept(PresetGoodsListResponse response) throws Exception {
                // Hidden before the result check so both branches leave the indicator off.
                getView().hideLoadingProgress();
                // An empty result shows a fixed error text instead of an empty screen.
                if (response == null || response.getResult().isEmpty()) {
                    if (isViewAttached()) {
                        getView().showGoodsError("未查询到商品");
                    }
                } else {
                    // Groups goods by category code and keeps reply order inside each group: A and
                    // C in c1 with B in c2 give {c1=[A, C], c2=[B]}. The name map keeps the last
                    // name seen for each code, and since both maps are HashMaps the category order
                    // is not defined.
                    Map<String, List<PresetGoodsListModel>> goodListModel = new HashMap<>();
                    List<PresetGoodsListModel> models = response.getResult();
                    Map<String, String> cateNames = new HashMap<>();
                    for (PresetGoodsListModel item : models) {
                        cateNames.put(item.getPreset_catecode(), item.getPreset_catename());
                        List<PresetGoodsListModel> list = goodListModel.get(item.getPreset_catecode());
                        if (list == null) {
                            List<PresetGoodsListModel> goodList = new ArrayList<>();
                            goodList.add(item);
                            goodListModel.put(item.getPreset_catecode(), goodList);
                        } else {
                            list.add(item);
                        }
                    }
                    if (isViewAttached()) {
                        getView().showPresetGoods(goodListModel, models, cateNames);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The indicator is hidden before the message so it does not stay up after an
                // error.
                getView().hideLoadingProgress();
                getView().showGoodsError(throwable.getMessage());
            }
        });
    }

    /**
     * Opens the server-side cart for this uid and POS; on success a non-reselect call goes on to
     * add the first preset good, and the view is told the cart is ready in both cases.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initShopCart(boolean isProductReselect, List<PresetGoodsListModel> goodsList) {
        // Without saved POS settings, a department code or a uid, no request is sent and the view
        // only gets a toast.
        if (PrintUtil.getPosSettingModel() == null  || TextUtils.isEmpty(PrintUtil.getPosSettingModel().getDeptCode())
                || TextUtils.isEmpty(uid)) {
            getView().showToast("参数缺少，初始化购物车失败，请重新设置店铺");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // renterid is the login platform number, entityid the department code from POS settings
        // and cashier the login user id; source, version and group are fixed values sent as they
        // are.
        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("posid", posId);
        params.put("uid", uid);
        params.put("cashier", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        params.put("source", "0");
        params.put("version", "20211229");
        params.put("group", "1");
        api.submitFormFilter(ApiPaths.INIT_SHOP_CART, params).compose(handleEverythingResult(true))
                .subscribe(new Consumer<BApiDataEntity4>() {
                               @Override
                               public void accept(BApiDataEntity4 data) throws Exception {
                                   // routeToProductSelect starts before onCartInitialized runs and
                                   // reuses the mode stored by the last routeToProductSelect call,
                                   // which is false if none has run yet.
                                   if (!isProductReselect) {
                                       routeToProductSelect(goodsList, getReturnMode(PosPresetGoodsPresenter.this));
                                   }
                                   if (isViewAttached()) {
                                       getView().onCartInitialized();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Cart errors reach the view only while it is attached.
                                   if (isViewAttached()) {
                                       getView().showSaveError(throwable.getMessage());
                                   }
                               }
                           }
                );
    }

    /**
     * Adds only the first good of the list to the cart; the result callbacks mutate goodsList
     * itself, so the caller's list shrinks as goods are handled.
     */
    @SuppressLint("CheckResult")
    @Override
    public void routeToProductSelect(List<PresetGoodsListModel> goodsList, boolean returnMode) {
        // Stored before the empty-list check, so even a call with nothing to add changes the mode
        // that initShopCart later reuses.
        this.returnMode = returnMode;
        if (goodsList == null || goodsList.isEmpty()) {
            return;
        }
        // A null head ends the call without removing it, leaving the list as it was.
        PresetGoodsListModel listModel = goodsList.get(0);
        if (listModel == null) {
            return;
        }
        // The full list, head included, is cached under presetModelList before the request, so the
        // saved copy still holds the item being added.
        CacheUtils.saveObject(context, "presetModelList", new PosPresetSaveModel(goodsList));
        // Shown before the request and hidden again in both callbacks.
        getView().showLoadingProgress();
        Map<String, String> params = new HashMap<>();
        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("posid", posId);
        params.put("uid", uid);
        params.put("goodscode", listModel.getGoods_code());
        params.put("goodstype", "1");
        // Salesperson code and name come from preferences and fall back to empty strings when none
        // are saved.
        params.put("trademanid", PrefsUtil.getString("sale_code_1", ""));
        params.put("trademanname", PrefsUtil.getString("sale_man_1", ""));
        // The filter never returns false: codes 0, 1, 2, 3, 8 and 9 pass on, and any other code is
        // thrown as a KResultException built from errno and errmsg, so it reaches the error
        // consumer rather than the switch below.
        api.addGoodsSaleItem(ApiPaths.ADD_GOODS_SALE_ITEM, params).filter(new Predicate<BApiDataEntity4<PosGoodsSaleAddItemData>>() {
                    @Override
                    public boolean test(BApiDataEntity4<PosGoodsSaleAddItemData> itemData) throws Exception {
                        switch (itemData.getErrCode()) {
                            case "0":
                            case "1":
                            case "2":
                            case "3":
                            case "8":
                            case "9":
                                // 这些状态码不需要在此阶段处理，直接传递给下一阶段
                                return true;
                            default:
                                // 对于其他状态码，抛出异常
                                throw new KResultException(itemData.errno, itemData.errmsg);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BApiDataEntity4<PosGoodsSaleAddItemData>>() {
                               @Override
                               public void accept(BApiDataEntity4<PosGoodsSaleAddItemData> entity) throws Exception {
                                   // Runs on the main thread because of observeOn, so it can touch
                                   // the view and start screens, while the request itself runs on
                                   // the io scheduler.
                                   getView().hideLoadingProgress();
                                   PosGoodsSaleAddItemData saleAddItemData = entity.getData();
                                   // Only code 0 removes the head from goodsList here; the picker
                                   // codes leave the list as it is.
                                   switch (entity.getErrCode()) {
                                       case "0": // 成功
                                           // For example [A, B, C] becomes [B, C] and the view is
                                           // shown those two; remove drops the first element equal
                                           // to the head, which is the head itself.
                                           goodsList.remove(listModel);
                                           if (isViewAttached()) {
                                               getView().showPresetList(goodsList);
                                           }
                                           break;
                                       // Each returned goods entry becomes one row with lot
                                       // control off, so the picker lists all of them; the preset
                                       // item itself travels in the bundle as presetModel.
                                       case "1": // 去选择商品
                                       case "8":
                                           Bundle bundle = new Bundle();
                                           List<QueryGoodsResponse.ProductsBean.RowsBean> rowsBeans = new ArrayList<>();
                                           for (PosGoodsSale goodsSale : saleAddItemData.getGoodsList()) {
                                               QueryGoodsResponse.ProductsBean.RowsBean productsBean = new QueryGoodsResponse.ProductsBean.RowsBean();
                                               productsBean.setErpCode(goodsSale.getGoodsCode());
                                               productsBean.setSkuBarCode(goodsSale.getBaseBarCode());
                                               productsBean.setSkuId(goodsSale.getSkuId());
                                               productsBean.setSkuTitle(goodsSale.getGoodsName());
                                               productsBean.setAreaPrice(goodsSale.getSalePrice());
                                               productsBean.setIslotcontrol(0);
                                               rowsBeans.add(productsBean);
                                           }
                                           QueryGoodsResponse.ProductsBean product = new QueryGoodsResponse.ProductsBean();
                                           product.setRows(rowsBeans);
                                           bundle.putSerializable("products", product);
                                           bundle.putString("posid", getPosId(PosPresetGoodsPresenter.this));
                                           bundle.putString("uid", getUid(PosPresetGoodsPresenter.this));
                                           bundle.putBoolean("isZenPin", getZenPin(PosPresetGoodsPresenter.this));
                                           bundle.putBoolean("isNewAddCart", false);
                                           bundle.putSerializable("presetModel", listModel);
                                           // The return mode given to this call picks the return
                                           // screen instead of the sale screen.
                                           if (!returnMode) {
                                               Router.getInstance().build("goodsselect").with(bundle).navigation(getView().provideContext());
                                           } else {
                                               Router.getInstance().build("normalreturnchoiceproduct").with(bundle).navigation(getView().provideContext());
                                           }
                                           break;
                                       // Only the first returned entry is used, with lot control
                                       // on; if the list is null or empty the row is sent blank.
                                       case "2":
                                       case "9":
                                           //去选择批次商品
                                           QueryGoodsResponse.ProductsBean.RowsBean productsBean = new QueryGoodsResponse.ProductsBean.RowsBean();
                                           List<PosGoodsSale> posGoodsSaleSingleBatchInfos = entity.getData().getGoodsList();
                                           if (posGoodsSaleSingleBatchInfos != null && !posGoodsSaleSingleBatchInfos.isEmpty()) {
                                               productsBean.setErpCode(posGoodsSaleSingleBatchInfos.get(0).getGoodsCode());
                                               productsBean.setSkuId(posGoodsSaleSingleBatchInfos.get(0).getSkuId());
                                               productsBean.setSkuTitle(posGoodsSaleSingleBatchInfos.get(0).getGoodsName());
                                               productsBean.setPackRate(posGoodsSaleSingleBatchInfos.get(0).getPackRate());
                                               productsBean.setBaseBarCode(posGoodsSaleSingleBatchInfos.get(0).getBaseBarCode());
                                               productsBean.setIslotcontrol(1);
                                           }
                                           Bundle bundle2 = new Bundle();
                                           // The row goes under products for the sale screen but
                                           // under info for the return screen.
                                           bundle2.putSerializable(!returnMode ? "products" : "info", productsBean);
                                           bundle2.putString("posid", getPosId(PosPresetGoodsPresenter.this));
                                           bundle2.putString("uid", getUid(PosPresetGoodsPresenter.this));
                                           bundle2.putInt("index", 0);
                                           bundle2.putInt("addorchange", 0);
                                           bundle2.putBoolean("isUpdate", false);
                                           bundle2.putBoolean("isZenPin", getZenPin(PosPresetGoodsPresenter.this));
                                           if (!returnMode) {
                                               Router.getInstance().build("goodsinglesselect").with(bundle2).navigation(getView().provideContext());
                                           } else {
                                               Router.getInstance().build("normalreturnchoicesinglebatch").with(bundle2).navigation(getView().provideContext());
                                           }
                                           break;
                                       // The combination row takes its code from the preset item
                                       // rather than the reply and uses skuId "0"; each returned
                                       // child adds its name, code, count and lot flag, and no
                                       // children give an empty list.
                                       case "3":
                                           //去选择组合商品
                                           QueryGoodsResponse.ProductsBean.RowsBean productsBean2 = new QueryGoodsResponse.ProductsBean.RowsBean();
                                           productsBean2.setErpCode(listModel.getGoods_code());
                                           productsBean2.setSkuId("0");
                                           List<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> vecBindPoBeans = new ArrayList<>();
                                           if (entity.getData().getChildInfo() != null && !entity.getData().getChildInfo().isEmpty()) {
                                               for (PosGoodsSale child : entity.getData().getChildInfo()) {
                                                   QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean vecBindPoBean = new QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean();
                                                   vecBindPoBean.setSkuTitleX(child.getGoodsName());
                                                   vecBindPoBean.setErpCodeX(child.getGoodsCode());
                                                   vecBindPoBean.setIslotcontrolX(child.validTypeInt());
                                                   vecBindPoBean.setCount(child.getAmount());
                                                   vecBindPoBeans.add(vecBindPoBean);
                                               }
                                           }
                                           productsBean2.setIslotcontrol(1);
                                           productsBean2.setVecBindPo(vecBindPoBeans);
                                           Bundle bundle3 = new Bundle();
                                           bundle3.putSerializable(!returnMode ? "products" : "info", productsBean2);
                                           bundle3.putString("posid", getPosId(PosPresetGoodsPresenter.this));
                                           bundle3.putString("uid", getUid(PosPresetGoodsPresenter.this));
                                           bundle3.putInt("index", 0);
                                           bundle3.putBoolean("isUpdate", false);
                                           bundle3.putBoolean("isZenPin", getZenPin(PosPresetGoodsPresenter.this));
                                           bundle3.putInt("addorchange", 0);
                                           if (!returnMode) {
                                               Router.getInstance().build("goodcombinationsselect").with(bundle3).navigation(getView().provideContext());
                                           } else {
                                               Router.getInstance().build("normalreturnchoicemultiplebatch").with(bundle3).navigation(getView().provideContext());
                                           }
                                           break;
                                   }
                               }
                           }
                ,new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        // For this one server code the head is kept, AppStatus.status is set to -1
                        // and an InitShopCarEvent is posted instead of showing an error.
                        if (throwable instanceof KResultException
                                && TextUtils.equals("12311", ((KResultException) throwable).getCode())) {
                            AppStatus.status = -1;
                            EventBusHelper.post(new InitShopCarEvent("1"));
                        } else {
                            // Any other failure drops the head and shows the rest with the
                            // message, so [A, B] failing on A shows the error with [B].
                            goodsList.remove(listModel);
                            if (isViewAttached()) {
                                getView().showPresetError(throwable.getMessage(), goodsList);
                            }
                        }
                    }
                });
    }

    /**
     * These accessors read fields through an explicit presenter reference; the callbacks pass
     * PosPresetGoodsPresenter.this, so bundles get the values held when the reply arrives, not
     * when the request was sent.
     */
    public static boolean getReturnMode(PosPresetGoodsPresenter presenter) {
        return presenter.returnMode;
    }

    public static String getPosId(PosPresetGoodsPresenter presenter) {
        return presenter.posId;
    }

    public static String getUid(PosPresetGoodsPresenter presenter) {
        return presenter.uid;
    }

    public static boolean getZenPin(PosPresetGoodsPresenter presenter) {
        return presenter.zenPin;
    }

}
