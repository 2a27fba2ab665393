/*
 * Each method takes its full url from the caller, and the declared return type decides how
 * Retrofit parses the body; the two get overloads differ only by the query map yet parse different
 * models.
 */
package service;

import com.dralezo.bririrex.Result;
import com.dralezo.bririrex.SystemParamModel;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseContentEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity9;
import com.quarinex.main.main.model.LSUserRoleDeptModel;
import com.quarinex.main.main.model.MainPopTaskList;
import com.quarinex.main.main.model.MainTabModel;
import com.quarinex.main.main.model.SyParamsResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Requests of the main screen: pop-screen tasks, system and sync parameters, the user's roles and
 * departments, and the bottom tab configuration.
 */
public interface ApiService {

    /**
     * No query parameters; the body is parsed as a MainPopTaskList in BaseDataEntity3.
     */
    @GET
    Observable<BaseDataEntity3<MainPopTaskList>> get(@Url String url);

    @GET
    Observable<BaseAppEntity<SyParamsResponse>> get(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Map entries go out as url-encoded form fields; the list of SystemParamModel sits inside
     * Result inside BaseAppEntity.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseAppEntity<Result<List<SystemParamModel>>>> post(@Url String url, @FieldMap Map<String, String> params);

    @GET
    Observable<BaseContentEntity<LSUserRoleDeptModel>> queryUserRoleDept(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Both arguments become the paramKey and paramValue query parameters.
     */
    @GET
    Observable<BaseDataEntity9<MainTabModel>> getTabConfig(@Url String url, @Query("paramKey") String paramKey, @Query("paramValue") String paramValue);
}
