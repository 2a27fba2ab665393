/*
 * Retrofit interface for consultant info: the caller supplies the absolute URL, and the uid is
 * appended as a query parameter.
 */
package com.quarinex.appcashier.service;

import com.quarinex.appcashier.model.CashierConsultantInfoModelResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface KWUserService {

    /**
     * 获取专属导购信息
     */
    @GET
    Observable<CashierConsultantInfoModelResp> getConsultantInfo(@Url String url, @Query("uid") String uid);
}
