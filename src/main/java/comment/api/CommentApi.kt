/*
 * Declares the Retrofit endpoints for comments, replies and bookings. Each method takes its full
 * address through @Url, so the caller chooses the endpoint at call time. Each returns an RxJava
 * Observable, and the request is made only when it is subscribed to. GET methods send named @Query
 * values or a free-form @QueryMap of strings. The POST methods send either a JSON body or
 * form-encoded fields. Most responses are wrapped in BaseDataEntity3 with a typed payload.
 * useBookingItem instead returns BaseDataEntity4 with an untyped Any payload.
 */
package comment.api

import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.common.model.BaseDataEntity4
import com.telvivio.businessbase.BookingOrder
import com.telvivio.businessbase.BookingUseItemRequest
import com.telvivio.businessbase.CommentListModel
import com.telvivio.businessbase.CommentReply
import com.telvivio.businessbase.ExtendMyComment
import com.telvivio.businessbase.ExtendTruckComment
import com.telvivio.businessbase.PendingReplyList
import com.telvivio.businessbase.SdeerUserList
import com.telvivio.businessbase.StoreCommentModelList

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CommentApi {


    /**
     * 卡车评价
     */
    @GET
    fun getTruckComments(
        @Url path: String,
        @QueryMap map: Map<String, String>
    ): Observable<BaseDataEntity3<CommentListModel<ExtendTruckComment>>>


    /**
     * 商家评价
     */
    @GET
    fun getStoreComments(
        @Url path: String,
        @QueryMap map: Map<String, String>
    ): Observable<BaseDataEntity3<StoreCommentModelList>>

    /**
     * Sends storeCode under the query key "storeId".
     */
    @GET
    fun fetchStoreUserList(
        @Url path: String,
        @Query("storeId") storeCode: String
    ): Observable<BaseDataEntity3<SdeerUserList>>

    /**
     * All three values go as query parameters; the platform key is the lowercase "platformtag".
     */
    @GET
    fun getPendingReplies(
        @Url path: String,
        @Query("userId") userId: String,
        @Query("storeId") storeId: String,
        @Query("platformtag") platform: String
    ):
        Observable<BaseDataEntity3<PendingReplyList>>

    /**
     * The entries in map become query parameters, and the result is a comment list of
     * ExtendMyComment items.
     */
    @GET
    fun getMyComments(
        @Url path: String,
        @QueryMap map: Map<String, String>
    ): Observable<BaseDataEntity3<CommentListModel<ExtendMyComment>>>


    /**
     * Takes the same storeId query and returns the same SdeerUserList type as fetchStoreUserList.
     */
    @GET
    fun fetchStoreUsers(
        @Url path: String,
        @Query("storeId") storeCode: String
    ):
        Observable<BaseDataEntity3<SdeerUserList>>

    /**
     * The request object is sent as the body with an explicit JSON Content-Type, encoded by the
     * converter Retrofit was built with.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun useBookingItem(
        @Url path: String,
        @Body request: BookingUseItemRequest
    ): Observable<BaseDataEntity4<Any>>

    // 回复接口

    @POST
    @FormUrlEncoded
    fun postCommentReply(
        @Url path: String,
        @FieldMap params: Map<String, String>
    ): Observable<BaseDataEntity3<CommentReply>>

    /**
     * The Int reservationId is sent as its decimal text, and the response payload is a plain
     * String.
     */
    @GET
    fun getReservationStatus(
        @Url path: String?,
        @Query("reservationId") reservationId: Int
    ): Observable<BaseDataEntity3<String>>


    /**
     * The query map is sent as-is, and the result is a list of BookingOrder items.
     */
    @GET
    fun getBookingOrders(
        @Url path: String,
        @QueryMap map: Map<String, String>
    ): Observable<BaseDataEntity3<List<BookingOrder>>>

}
