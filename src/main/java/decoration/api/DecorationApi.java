/*
 * Retrofit declarations for decoration requests. Every method takes a full URL through @Url and
 * returns an RxJava Observable. Share and poster codes come back as a raw ResponseBody for the
 * caller to read and close. Parameters, template categories and merchant info are parsed into
 * response wrappers.
 */
package decoration.api;

import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.decoration.poster.model.MerChantInfoResponse;
import com.quarinex.decoration.poster.model.ParamsResponse;
import com.quarinex.decoration.poster.model.TemplateCategoryResponse;
import com.quarinex.decoration.theme.model.DecorationDataEntity;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 装修
 */
public interface DecorationApi {


    @GET
    Observable<DecorationDataEntity<ParamsResponse>> fetchParams(@Url String url);


    @GET
    Observable<ResponseBody> fetchShareCode(@Url String url, @Query("_platform_num") String app_platform, @Query("scene") String scene, @Query("bsharekey") String shareKey, @Query("bus_type") String bus_type, @Query("code_type") String code_type);

    /***
     * 拉取海报二维码
     * */
    @GET
    Observable<ResponseBody> fetchPosterCode(@Url String url);

    @GET
    Observable<DecorationDataEntity<TemplateCategoryResponse>> fetchTemplateCategories(@Url String url);


    //拉取商户名称和logo
    @GET
    Observable<BaseDataEntity4<MerChantInfoResponse>> fetchMerchantInfo(@Url String url, @Query("_platform_num") String app_platform);


}
