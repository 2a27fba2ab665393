/*
 * Declares a Retrofit service whose methods each take the full request address as a @Url argument,
 * so every call names its own endpoint instead of relying on a fixed path. Results come back as
 * RxJava Observables wrapped in several different envelope types. The marketing activities (group
 * buying, flash sales, special sales, bargains, presales and votes) follow one pattern: POST
 * creates, PUT edits, a GET with a token fetches sample data, and a GET with activity_id fetches
 * progress. Other methods look up products by SKU or barcode, list coupons, tags and materials,
 * and submit form data. The form-encoded methods send a string map as form fields, and the rest
 * send a request object as the body.
 */
package decoration.marketing.api;

import com.quarinex.common.model.BApiDataEntity2;
import com.quarinex.common.model.BApiDataEntity3;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseContentEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.decoration.editer.model.ProductDetailListResponse;
import com.quarinex.decoration.editer.model.ProductDetailResponse;
import com.quarinex.decoration.editer.model.ProductListResponse;
import com.quarinex.decoration.editer.model.QueryGoodsResponse;
import com.quarinex.decoration.marketing.model.AddNewTag;
import com.quarinex.decoration.marketing.model.AdvanceSaleEditRequest;
import com.quarinex.decoration.marketing.model.AdvanceSaleRequest;
import com.quarinex.decoration.marketing.model.AdvanceSaleResponse;
import com.quarinex.decoration.marketing.model.AuthStoreResponse;
import com.quarinex.decoration.marketing.model.BargainRequest;
import com.quarinex.decoration.marketing.model.BargainResponse;
import com.quarinex.decoration.marketing.model.BargainUpRequest;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;
import com.quarinex.decoration.marketing.model.CouponListInfo;
import com.quarinex.decoration.marketing.model.DecorationDeptRoleInfoModel;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.GoodsRewardResponse;
import com.quarinex.decoration.marketing.model.GroupBuyingRequest;
import com.quarinex.decoration.marketing.model.GroupBuyingResponse;
import com.quarinex.decoration.marketing.model.GroupBuyingUpRequest;
import com.quarinex.decoration.marketing.model.ImportGoodsRequest;
import com.quarinex.decoration.marketing.model.ImportGoodsResponse;
import com.quarinex.decoration.marketing.model.MarkerActivityResponse;
import com.quarinex.decoration.marketing.model.MarketResponse;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;
import com.quarinex.decoration.marketing.model.SecKillEditRequest;
import com.quarinex.decoration.marketing.model.SecKillRequest;
import com.quarinex.decoration.marketing.model.SecKillResponse;
import com.quarinex.decoration.marketing.model.SkipInfoResponse;
import com.quarinex.decoration.marketing.model.SpecsProductResponse;
import com.quarinex.decoration.marketing.model.TagItem;
import com.quarinex.decoration.marketing.model.TemaiEditRequest;
import com.quarinex.decoration.marketing.model.TemaiRequest;
import com.quarinex.decoration.marketing.model.TemaiResponse;
import com.quarinex.decoration.marketing.model.VoteRequest;
import com.quarinex.material.model.Materials;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MarketingApi {


    /**
     * 优惠券详情保存
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity2<CouponDetailsInfo>> postCouponDetails(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 获取商品详情
     */
    @GET
    Observable<BaseAppEntity<GoodsDetails>> getGoodsDetails(@Url String url, @Query("skuId") String skuId);

    /**
     * 导入商品接口
     */
    @POST
    Observable<BaseDataEntity4<ImportGoodsResponse>> importGoods(@Url String url, @Body ImportGoodsRequest importGoodsRequest);

    /**
     * 获取可售市集列表
     */
    @GET
    Observable<BaseDataEntity6<List<SalableMarketingListItem>>> getSalableMarketingList(@Url String url, @Query("page") String page, @Query("limit") String limit, @Query("searchField") String status);

    /**
     * 获取特买示例数据
     */
    @GET
    Observable<BaseDataEntity3<TemaiResponse>> getTemai(@Url String url, @Query("token") String status);

    /**
     * 扫码后获取商品详情list
     *
     * @param url     url
     * @param barcode 定制编码
     */
    @GET
    Observable<BaseDataEntity4<ProductDetailListResponse>> getProductDetailListByBarcode(@Url String url, @Query("barcode") String barcode);


    /**
     * 扫码获取商品详情
     *
     * @param url     url
     * @param skuid   skuid
     * @param barCode 分类id
     */
    @GET
    Observable<BaseDataEntity4<ProductDetailResponse>> getProductDetail(@Url String url, @Query("skuid") String skuid,
                                                                        @Query("categoryId") String barCode);


    /**
     * 拼团获取数据
     */
    @GET
    Observable<BaseDataEntity3<GroupBuyingResponse>> getGroupBuying(@Url String url, @Query("token") String token, @Query("type") String type);


    /**
     * 特卖进度
     */
    @GET
    Observable<BaseDataEntity3<MarketResponse<MarkerActivityResponse<TemaiResponse>>>> getTemaiActivity(@Url String url, @Query("activity_id") String id);


    /**
     * 更新投票
     */
    @POST
    Observable<BaseDataEntity3> postVote(@Url String url, @Body VoteRequest voteRequest);

    /**
     * 编辑拼团
     */
    @PUT
    Observable<BaseDataEntity3> putGroupBuying(@Url String url, @Body GroupBuyingUpRequest groupBuyingUpRequest);


    /**
     * 编辑特卖
     */
    @PUT
    Observable<BaseDataEntity3> putTemai(@Url String url, @Body TemaiEditRequest temaiEditRequest);


    /**
     * 获取投票数据
     */
    @GET
    Observable<BaseDataEntity3<VoteRequest>> getVote(@Url String url, @Query("uuid") String uuid);

    /**
     * 创建砍价
     */
    @POST
    Observable<BaseDataEntity3> postBargain(@Url String url, @Body BargainRequest bargainRequest);


    /**
     * 砍价示例数据
     **/
    @GET
    Observable<BaseDataEntity3<BargainResponse>> getBargain(@Url String url, @Query("token") String token, @Query("show_statistics") String isAllInfo);

    /**
     * 更新投票结果
     */
    @POST
    Observable<BaseDataEntity3> postVoteResult(@Url String url, @Body VoteRequest voteRequest);

    /**
     * 创建预售
     */
    @POST
    Observable<BaseDataEntity3> postAdvanceSale(@Url String url, @Body AdvanceSaleRequest advanceSaleRequest);

    /**
     * 更新特卖活动
     */
    @POST
    Observable<BaseDataEntity3> postTemai(@Url String url, @Body TemaiRequest temaiRequest);


    /**
     * 第三版促销平台 优惠券列表
     */
    @GET
    Observable<BApiDataEntity2<CouponListInfo>> getCouponList(@Url String url, @QueryMap Map<String, String> postData);

    /**
     * 商品详情
     *
     * @param url   url
     * @param skUid skuid
     */
    @GET
    Observable<BaseDataEntity4<ProductDetailResponse>> getProductDetailBySku(@Url String url, @Query("skuid") String skUid);

    /**
     * 编辑投票
     */
    @PUT
    Observable<BaseDataEntity3> putVote(@Url String url, @Body VoteRequest voteRequest);


    /**
     * 获取配置信息
     */
    @GET
    Observable<BaseDataEntity3<ConfigInfoResponse>> getConfigInfo(@Url String url);

    /**
     * 扫码：获取商品详情
     *
     * @param url 路由地址
     * @param sn  定制编码
     */

    @GET
    Observable<BaseDataEntity4<ProductDetailResponse>> getProductDetailByBarcode(@Url String url, @Query("barcode") String sn);

    /**
     * 编辑秒杀活动
     */
    @PUT
    Observable<BaseDataEntity3> putSecKill(@Url String url, @Body SecKillEditRequest secKillEditRequest);


    /**
     * 获取跳转信息
     */
    @GET
    Observable<BaseDataEntity4<SkipInfoResponse>> getSkipInfo(@Url String url, @Query("name") String type);

    /**
     * 查询商品状态
     *
     * @param url
     */
    @GET
    Observable<BaseDataEntity4<QueryGoodsResponse>> getQueryGoods(@Url String url, @Query("_platform_num") String plataformNum, @Query("b2bSkuIds") String b2bSkuIds);


    /**
     * 申请装修权限
     */

    @FormUrlEncoded
    @POST
    Observable<BaseContentEntity<DecorationDeptRoleInfoModel>> postDecorationDeptRole(@Url String url, @FieldMap Map<String, String> postData);

    /**
     * 图片素材列表
     */
    @GET
    Observable<BaseDataEntity3<Materials>> getMaterials(@Url String url, @Query("content_type") String content_type);


    /**
     * 为素材页添加标签
     */
    @POST
    Observable<BaseDataEntity3> postAddTag(@Url String url, @Body AddNewTag addnewtag);

    /**
     * 拼团进度
     */
    @GET
    Observable<BaseDataEntity3<MarketResponse<MarkerActivityResponse<GroupBuyingResponse>>>> getGroupBuyingActivity(@Url String url, @Query("activity_id") String id);

    /**
     * 预售模板
     */
    @GET
    Observable<BaseDataEntity3<AdvanceSaleResponse>> getAdvanceSale(@Url String url, @Query("token") String status);


    /**
     * 获取配置的投票信息
     */
    @GET
    Observable<BaseDataEntity3<VoteRequest>> getVoteDetail(@Url String url, @Query("uuid") String uuid);


    /**
     * 商品列表
     */
    @GET
    Observable<BaseAppEntity<ProductListResponse>> getProductList(@Url String url, @Query("pageIndex") String status);


    /**
     * 商品分类树
     */
    @GET
    Observable<BaseAppEntity<GoodsCategoryTreeModel>> getGoodsCategoryTree(@Url String url);


    /**
     * 投票综合获取数据
     */
    @GET
    Observable<BaseDataEntity3<VoteRequest>> getVoteSummary(@Url String url, @Query("uuid") String uuid);


    /**
     * 套装商品明细
     *
     * @param url
     * @param skuId
     */
    @GET
    Observable<BaseDataEntity4<SpecsProductResponse>> getSpecsProduct(@Url String url, @Query("skuId") String skuId);

    /**
     * 搜索商品
     */
    @GET
    Observable<BaseAppEntity<ProductListResponse>> searchProductList(@Url String url, @Query("pageIndex") String status, @Query("keyWords") String keyWords);

    /**
     * 删除标签
     *
     * @param url     删除标签url
     * @param tagName 标签名
     */
    @DELETE
    Observable<BaseDataEntity3> deleteTag(@Url String url, @Query("tag_name") String tagName);

    /**
     * 获取商品激励措施
     *
     * @param skuId
     */
    @GET
    Observable<BaseAppEntity<GoodsRewardResponse>> getGoodsReward(@Url String url, @Query("skuId") String skuId);

    /**
     * 第三版促销平台 优惠券详情
     */
    @GET
    Observable<BApiDataEntity3<java.util.List<CouponDetailsInfo>>> getCouponDetails(@Url String url, @QueryMap Map<String, String> postData);

    /**
     * 创建拼团
     */
    @POST
    Observable<BaseDataEntity3> postGroupBuying(@Url String url, @Body GroupBuyingRequest groupBuyingRequest);

    /**
     * 创建秒杀
     */
    @POST
    Observable<BaseDataEntity3> postSecKill(@Url String url, @Body SecKillRequest secKillRequest);

    /**
     * 秒杀数据示例获取
     **/
    @GET
    Observable<BaseDataEntity3<SecKillResponse>> getSecKill(@Url String url, @Query("token") String token);

    /**
     * 编辑预售
     */
    @PUT
    Observable<BaseDataEntity3> putAdvanceSale(@Url String url, @Body AdvanceSaleEditRequest advanceSaleEditRequest);


    /**
     * 秒杀进度
     */
    @GET
    Observable<BaseDataEntity3<MarketResponse<MarkerActivityResponse<SecKillResponse>>>> getSecKillActivity(@Url String url, @Query("activity_id") String id);


    /**
     * 获取可售市集列表详情
     */
    @GET
    Observable<BaseDataEntity6<SalableMarketingDetail>> getSalableMarketingDetail(@Url String url, @Query("stkId") String stkId,
                                                                                  @Query("storeCode") String storeCode,
                                                                                  @Query("storeName") String storeName,
                                                                                  @Query("source") String source);

    /**
     * 通用表单提交接口
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity2> postFormSubmit(@Url String url, @FieldMap Map<String, String> postData);


    /**
     * 获取所有标签列表
     *
     * @param url 地址
     */
    @GET
    Observable<BaseDataEntity3<List<TagItem>>> getTagList(@Url String url);

    /**
     * 	编辑砍价
     */
    @PUT
    Observable<BaseDataEntity3> putBargain(@Url String url, @Body BargainUpRequest bargainUpRequest);


    /**
     * 获取授权门店信息
     */
    @FormUrlEncoded
    @POST
    Observable<BaseAppEntity<AuthStoreResponse>> postAuthStore(@Url String url, @FieldMap Map<String, String> postData);


    /**
     * 预售进度
     */
    @GET
    Observable<BaseDataEntity3<MarketResponse<MarkerActivityResponse<AdvanceSaleResponse>>>> getAdvanceSaleActivity(@Url String url, @Query("activity_id") String id);


    /**
     * 砍价进度
     */
    @GET
    Observable<BaseDataEntity3<MarketResponse<MarkerActivityResponse<BargainResponse>>>> getBargainActivity(@Url String url, @Query("activity_id") String id);


}
