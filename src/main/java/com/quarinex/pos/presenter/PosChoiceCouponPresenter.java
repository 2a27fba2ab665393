/*
 * Applies a coupon to the current sale by posting a form with tenant, store, member and coupon
 * data to the coupon pay endpoint. It then tells the view whether the coupon was accepted. Tenant
 * and store values come from the login session cache and the POS setting model, so both must be
 * loaded before applyCoupon is called.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.pos.model.ConfirmOrderResponse;
import com.quarinex.pos.util.PrintUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import request.ApiPaths;
import network.ServiceFactory;
import pos.api.PosApiService;

public class PosChoiceCouponPresenter extends BSBasePresenterImpl<PosChoiceCouponContract.View> implements PosChoiceCouponContract.CouponPresenterContract {

    private PosApiService couponApi = ServiceFactory.createService(PosApiService.class);


    @SuppressLint("CheckResult")
    @Override
    public void applyCoupon(String uid, ConfirmOrderResponse.Coupon coupon, String coupon_type, int operatetype) {

        // Every value is sent as a string. The coupon_type argument goes under posid, operatetype
        // is converted with Integer.toString, and couponsource is fixed at "0".
        Map<String , String> couponAddReq = new HashMap<>();
        couponAddReq.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        couponAddReq.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        couponAddReq.put("posid",coupon_type);
        couponAddReq.put("uid",uid);
        couponAddReq.put("couponinfo",coupon.getCode());
        couponAddReq.put("couponsource","0");
        couponAddReq.put("operatetype", Integer.toString(operatetype));
        couponApi.submitFormSettle(ApiPaths.COUPON_PAY,couponAddReq)
                .compose(PosChoiceCouponPresenter.this.handleEverythingResult(true))
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 entity) throws Exception {
                        // On success the view receives operatetype, not coupon_type, as its second
                        // argument. A failed response shows a fixed failure message rather than
                        // the server's text.
                        if (entity.isSuccessful()) {
                            getView().showCouponSelected(coupon, operatetype);
                        } else {
                            getView().showCouponPayError("券支付失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and handling errors show the exception message directly.
                        getView().showCouponPayError(throwable.getMessage());
                    }
                });
    }
}
