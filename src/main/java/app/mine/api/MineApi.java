/*
 * Declares Retrofit endpoints for the account area. Every method takes its full address through
 * @Url, which replaces any base URL. Each returns an RxJava Observable that yields the decoded
 * reply when subscribed. Form posts send a caller-built map as a url-encoded body. GETs pass
 * either fixed named query parameters or a whole query map. The wrapper entity types differ per
 * endpoint, so callers must pick the method whose envelope matches what the server returns.
 */
package app.mine.api;

import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseContentEntity;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.common.model.BaseDataEntity2;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BasePageEntity;
import com.quarinex.common.model.CMSBaseDataEntity;
import com.quarinex.mine.model.FunBean;
import com.quarinex.mine.model.LSPicModel;
import com.quarinex.mine.model.LSUserInfoModel;
import com.quarinex.mine.model.LTMineTaskList;
import com.quarinex.mine.model.LTSummary;
import com.quarinex.mine.model.MineEmployeeInfoModel1;
import com.quarinex.mine.model.SdeerStoreDetailResult;
import com.quarinex.mine.model.SdeerVIP;
import com.quarinex.mine.model.StoreDetailNew;
import com.quarinex.mine.model.SwitchStateModel;
import com.quarinex.mine.model.SyParamsResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MineApi {

    /**
     * Sends params as form fields and decodes the reply's payload as a plain string. The signature
     * is identical to postFormStringData.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity<String>> postFormStringDataSimple(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Both values are appended as the storeId and platformtag query parameters.
     */
    @GET
    Observable<BaseDataEntity3<MineEmployeeInfoModel1>> fetchEmployeeInfo(
            @Url String url,
            @Query("storeId") String storeId,
            @Query("platformtag") String platformtag
    );


    /**
     * Every map entry becomes a query parameter, so the caller controls the full query string.
     */
    @GET
    Observable<BaseContentEntity<StoreDetailNew>> fetchStoreDetailNew(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Issues a GET with no parameters beyond those already in url. The payload is left as a
     * generic Object.
     */
    @GET
    Observable<BaseDataEntity<Object>> fetchMine(
            @Url String url
    );

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity2<String>> postStoreVipApply(
            @Url String url,
            @FieldMap Map<String, String> params
    );



    /**
     * The single argument is sent under the query key _platform_num.
     */
    @GET
    Observable<BaseDataEntity3<LTMineTaskList>> fetchMineTask(
            @Url String url,
            @Query("_platform_num") String platform_num
    );

    /**
     * The server's reply is decoded into the updated user info model.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity<LSUserInfoModel>> postUpdateUserInfo(
            @Url String url,
            @FieldMap Map<String, String> params
    );


    /**
     * Uses the BaseAppEntity envelope rather than BaseDataEntity, with an untyped payload.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseAppEntity<Object>> postAppObject(
            @Url String url,
            @FieldMap Map<String, String> params
    );


    @GET
    Observable<BaseDataEntity<Object>> fetchDataObject(
            @Url String url
    );

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity<String>> postFormStringData(
            @Url String url,
            @FieldMap Map<String, String> params
    );

    /**
     * Shares its signature and return type with postFormDataEntityB and postStoreVipApply; only
     * the url passed in distinguishes the calls.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity2<String>> postFormDataEntity2(
            @Url String url,
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity2<String>> postFormDataEntityB(
            @Url String url,
            @FieldMap Map<String, String> params
    );

    /**
     * The reply's payload is decoded as a SwitchStateModel.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseAppEntity<SwitchStateModel>> postSwitchState(
            @Url String url,
            @FieldMap Map<String, String> params
    );

    /**
     * Sends a multipart body holding the single prepared part. The caller sets the field name and
     * media type when building the MultipartBody.Part.
     */
    @Multipart
    @POST
    Observable<BaseDataEntity<LSPicModel>> postPic(
            @Url String url,
            @Part MultipartBody.Part file
    );

    /**
     * The content type is fixed to JSON by the header. Both body and reply are plain strings,
     * which leaves encoding and decoding to the caller and the configured converters.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST
    Observable<String> postData(
            @Url String url,
            @Body String content
    );

    @GET
    Observable<CMSBaseDataEntity<Object>> fetchCmsData(@Url String url);


    @GET
    Observable<BaseAppEntity<SyParamsResponse>> fetchSyParams(
            @Url String url
    );

    /**
     * Sends tenancyId plus one query value under the key data, taken from the string passed as
     * json_obj. The reply is a paged list of SdeerVIP.
     */
    @GET
    Observable<BasePageEntity<SdeerVIP>> fetchStoreVipList(
            @Url String url,
            @Query("tenancyId") String tenancyId,
            @Query("data") String json_obj
    );

    /**
     * The code argument is sent as the deptCode query parameter.
     */
    @GET
    Observable<BaseContentEntity<SdeerStoreDetailResult>> fetchDeptStore(
            @Url String url, @Query("deptCode") String code
    );

    /**
     * The date argument travels under the query key param, not date. The payload is a list of
     * summaries.
     */
    @GET
    Observable<BaseDataEntity3<List<LTSummary>>> fetchSummary(
            @Url String url,
            @Query("_platform_num") String platform_num,
            @Query("param") String date
    );

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity<String>> uploadSdeerSignInCheckImagePath(
            @Url String url,
            @FieldMap Map<String, String> params
    );

    /**
     * Issues a GET with no added parameters and decodes the payload as a FunBean.
     */
    @GET
    Observable<BaseDataEntity2<FunBean>> getFundatainfo(
            @Url String url
    );

}
