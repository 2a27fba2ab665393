/*
 * Retrofit service for GET calls whose address is supplied per call through @Url, returning either
 * a typed app-list response or the raw response body.
 */
package auth;

import com.quarinex.common.model.BApiDataEntity7;
import com.quarinex.common.share.AuthAppListModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AuthApi {


    /**
     * Retrofit appends the last three arguments as the _platform_num, type and withpublic query
     * parameters; a null argument leaves that parameter out.
     */
    @GET
    Observable<BApiDataEntity7<AuthAppListModel>> fetchAuthAppList(@Url String url, @Query("_platform_num") String platformNum, @Query("type") String type, @Query("withpublic") String withpublic);

    /**
     * 根据确定的URL地址，获取响应内容
     *
     * @param url url地址
     * @return ResponseBody包装
     */
    @GET
    Observable<ResponseBody> fetchUrlResponse(@Url String url);
}
