/*
 * Declares the inventory-count HTTP calls as a Retrofit interface, each returning an RxJava
 * Observable that makes the request when subscribed. Every method takes the full endpoint through
 * @Url, so callers pass the strings from ApiUrls and an absolute URL replaces Retrofit's base URL
 * for that call.
 */
package inventory

import com.alibaba.fastjson.JSONObject
import com.quarinex.common.model.BaseAppEntity
import com.quarinex.common.model.BaseDataEntity6
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel
import com.telvivio.model_offline_check.model.DownZipResponse
import com.telvivio.model_offline_check.model.PlanListModel
import com.telvivio.model_offline_check.model.UserInfoResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CountApi {

    /**
     * 获取系统时间
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST
    fun verifySystemTime(@Url url: String?, @Body jsonObject: String): Observable<BaseAppEntity<String>>

    /**
     * 获取登录员工详情
     */
    @GET
    fun queryUserDetail(@Url url: String?, @QueryMap map: Map<String, String>): Observable<BaseAppEntity<UserInfoResponse>>

    /**
     * 同步盘点任务
     */
    @POST
    fun queryCountPlanList(@Url url: String?, @Body body: RequestBody): Observable<BaseDataEntity6<PlanListModel>>

    /**
     * 同步盘点计划状态 下载资源
     *
     * @param url  地址
     * @param body 请求数据
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCountPlanState(@Url url: String?, @Body body: JSONObject): Observable<BaseAppEntity<DownZipResponse>>

    /**
     * 同步复盘任务表单
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST
    fun queryCountTaskList(
        @Url url: String?,
        @Body body: JSONObject
    ): Observable<BaseDataEntity6<ArrayList<RePlayTaskModel>>>

    /**
     * 下载资源文档
     */
    @Streaming
    @GET
    fun downloadZip(@Url path: String?): Observable<ResponseBody>?

    /**
     * 上传盘点结果
     *
     * @param path 地址
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST
    fun saveCountTable(@Url path: String?, @Body data: String): Observable<BaseDataEntity6<String>>

    /**
     * 上传复盘表结果
     *
     * @param path 地址
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST
    fun saveReplayTable(@Url path: String?, @Body data: String): Observable<BaseDataEntity6<String>>

}
