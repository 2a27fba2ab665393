/*
 * Declares three Retrofit form POST calls. Each call takes its full address as a @Url argument,
 * not a fixed path. Each returns an RxJava Observable, and the request runs only when that
 * Observable is subscribed.
 */
package com.dralezo.bririrex

import com.quarinex.common.model.BaseAppEntity
import com.quarinex.component.function.bririrex.model.MenuData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Behaviour tracking requests (addresses in BririRexUrls).
 */
interface BririRexApi {

    /**
     * The map's entries are sent as form fields, one per key.
     */
    @FormUrlEncoded
    @POST
    fun getMarkCount(@Url url: String, @FieldMap params: Map<String, String>): Observable<BaseAppEntity<Result<String>>>

    /**
     * tabCode and appCode go as two named form fields, and the reply body is read into MenuData.
     */
    @FormUrlEncoded
    @POST
    fun getUserMenuByTab(@Url url: String, @Field("tabCode") tabCode: String, @Field("appCode") appCode: String): Observable<MenuData>

    @FormUrlEncoded
    @POST
    fun trackBehavior(@Url url: String, @FieldMap params: Map<String, String>): Observable<BaseAppEntity<Any>>
}
