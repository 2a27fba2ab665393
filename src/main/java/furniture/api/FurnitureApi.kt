/*
 * Declares the Retrofit endpoints behind the furniture task tabs, clock-in, call, reservation and
 * after-sales screens. Each method returns an RxJava Observable of a response envelope, and
 * nothing is sent until that Observable is subscribed. Every method takes its full address through
 * @Url, which replaces any base URL, and most methods default it to a FurnitureUrls constant.
 * Several methods post the same FurnitureTabRequestModel to URL_FURNITURE_TAB and differ only in
 * the item type the reply is decoded into, so choosing the method chooses the item model.
 */
package furniture.api

import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.common.model.BaseDataEntity6
import com.quarinex.common.net.bean.AppBean4Cms
import com.telvivio.furniture.model.CheckFurniturePunchClockModel
import com.telvivio.furniture.model.DeliverInstall
import com.telvivio.furniture.model.FollowMember
import com.telvivio.furniture.model.FurnitureMeasurementRoom
import com.telvivio.furniture.model.FurnitureMember
import com.telvivio.furniture.model.FurniturePunchClockModel
import com.telvivio.furniture.model.FurnitureRowModel
import com.telvivio.furniture.model.FurnitureTaskData
import com.telvivio.furniture.model.FurnitureTaskType6Model
import com.telvivio.furniture.model.FurnitureTaskType7Model
import com.telvivio.furniture.model.FurnitureTaskType9Model
import com.telvivio.furniture.model.FurnitureUpdatePunchClock
import com.telvivio.furniture.model.OfflineAfterSalesOrderItem
import com.telvivio.furniture.model.PendingCallModel
import com.telvivio.furniture.model.ReservationModel
import com.telvivio.furniture.model.TabType8Model
import com.telvivio.furniture.presenter.FurnitureTabRequestModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 任务
 */
interface FurnitureApi {

    /**
     * 我的任务
     */
    @POST
    fun newerExitMember(@Body param: FurnitureTabRequestModel, @Url url: String = FurnitureUrls.URL_FURNITURE_TAB): Observable<AppBean4Cms<FurnitureTaskData<FurnitureMember>>>

    /**
     * This has no default address and url comes first, so every caller must supply the endpoint;
     * the reply items are decoded as FurnitureMeasurementRoom.
     */
    @POST
    fun measurementRoomTab(@Url url: String, @Body param: FurnitureTabRequestModel): Observable<AppBean4Cms<FurnitureTaskData<FurnitureMeasurementRoom>>>

    /**
     * The map goes out as the request body with no fixed keys, and the reply arrives in the
     * BaseDataEntity6 envelope instead of AppBean4Cms.
     */
    @POST
    fun checkPunchClockDetail(@Body body: Map<String, String>, @Url url: String = FurnitureUrls.URL_CHECK_PUNCH_CLOCK_DETAIL): Observable<BaseDataEntity6<CheckFurniturePunchClockModel>>

    /**
     * This returns a list of clock records wrapped in BaseDataEntity3, while punchClock returns a
     * single record wrapped in BaseDataEntity6.
     */
    @POST
    fun punchClockDetail(@Body body: Map<String, String>, @Url url: String = FurnitureUrls.URL_PUNCH_CLOCK_DETAIL): Observable<BaseDataEntity3<List<FurniturePunchClockModel>>>

    /**
     * It uses the same endpoint and request type as newerExitMember; only the decoded item type,
     * FollowMember, differs.
     */
    @POST
    fun followMember(@Body param: FurnitureTabRequestModel, @Url url: String = FurnitureUrls.URL_FURNITURE_TAB): Observable<AppBean4Cms<FurnitureTaskData<FollowMember>>>

    @POST
    fun queryUnHandleMsg(@Body body: Map<String, String>, @Url url: String = FurnitureUrls.OFFLINE_AFTER_SALES_ORDER): Observable<AppBean4Cms<OfflineAfterSalesOrderItem>>

    @POST
    fun punchClock(@Body body: FurnitureUpdatePunchClock, @Url url: String = FurnitureUrls.URL_PUNCH_CLOCK): Observable<BaseDataEntity6<FurniturePunchClockModel>>

    /**
     * tabTaskType6 through tabTaskType9 share one address and one request type, so any difference
     * between these calls reaches the server only through param.
     */
    @POST
    fun tabTaskType6(@Body param: FurnitureTabRequestModel, @Url url: String = FurnitureUrls.URL_FURNITURE_TAB): Observable<AppBean4Cms<FurnitureTaskData<FurnitureTaskType6Model>>>

    @POST
    fun tabTaskType7(@Body param: FurnitureTabRequestModel, @Url url: String = FurnitureUrls.URL_FURNITURE_TAB): Observable<AppBean4Cms<FurnitureTaskData<FurnitureTaskType7Model>>>

    @POST
    fun tabTaskType8(@Body param: FurnitureTabRequestModel, @Url url: String = FurnitureUrls.URL_FURNITURE_TAB): Observable<AppBean4Cms<FurnitureTaskData<TabType8Model>>>

    @POST
    fun tabTaskType9(@Body param: FurnitureTabRequestModel, @Url url: String = FurnitureUrls.URL_FURNITURE_TAB): Observable<AppBean4Cms<FurnitureTaskData<FurnitureTaskType9Model>>>

    /**
     * This is the only GET, and taskId travels as a query parameter. Because url comes before
     * taskId and has a default, a caller who leaves out url must pass taskId by name, e.g.
     * taskComplete(taskId = "42").
     */
    @GET
    fun taskComplete(@Url url: String = FurnitureUrls.URL_TASK_COMPLETE, @Query("taskId") taskId: String): Observable<BaseDataEntity3<Boolean>>

    /**
     * The pending-call and reservation lists use FurnitureRowModel as their list wrapper rather
     * than FurnitureTaskData.
     */
    @POST
    fun getPendingCallList(@Body body: Map<String, String>, @Url url: String = FurnitureUrls.PENDING_CALL_LIST): Observable<AppBean4Cms<FurnitureRowModel<PendingCallModel>>>

    @POST
    fun getReservationList(@Body body: Map<String, String>, @Url url: String = FurnitureUrls.RESERVATION_LIST): Observable<AppBean4Cms<FurnitureRowModel<ReservationModel>>>

    @POST
    fun handleMsg(@Body body: Map<String, String>, @Url url: String = FurnitureUrls.OFFLINE_AFTER_SALES_HANDLE): Observable<AppBean4Cms<String>>

    /**
     * As in measurementRoomTab, the address has no default and is the first parameter.
     */
    @POST
    fun deliverInstallTab(@Url url: String, @Body param: FurnitureTabRequestModel): Observable<AppBean4Cms<FurnitureTaskData<DeliverInstall>>>

}
