/*
 * Retrofit interface for voice call (SIP) requests. Each method posts form-encoded fields and
 * returns the parsed reply as an RxJava Observable.
 */
package app.sip

import com.quarinex.voicecall1.SiphoneInfoModel
import com.quarinex.voicecall1.YQQueryResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Voice call (SIP) requests: dial, call status and the agent's SIP account.
 */
interface SipApi {

    /**
     * The full status address is passed on each call, for example
     * SipUrls.URL_QUERY_SIP_CALL_STATUS, so the host is read when the call is made.
     */
    @FormUrlEncoded
    @POST
    fun querySipCallStatus(@Url url: String, @Field("serialId") serialId: String): Observable<YQQueryResponse>

    @FormUrlEncoded
    @POST(SipUrls.PATH_SIP_CALL)
    fun sipCall(@FieldMap params: Map<String, String>): Observable<SiphoneInfoModel>

    @FormUrlEncoded
    @POST(SipUrls.PATH_QUERY_SIP_PHONE_INFO)
    fun querySipPhoneInfo(@FieldMap params: Map<String, String>): Observable<SiphoneInfoModel>
}
