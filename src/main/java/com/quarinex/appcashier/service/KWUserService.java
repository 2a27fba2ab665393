package com.quarinex.appcashier.service;

import com.quarinex.appcashier.model.CashierConsultantInfoModelResp;
import com.quarinex.appcashier.util.Constants;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The Retrofit interface for the exclusive shopping consultant lookup.
 */
public interface KWUserService {

    /**
     * 获取专属导购信息
     */
    @GET(Constants.URL.URL_CONSULTANT_INFO)
    Observable<CashierConsultantInfoModelResp> getConsultantInfo(@Query("uid") String uid);
}
