/*
 * Declares Retrofit workbench endpoints, each returning an RxJava Observable of a wrapped response
 * model. Every method takes its address through @Url, and three supply default URLs from
 * UrlContance. Form POSTs send fields, the tab-count POST sends a body, and GETs send query
 * parameters.
 */
package app.workbench2

import com.quarinex.common.function.BSInternal
import com.quarinex.common.model.BaseContentEntity
import com.quarinex.common.model.BaseDataEntity2
import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.workbench.model.TargetBoardResponseModel
import com.quarinex.workbench.model.ToManageList
import com.quarinex.workbench.model.WorkBenchModel
import com.quarinex.workbench.model.WorkBenchTabCountModel
import com.quarinex.workbench.model.WorkBenchTabOldCountModel
import com.quarinex.workbench.model.WriteOffModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import urls.UrlContance

interface WorkBenchApi {
    /**
     * The default is evaluated on each call that omits it, formatting with the current login's
     * platform number, so login info must exist first.
     */
    @GET
    fun getWorkBenchCms(
            @Url url: String = String.format(UrlContance.URL_WORK_BENCH_CMS, BSInternal.getInstance().lsLoginInfoModel.platformNum)
    ): Observable<BaseDataEntity2<WorkBenchModel>>

    /**
     * Each map entry becomes a form field.
     */
    @FormUrlEncoded
    @POST
    fun postWriteOff(@Url url: String,
                     @FieldMap param: Map<String, String>): Observable<BaseDataEntity3<WriteOffModel>>

    @GET
    fun getTargetBoard(@Url url: String,
                       @QueryMap requestBoard: Map<String, @JvmSuppressWildcards Any>): Observable<BaseContentEntity<TargetBoardResponseModel>>

    /**
     * Retrofit omits either query parameter when its value is null.
     */
    @GET
    fun getToManageList(@Url subUrl: String?,
                        @Query("storeId") storeId: String?,
                        @Query("empCode") empCode: String?): Observable<BaseDataEntity3<ToManageList>>

    /**
     * With no arguments, it posts status ING to NEW_TAB_COUNT.
     */
    @POST
    fun getNewTabCount(@Body status: Map<String, String> = mapOf("status" to "ING"),
                       @Url url: String = UrlContance.NEW_TAB_COUNT): Observable<BaseDataEntity3<List<WorkBenchTabCountModel>>>

    /**
     * Null storeId or userId fields are left out of the form.
     */
    @Suppress("unused")
    @FormUrlEncoded
    @POST
    fun rkQueryUserTaskListCount(@Field("storeId") storeId: String?,
                                 @Field("userId") userId: String?,
                                 @Field("platformtag") platformtag: String,
                                 @Url url: String = UrlContance.URL_WORK_BENCH_TASK_COUNT): Observable<BaseDataEntity3<WorkBenchTabOldCountModel>>
}
