/*
 * Retrofit service declarations for the shop decoration backend: tags, page view data, templates,
 * themes, jump, navigation and shortcut links, app info, keep configuration, product add and
 * remove, and plain URL posts. Every method takes its endpoint through @Url, so callers supply the
 * path or full address. Retrofit resolves a relative one against the client's base URL and uses an
 * absolute one as given. Each call returns an RxJava Observable, and the request is only sent once
 * it is subscribed. The two form-encoded methods send product_id and platform_id as url-encoded
 * form fields.
 */
package decoration;

import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.model.ShopPageViewEntity;
import com.quarinex.component.function.net.KWKeepRespModel;
import com.quarinex.decoration.editer.model.CMS31200TagResponse;
import com.quarinex.decoration.editer.model.DecorationJumpLinkResponse;
import com.quarinex.decoration.editer.model.DecorationNaviLinkResponse;
import com.quarinex.decoration.editer.model.DecorationShortCutLinkResponse;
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
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 装修接口
 */
public interface DecorationApi {

    /**
     * 获取店铺标签
     */
    @GET
    Observable<BaseDataEntity3<CMS31200TagResponse>> getTags(@Url String url);

    /**
     * 获取装修数据
     */
    @GET
    Observable<ShopPageViewEntity> getShopPageView(@Url String url,
                                                   @Query("_platform_num") String platformNum,
                                                   @Query("shopCode") String shopCode,
                                                   @Query("type")String type);

    /**
     * 上报任意url
     */
    @POST
    Observable<BaseDataEntity3> postUrl(@Url String url);

    /**
     * 添加商品信息
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity3> addProductPlatform(@Url String url, @Field("product_id") String productId, @Field("platform_id") String platformId);

    /**
     * 更新主题信息
     */
    @PUT
    Observable<BaseDataEntity3> updateTheme(@Url String url, @Body DecorationUpdateThemeInfo request);

    /**
     * 删除商品信息
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity3> removeProductPlatform(@Url String url, @Field("product_id") String productId, @Field("platform_id") String platformId);

    /**
     * Sends a prebuilt OkHttp RequestBody as it is, so the caller chooses its content and media
     * type. By contrast, updateTheme and saveDecoration hand typed objects to the Retrofit
     * converter for serialization. The reply is read into KWKeepRespModel, the same type
     * getKeepData and getKeepInfo return, so keep reads and writes share one response model.
     * Because the method is neither form-encoded nor multipart, Retrofit adds nothing to the body.
     */
    @POST
    Observable<KWKeepRespModel> postKeepRequest(@Url String function, @Body RequestBody body);

    /**
     * 获取装修跳转链接
     */
    @GET
    Observable<BaseDataEntity3<DecorationJumpLinkResponse>> getJumpLink(@Url String function, @Query("platform") String platform);

    /**
     * 获取当前模板信息
     */
    @GET
    Observable<BaseDataEntity3<DecorationCurrentTemplateList>> getCurrentTemplates(@Url String function);

    /**
     * 获取App信息
     */
    @GET
    Observable<BaseDataEntity4<DecorationAppInfo>> getAppInfo(@Url String function, @Query("appType") int appType);

    /**
     * 保存装修信息
     */
    @POST
    Observable<SaveDecoratorInfoEntity> saveDecoration(@Url String function, @Body SaveDecorationReqeust request);

    /**
     * 获取当前模板信息
     */
    @GET
    Observable<DecorationDataEntity<DecorationCurrentTemplate>> getCurrentTemplate(@Url String function, @Query("platform") String branchCode);


    /**
     * 获取快捷入口跳转链接
     */
    @GET
    Observable<BaseDataEntity3<DecorationShortCutLinkResponse>> getShortCutLink(@Url String function, @Query("platform") String branchCode);

    /**
     * 获取keep配置信息
     */
    @GET
    Observable<KWKeepRespModel> getKeepData(@Url String function, @Query("platform") String platform);

    /**
     * 发送一个url
     */
    @POST
    Observable<BaseDataEntity3> postAction(@Url String function);

    /**
     * 获取装修导航跳转链接信息
     */
    @GET
    Observable<BaseDataEntity3<DecorationNaviLinkResponse>> getNaviLink(@Url String function, @Query("platform") String platform);

    /**
     * 获取keep信息
     */
    @GET
    Observable<KWKeepRespModel> getKeepInfo(@Url String function, @Query("platform") String platform);
}
