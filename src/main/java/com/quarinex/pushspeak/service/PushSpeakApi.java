/*
 * Declares the two form-encoded Retrofit POST calls of the push-speak feature. Each call takes its
 * full endpoint at call time through @Url, sends every map entry as a form field, and returns an
 * RxJava Observable of the wrapped response.
 */
package com.quarinex.pushspeak.service;

import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.pushspeak.model.PushResponse;
import com.quarinex.pushspeak.model.SavePushSpeakResonse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PushSpeakApi {

    @FormUrlEncoded
    @POST
    public Observable<BaseDataEntity4<PushResponse>> queryRecentMsgList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity4<SavePushSpeakResonse>> saveArriveStatus(@Url String url, @FieldMap Map<String, String> map);
}
