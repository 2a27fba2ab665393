/*
 * Retrofit service for home screen requests, each taking its full URL through @Url. GET calls
 * fetch keep data, menu parents, CMS content and scan-related data. The @FormUrlEncoded POST calls
 * send each map entry as a form field. Each call returns an Observable that makes the request when
 * subscribed.
 */
package homeapi;

import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity5;
import com.quarinex.component.function.net.KWKeepRespModel;
import com.quarinex.home.model.LSCmsModel;
import com.quarinex.home.model.MenuParentModel;
import com.quarinex.home.model.ScanCodePayCmsModel;
import com.quarinex.home.tools.AppAggregateScanMode;
import com.quarinex.home.tools.LSScanPickModel;
import com.quarinex.home.tools.LSTicketVerifyModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HomeApi {

    @GET
    Observable<KWKeepRespModel> fetchKeepJson(@Url String url);

    @GET
    Observable<KWKeepRespModel> fetchKeepRaw(@Url String url);

    @GET
    Observable<KWKeepRespModel> fetchKeep(@Url String url);

    /**
     * The path argument is added to the given URL as the "path" query parameter.
     */
    @GET
    Observable<KWKeepRespModel> fetchKeepByPath(@Url String url,@Query("path") String path);

    @GET
    Observable<KWKeepRespModel> fetchKeepMeta(@Url String url);

    /**
     * Each entry of fieldMap is encoded as one form field in the request body.
     */
    @FormUrlEncoded
    @POST
    Observable<KWKeepRespModel> submitKeepForm(@Url String url, @FieldMap Map<String,String> fieldMap);

    @GET
    Observable<BaseDataEntity<List<MenuParentModel>>> fetchMenuParents(@Url String url);

    @GET
    Observable<BaseDataEntity<LSCmsModel>> fetchCmsContent(@Url String url);

    /**
     * Sends code and _platform_num as query parameters on the given URL.
     */
    @GET
    Observable<BaseDataEntity3<AppAggregateScanMode>> fetchAggregateScan(@Url String url, @Query("code") String code, @Query("_platform_num") String platformNum);


    @FormUrlEncoded
    @POST
    Observable<BaseAppEntity<LSScanPickModel>> submitScanPick(@Url String url, @FieldMap Map<String, String> fieldMap);

    @GET
    Observable<BaseDataEntity<ScanCodePayCmsModel>> fetchScanCodePayCms(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity3<LSTicketVerifyModel>> submitTicketVerify(@Url String url, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity5> submitBaseDataForm(@Url String url, @FieldMap Map<String,String> fieldMap);

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity<String>> submitStringForm(@Url String url, @FieldMap Map<String,String> fieldMap);

}
