/*
 * A Retrofit interface in which every call takes its full address through @Url and returns an
 * Observable, so nothing is sent until that Observable is subscribed. GET calls add query
 * parameters such as _platform_num, siteId, pageId or type. POST calls carry no body, a model
 * object serialized by the configured converter, or a raw RequestBody. Results come in several
 * response wrappers, so callers unpack each call differently.
 */
package api;

import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.model.ShopPageViewEntity;
import com.quarinex.component.function.net.KWKeepRespModel;
import com.quarinex.decoration.theme.model.DecorationAppInfo;
import com.quarinex.decoration.theme.model.DecorationCurrentTemplate;
import com.quarinex.decoration.theme.model.DecorationCurrentTemplateList;
import com.quarinex.decoration.theme.model.DecorationDataEntity;
import com.quarinex.decoration.theme.model.DecorationUpdateThemeInfo;
import com.quarinex.decoration.theme.model.SaveDecorationReqeust;
import com.quarinex.decoration.theme.model.SaveDecoratorInfoEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Shop template endpoints: templates, page data and schema, compile/publish, page views, template
 * names and decorator info.
 */
public interface DecorationApi {

    /**
     * compilePage and publishPage are POSTs with no body, so whatever identifies the target page
     * must already be in the url passed in.
     */
    @POST
    Observable<BaseDataEntity3> compilePage(@Url String url);

    /**
     * fetchPage, getCurrentTemplate and getPageViews send the same _platform_num query. A null
     * argument makes Retrofit leave that parameter out.
     */
    @GET
    Observable<KWKeepRespModel> fetchPage(@Url String url, @Query("_platform_num") String platformNum);

    @GET
    Observable<KWKeepRespModel> fetchSchema(@Url String url, @Query("type") String type);

    /**
     * type is an int here but a String in fetchSchema; Retrofit writes both as text in the query.
     */
    @GET
    Observable<BaseDataEntity4<DecorationAppInfo>> getAppInfo(@Url String url, @Query("type") int type);

    @GET
    Observable<DecorationDataEntity<DecorationCurrentTemplate>> getCurrentTemplate(@Url String url,
                                                                                 @Query("_platform_num") String platformNum);

    @GET
    Observable<ShopPageViewEntity> getPageViews(@Url String url, @Query("_platform_num") String platformNum,
                                                @Query("siteId") String siteId, @Query("subpath") String subpath);

    @GET
    Observable<BaseDataEntity3<DecorationCurrentTemplateList>> getTemplates(@Url String url);

    /**
     * The RequestBody is sent as built, with its own content type, and no converter is involved.
     */
    @POST
    Observable<KWKeepRespModel> importSchema(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseDataEntity3> publishPage(@Url String url);

    /**
     * publishTemplateName and updateTemplateName take the same siteId and pageId queries and
     * differ only in the url given.
     */
    @GET
    Observable<BaseDataEntity3> publishTemplateName(@Url String url, @Query("siteId") String siteId,
                                                    @Query("pageId") String pageId);

    @POST
    Observable<SaveDecoratorInfoEntity> saveDecorator(@Url String url, @Body SaveDecorationReqeust request);

    @GET
    Observable<BaseDataEntity3> updateTemplateName(@Url String url, @Query("siteId") String siteId,
                                                   @Query("pageId") String pageId);

    @POST
    Observable<BaseDataEntity3> updateThemeData(@Url String url, @Body DecorationUpdateThemeInfo info);
}
