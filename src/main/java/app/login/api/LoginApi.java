/*
 * Declares the login HTTP calls for Retrofit, and each one returns an RxJava Observable. Every
 * method takes the full request address through @Url, so the caller chooses the endpoint and any
 * base URL is ignored. JSON calls send a string the caller has already serialized, the form call
 * encodes a map as fields, and GET calls attach a single value or a map as query parameters. The
 * interface also holds one shared string constant.
 */
package app.login.api;

import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BApiDataEntity;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseContentEntity;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.common.model.BaseDataEntity2;
import com.quarinex.common.model.LoginDataEntity;
import com.quarinex.login.model.BLoginInfo;
import com.quarinex.login.model.LSUserDetailInfoModel;
import com.quarinex.login.model.LSUserRoleDeptModel;
import com.quarinex.login.model.PasswordExpireInfo;
import com.quarinex.login.model.SyParamsResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * description:　用户登录api
 */

public interface LoginApi {

    /**
     * The caller supplies finished JSON text as the body, and the fixed header labels it
     * application/json.
     */
    @Headers("Content-Type: application/json")
    @POST()
    Observable<LoginDataEntity<LSLoginInfoModel>> loginWithPassword(@Url String url, @Body String requestBody);

    @Headers("Content-Type: application/json")
    @POST()
    Observable<BaseDataEntity2<String>> submitJsonForString(@Url String url, @Body String requestBody);

    @FormUrlEncoded
    @POST()
    Observable<BaseDataEntity<LSUserDetailInfoModel>> queryUserDetail(@Url String url, @FieldMap Map<String, String> params);

    /**
     * The platformId argument is added to the URL as a query parameter with that name.
     */
    @GET()
    Observable<BApiDataEntity<BLoginInfo>> queryBLoginInfo(@Url String url, @Query("platformId") String platformId);

    @GET()
    Observable<BaseContentEntity<LSUserRoleDeptModel>> queryUserRoleDept(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<BaseAppEntity<SyParamsResponse>> querySyParams(@Url String url, @QueryMap Map<String, String> params);

    @Headers("Content-Type: application/json")
    @POST()
    Observable<BaseAppEntity<PasswordExpireInfo>> checkPasswordExpire(@Url String url, @Body String requestBody);

    /**
     * The raw BaseContentEntity type leaves the content untyped, so callers must cast what they
     * read from it.
     */
    @Headers("Content-Type: application/json")
    @POST()
    Observable<BaseContentEntity> submitJsonContentSecondary(@Url String url, @Body String requestBody);

    @Headers("Content-Type: application/json")
    @POST()
    Observable<BaseContentEntity> submitJsonContent(@Url String url, @Body String requestBody);

    /**
     * Interface fields are implicitly public, static and final, so this string is one shared
     * constant.
     */
    String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCwnkQjzKAy8EaWwtjTyB9P0fmRoil9GM4Ny9aWaAYEs7TnPQCodDjh/ZwQhd8OSYYiKgkh5OZRosvDITcOQVlIfFviyetqBiw7YzZb8UKinKV18MvIeSQ3GpRbDesurNviWJkyCR8+HxzSVWW4u3nmXiy0w5AW3Fgr13woIO4G9QIDAQAB";
}
