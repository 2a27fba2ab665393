/*
 * Pages through the current user's coupons for one store in a refreshable list. The base refresh
 * presenter calls onRefresh and onLoadMore, and both run loadCoupons. loadCoupons takes the page
 * from getCurrentPage and asks for twenty items with state 1 for the store set by setShopid. It
 * then reports either the coupon list or the error message to the callback. getFirstPageIndex
 * returns 0 and isEnableLoadMore returns true.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity2;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;
import com.quarinex.decoration.marketing.model.CouponListInfo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import callback.DataCallback;
import network.ServiceFactory;
import params.ApiParams;
import decoration.marketing.api.MarketingApi;

public class SelectCouponPresenter extends BaseRecyclerRefreshPresenter<SelectCouponContract.View, CouponDetailsInfo> implements SelectCouponContract.CouponListPresenter {
    private MarketingApi api;
    /**
     * Stays empty until setShopid is called, so a load before that sends an empty storeId.
     */
    private String shopId = "";

    public SelectCouponPresenter() {
        api = ServiceFactory.createService(MarketingApi.class);
    }


    /**
     * Builds a fresh query on every call, so the page and store in effect at call time are sent. A
     * response that is not successful, or lacks data or its coupon list, becomes a
     * KResultException. The callback then receives onFail with the server message instead of an
     * empty success.
     */
    @Override
    @SuppressLint("CheckResult")
    public void loadCoupons(DataCallback<CouponDetailsInfo> callback) {
        Map<String, String> map = new HashMap<>();
        // The user id is read from the login cache on each call, so a load needs a logged-in
        // session.
        map.put("uid", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        map.put("state", "1");
        // The page index is sent as a string; for example, page 2 goes out as startPage "2".
        map.put("startPage", "" + getCurrentPage());
        map.put("pageSize", "20");
        map.put("storeId", shopId);
        api.getCouponList(ApiParams.COUPON_LIST, map)
                .compose(handleEverythingResult())
                .map(new Function<BApiDataEntity2<CouponListInfo>, ArrayList<CouponDetailsInfo>>() {
                    @Override
                    public ArrayList<CouponDetailsInfo> apply(BApiDataEntity2<CouponListInfo> couponListInfoBApiDataEntity2) throws Exception {
                        if (!couponListInfoBApiDataEntity2.isSuccessful()
                                || couponListInfoBApiDataEntity2.getData() == null
                                || couponListInfoBApiDataEntity2.getData().getCouponList() == null) {
                            throw new KResultException(couponListInfoBApiDataEntity2.getCode(), couponListInfoBApiDataEntity2.getMessage());
                        }
                        return couponListInfoBApiDataEntity2.getData().getCouponList();
                    }
                })
                .subscribe(new Consumer<ArrayList<CouponDetailsInfo>>() {
                    @Override
                    public void accept(ArrayList<CouponDetailsInfo> couponDetailsInfos) throws Exception {
                        callback.onSuccess(couponDetailsInfos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.getMessage());
                    }
                });

    }


    @Override
    public int getFirstPageIndex() {
        return 0;
    }

    /**
     * Refresh and load more send the same request, so the page fetched depends only on
     * getCurrentPage.
     */
    @Override
    public void onLoadMore(DataCallback<CouponDetailsInfo> callback) {
        loadCoupons(callback);
    }

    @Override
    public void onRefresh(DataCallback<CouponDetailsInfo> callback) {
        loadCoupons(callback);
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    /**
     * The value is sent as storeId on the next load, exactly as given.
     */
    public void setShopid(String shopid) {
        shopId = shopid;
    }
}
