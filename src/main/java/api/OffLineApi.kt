package api

import com.alibaba.fastjson.JSONObject
import com.quarinex.common.model.BaseAppEntity
import com.quarinex.common.model.BaseDataEntity6
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel
import com.telvivio.model_offline_check.model.DownZipResponse
import com.telvivio.model_offline_check.model.PlanListModel
import com.telvivio.model_offline_check.model.UserInfoResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Offline stock count calls (addresses in inventory.ApiUrls).
 */
interface OffLineApi {

    /** 校验系统时间 */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST
    fun postVerifySystemTime(@Url url: String?, @Body body: String): Observable<BaseDataEntity6<String>>

    /** 上传盘点单 */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST
    fun postDocuments(@Url url: String?, @Body body: String): Observable<BaseAppEntity<String>>

    /** 获取离线数据下载地址 */
    @Headers("Content-Type: application/json")
    @POST
    fun postDownZip(@Url url: String?, @Body body: JSONObject): Observable<BaseAppEntity<DownZipResponse>>

    /** 同步复盘任务 */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST
    fun postCountTaskList(@Url url: String?, @Body body: JSONObject): Observable<BaseDataEntity6<ArrayList<RePlayTaskModel>>>

    /** 计划状态 / 上传复盘表 */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST
    fun postJson(@Url url: String?, @Body body: String): Observable<BaseDataEntity6<String>>

    /** 盘点计划列表 */
    @POST
    fun postPlanList(@Url url: String?, @Body body: RequestBody): Observable<BaseDataEntity6<PlanListModel>>

    /** 登录员工详情 */
    @GET
    fun postUserDetail(@Url url: String?, @QueryMap map: Map<String, String>): Observable<BaseAppEntity<UserInfoResponse>>
}
