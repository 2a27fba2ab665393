/*
 * Loads the returnable items of an order and creates an after-sale record, reporting each outcome
 * to the return view. Both methods send one request through the service built in the constructor.
 * A reply whose envelope reports failure becomes a KResultException carrying the server code and
 * message, so it lands in the error consumer rather than the success path. loadCanAfterSaleList
 * reads the presenter's posId. createAfterSale takes its values from its arguments, the saved POS
 * settings and the logged-in employee. Neither method returns anything; results reach the caller
 * only through view callbacks.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.pos.model.CanAfterSaleListResponse;
import com.quarinex.pos.model.CreatAfterSaleItemListRequest;
import com.quarinex.pos.model.CreatAfterSaleRequestList;
import com.quarinex.pos.model.CreatAfterSaleResponse;
import com.quarinex.pos.util.PrintUtil;
import pos.api.PosApiService;
import network.ServiceFactory;
import api.ApiPaths;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PosOrderReturnPresenter extends BSBasePresenterImpl<PosOrderReturnContract.View> {
    /**
     * Starts as "0" but the constructor replaces it; loadCanAfterSaleList sends it as the last
     * query value, and createAfterSale never reads it.
     */
    public String posId = "0";
    /**
     * One service instance per presenter, shared by both requests.
     */
    private PosApiService api;

    public PosOrderReturnPresenter(String id) {
        posId = id;
        api = ServiceFactory.createService(PosApiService.class);
    }

    /**
     * Returns a new map on every call, so each request starts from its own empty parameter set.
     */
    private Map<String, String> newParams() {
        return new HashMap<>();
    }

    @SuppressLint("CheckResult")
    public void loadCanAfterSaleList(String uid) {
        // Queries the returnable items for the given uid, passing a fixed "1" and this presenter's
        // posId.
        api.getCanAfterSaleList(ApiPaths.CAN_AFTER_SALE_LIST, uid, "1",  posId).compose(handleEverythingResult(true))
                .map(new Function<BApiDataEntity4<CanAfterSaleListResponse>, CanAfterSaleListResponse>() {
                    @Override
                    public CanAfterSaleListResponse apply(BApiDataEntity4<CanAfterSaleListResponse> applyData) throws Exception {
                        // Converting a failed envelope into an exception here routes it to the
                        // error consumer below with the server's code and message.
                        if (!applyData.isSuccessful()) {
                            throw new KResultException(applyData.getCode(), applyData.getMessage());
                        }
                        return applyData.getData();
                    }
                }).subscribe(new Consumer<CanAfterSaleListResponse>() {
            @Override
            public void accept(CanAfterSaleListResponse response) throws Exception {
                if (response != null) {
                    // A non-empty uid in the reply is shown as a hint before the list is shown; an
                    // empty uid skips only the hint.
                    if (!TextUtils.isEmpty(response.getUid())) {
                        getView().showHint(response.getUid());
                    }
                    getView().showCanAfterSaleList(response);
                } else {
                    getView().showWarning("获取售后单失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Server-side failures arrive as KResultException, so the view shows the server
                // message; any other throwable from the chain shows its own message.
                getView().showWarning(throwable.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    public void createAfterSale(String uid, String dealCode, ArrayList<CreatAfterSaleRequestList> creatAfterSaleRequest, String deviceId, String brefundType) {
        // The form mixes caller arguments with the department code and outside flag from the saved
        // POS settings and the logged-in employee's code and name.
        Map<String, String> params = newParams();
        params.put("DealCode", dealCode);
        params.put("uid", uid);
        params.put("refundEntityId", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("employeeId", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        params.put("employeeName", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        params.put("deviceId", deviceId);
        CreatAfterSaleItemListRequest creatAfterSaleItemListRequest = new CreatAfterSaleItemListRequest();
        creatAfterSaleItemListRequest.setItemList(creatAfterSaleRequest);
        // The whole item list travels as one JSON string in a single form field, serialized from a
        // wrapper object rather than from the bare list.
        params.put("itemList", JSON.toJSONString(creatAfterSaleItemListRequest));
        params.put("storeio", String.valueOf(PrintUtil.getPosSettingModel().getIs_outside()));
        // Fixed value sent as it is; refundType is the only field here that varies with the
        // caller's refund choice.
        params.put("deviceType", "3");
        params.put("refundType", brefundType);
        api.createAfterSale(ApiPaths.CREATE_AFTER_SALE, params).compose(handleEverythingResult(false)).map(new Function<BApiDataEntity4<CreatAfterSaleResponse>, CreatAfterSaleResponse>() {
            @Override
            public CreatAfterSaleResponse apply(BApiDataEntity4<CreatAfterSaleResponse> creatAfterSaleResponseBApiDataEntity4) throws Exception {
                if (!creatAfterSaleResponseBApiDataEntity4.isSuccessful()) {
                    throw new KResultException(creatAfterSaleResponseBApiDataEntity4.getCode(), creatAfterSaleResponseBApiDataEntity4.getMessage());
                }
                return creatAfterSaleResponseBApiDataEntity4.getData();
            }
        }).subscribe(new Consumer<CreatAfterSaleResponse>() {
            @Override
            public void accept(CreatAfterSaleResponse creatAfterSaleResponse) throws Exception {
                // Success needs a non-empty refund id, and that id is what the view displays; a
                // reply without one is reported like a failed creation.
                if (creatAfterSaleResponse != null && !TextUtils.isEmpty(creatAfterSaleResponse.getBrefundId())) {
                    getView().showMessage(creatAfterSaleResponse.getBrefundId());
                } else {
                    getView().showNotice("创建订单失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures here go to showNotice, whereas loadCanAfterSaleList reports its
                // failures through showWarning.
                getView().showNotice(throwable.getMessage());
            }
        });
    }
}
