/*
 * Sends coupon create, update and detail requests plus an authorized-store query through one
 * MarketingApi instance, and turns each response into calls on the bound View. Create, update and
 * detail requests carry the cached login uid and token in a form map, and create and update add
 * the coupon JSON under "params". Each request subscribes with a success consumer and an error
 * consumer, and both lead to a View method. A successful create also stores the new coupon's
 * c_bmd5 in preferences under "couponid", which update does not do.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;

import app.shared.PrefsUtil;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity2;
import com.quarinex.common.model.BApiDataEntity3;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.AuthStoreResponse;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import decoration.marketing.api.MarketingApi;
import network.ServiceFactory;
import urls.ApiPaths;

public class CreatCouponPresenter extends BSBasePresenterImpl<CreatCouponContract.View> implements CreatCouponContract.CouponOperations {

    /**
     * Created once per presenter and shared by all four requests.
     */
    private MarketingApi api = ServiceFactory.createService(MarketingApi.class);

    @SuppressLint("CheckResult")
    @Override
    public void saveCoupon(String jsonStr) {
        // The session uid and token are read on each call rather than held in the presenter.
        Map<String, String> map = new HashMap<>();
        map.put("uid", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        map.put("token", LoginSessionCache.getInstance().getLsLoginInfoModel().getToken());
        map.put("params", jsonStr);
        // Create and update both go through postCouponDetails; only the path constant differs,
        // COUPON_CREATE here and COUPON_UPDATE in updateCoupon.
        api.postCouponDetails(ApiPaths.COUPON_CREATE,map)
                .compose(this.<BApiDataEntity2<CouponDetailsInfo>>handleEverythingResult())
                .subscribe(new Consumer<BApiDataEntity2<CouponDetailsInfo>>() {
                    @Override
                    public void accept(BApiDataEntity2<CouponDetailsInfo> entity) throws Exception {
                        // An entity that arrives but is not successful is reported with its own
                        // error message rather than through the Throwable consumer.
                        if (entity.isSuccessful()){
                            // Saved before the View is notified; only the create path writes this
                            // key.
                            PrefsUtil.putString4("couponid",entity.getData().getC_bmd5());
                            getView().showSaveSuccess();
                        }else{
                            getView().showSaveError(entity.getErrMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Thrown errors use the same showSaveError as rejected saves, so the View
                        // cannot tell them apart by method.
                        getView().showSaveError(e.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadCouponDetails(String resource_batch_md5) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        map.put("token", LoginSessionCache.getInstance().getLsLoginInfoModel().getToken());
        // The detail lookup identifies the coupon by the batch hash instead of posting JSON.
        map.put("resource_batch_md5", resource_batch_md5);
        api.getCouponDetails(ApiPaths.COUPON_DETAIL, map)
                .compose(this.<BApiDataEntity3<java.util.List<CouponDetailsInfo>>>handleEverythingResult(false))
                .map(new Function<BApiDataEntity3<java.util.List<CouponDetailsInfo>>, CouponDetailsInfo>() {
                    @Override
                    public CouponDetailsInfo apply(BApiDataEntity3<java.util.List<CouponDetailsInfo>> couponDetailsInfoBApiDataEntity3) throws Exception {
                        // The server returns a list; a null or empty one becomes a
                        // KResultException carrying the response code and message, which skips
                        // showCouponDetails and reaches showDetailError instead.
                        if (couponDetailsInfoBApiDataEntity3.getData()==null||couponDetailsInfoBApiDataEntity3.getData().isEmpty()){
                            throw new KResultException(couponDetailsInfoBApiDataEntity3.getCode(), couponDetailsInfoBApiDataEntity3.getMessage());
                        }
                        // Only the first entry is used: a response with three coupons shows index
                        // 0 and ignores the other two.
                        return couponDetailsInfoBApiDataEntity3.getData().get(0);
                    }
                })
                .subscribe(new Consumer<CouponDetailsInfo>() {
                    @Override
                    public void accept(CouponDetailsInfo entity) throws Exception {
                        getView().showCouponDetails(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showDetailError(e.getMessage());
                    }
                });
    }

    @Override
    public void updateCoupon(String jsonStr) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        map.put("token", LoginSessionCache.getInstance().getLsLoginInfoModel().getToken());
        // Same uid, token and params fields as saveCoupon.
        map.put("params", jsonStr);
        api.postCouponDetails(ApiPaths.COUPON_UPDATE,map)
                .compose(this.<BApiDataEntity2>handleEverythingResult())
                .subscribe(new Consumer<BApiDataEntity2>() {
                    @Override
                    public void accept(BApiDataEntity2 entity) throws Exception {
                        // Success only notifies the View; the "couponid" preference is left as it
                        // was.
                        if (entity.isSuccessful()){
                            getView().showSaveSuccess();
                        }else{
                            getView().showSaveError(entity.getErrMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showSaveError(e.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getShopList() {
        // A new list on every call, captured by the consumer below, so stores from earlier calls
        // do not accumulate.
        final ArrayList shopList = new ArrayList<>();

        // Unlike the coupon requests, this one sends an empty map with no uid or token.
        api.postAuthStore(ApiPaths.AUTH_STORE,new HashMap<String, String>())
                .compose(this.<BaseAppEntity<AuthStoreResponse>>handleEverythingResult(false))
                .map(new Function<BaseAppEntity<AuthStoreResponse>, AuthStoreResponse>() {
                    @Override
                    public AuthStoreResponse apply(BaseAppEntity<AuthStoreResponse> entity) throws Exception {
                        return entity.getContent();
                    }
                })
                .map(new Function<AuthStoreResponse, ArrayList<AuthStoreResponse.CityBean>>() {
                    @Override
                    public ArrayList<AuthStoreResponse.CityBean> apply(AuthStoreResponse response) throws Exception {
                        return response.getResult();
                    }
                })
                .subscribe(new Consumer<ArrayList<AuthStoreResponse.CityBean>>() {
                    @Override
                    public void accept(ArrayList<AuthStoreResponse.CityBean> cityBeans) throws Exception {
                        // Flattens the city, district and store levels into ShopInfo entries that
                        // keep only store code and name: two cities, each with one district of
                        // three stores, yield six entries in city order.
                        for(AuthStoreResponse.CityBean bean:cityBeans){
                            for(AuthStoreResponse.DistrictBean districtBean:bean.getDistrictList()){
                                for(AuthStoreResponse.StoreBean storeBean:districtBean.getStoreList()){
                                    ShopInfo infoBean = new ShopInfo();
                                    infoBean.setStoreid(storeBean.getStoreCode());
                                    infoBean.setStorename(storeBean.getStoreName());
                                    shopList.add(infoBean);
                                }
                            }
                        }

                        // An empty flattened list, for example cities whose districts hold no
                        // stores, shows a fixed no-store message instead of an empty shop list.
                        if(shopList == null || shopList.isEmpty()){
                            getView().showMessage("未获取到门店信息");
                        } else {
                            getView().showShopList(shopList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Request and mapping errors go to the same showMessage used for the empty
                        // case.
                        getView().showMessage(e.getMessage());
                    }
                });
    }
}
