/*
 * Retrofit interface that sends the given map as query parameters to a fixed absolute endpoint and
 * emits the parsed KwStringRespModel through an RxJava Observable.
 */
package com.quarinex.appcashier.service;

import com.quarinex.appcashier.model.KwStringRespModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface KwEchoService {

    /**
     * 调用服务端对字符串进行编码
     */
    @GET("https://echo.mall.example/service/encode-string")
    Observable<KwStringRespModel> kwStringConvert(@QueryMap Map<String, String> options);

}
