package com.quarinex.appcashier.service;

import com.quarinex.appcashier.model.CashierOrderDetailRespModel;
import com.quarinex.appcashier.util.Constants;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The Retrofit interface for order queries. Its path is an absolute URL, so the Retrofit base URL
 * is ignored.
 */
public interface KWOrderService {

    /**
     * 查询订单详情
     */
    @POST(Constants.URL.URL_GET_ORDER_DETAIL_MIDDLE)
    @FormUrlEncoded
    Observable<CashierOrderDetailRespModel> kwQueryOrderDetail(@FieldMap Map<String, String> options);
}
