/*
 * Retrofit endpoints that take a full URL at call time: a streamed body download, and a GET whose
 * body arrives through an Observable of String.
 */
package com.quarinex.monitor.statistics.increment;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MonitorApi {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @GET
    Observable<String> requestJson(@Url String url);
}
