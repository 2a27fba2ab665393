package com.quarinex.appcashier.service;

import com.quarinex.appcashier.model.CashierOrderDetailRespModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The Retrofit interface for order queries. The caller gives the absolute URL, so the Retrofit base
 * URL is ignored.
 */
public interface KWOrderService {

    /**
     * 查询订单详情
     */
    @POST
    @FormUrlEncoded
    Observable<CashierOrderDetailRespModel> kwQueryOrderDetail(@Url String url, @FieldMap Map<String, String> options);
}
