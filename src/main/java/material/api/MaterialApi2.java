/*
 * Declares Retrofit endpoints for material, product, label, category and privilege data, each
 * returning an RxJava Observable of a response envelope such as BaseDataEntity3 or
 * BaseDataEntity4. None of the HTTP annotations carries a path, so every call takes its full
 * endpoint from the @Url argument, which Retrofit resolves against the base URL only when it is
 * relative. GET methods send their arguments as query parameters, while @FormUrlEncoded POST
 * methods send them as form fields. The interface holds no state; Retrofit builds the
 * implementation, and with the RxJava 2 adapter the request goes out only when the returned
 * Observable is subscribed.
 */
package material.api;

import com.quarinex.common.model.BaseDataEntity2;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.model.BaseDataEntity7;
import com.quarinex.common.model.BaseDataEntity8;
import com.quarinex.material.model.Categorys;
import com.quarinex.material.model.MaterialGoodsModel;
import com.quarinex.material.model.MaterialLabelModel;
import com.quarinex.material.model.MaterialListResult;
import com.quarinex.material.model.MaterialProductModel;
import com.quarinex.material.model.MaterialResult;
import com.quarinex.material.model.MaterialSupportEditModel;
import com.quarinex.material.model.Materials;
import com.quarinex.material.model.Product;
import com.quarinex.material.model.ProductDetail;
import com.quarinex.material.model.home.MaterialHomeData;
import com.quarinex.material.model.privilege.Privileges;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MaterialApi2 {


    /**
     * Sends content_type as a query parameter appended to the given URL; for example a contenType
     * of "2" yields ?content_type=2, or &content_type=2 if the URL already has a query. The result
     * is a BaseDataEntity3 wrapping Materials, the same envelope the form-based material queries
     * below return.
     */
    @GET()
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseDataEntity3<Materials>> getMaterials(@Url String url, @Query("content_type") String contenType);


    //物料条件查询时,关联商品的接口
    @FormUrlEncoded
    @POST()
    Observable<BaseDataEntity7<List<MaterialGoodsModel>>> getMaterialGoods(@Url String url, @FieldMap Map<String,String> maps);



    /**
     * Adds categoryId as a URL-encoded query parameter, and a null categoryId leaves the parameter
     * out of the request entirely. The result comes in a BaseDataEntity7 list envelope rather than
     * the BaseDataEntity3 used by most material calls, so callers handle a different envelope type
     * here.
     */
    @GET()
    Observable<BaseDataEntity7<List<MaterialLabelModel>>> getMaterialLabels( @Url String url,
                                                                             @Query("categoryId")   String categoryId);


    /**
     * 下载二维码/条形码图片,使用此接口返回的二进制流
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadMaterialCode(@Url String url, @Query("_platform_num") String _platform_num, @Query("entityid") String appid, @Query("cmd") String cmd, @Query("sku") String sku, @Query("bsharekey") String bshareKey,@Query("bus_type") String bus_type,@Query("code_type") String code_type);






    /**
     * 智慧门店物料提交表单
     */

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=utf-8"})
    @POST
    Observable<BaseDataEntity3<String>> submitMaterialForm(@Url String url, @FieldMap Map<String, Object> diparams);




    /**
     * 获取指定商品的物料(单品)
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST
    Observable<BaseDataEntity3<Materials>> getProductMaterials(@Url String url, @Field("product_id") String product_id, @Field("platform_id") String platform_id);

    /**
     * 条件查询物料接口，筛选全部物料(组合)
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST
    Observable<BaseDataEntity3<Materials>> queryMaterials(@Url String url,
                                                          @Field("pid") String pid, //物料类型
                                                          @Field("category_id") String category_id, //类目ID
                                                          @Field("platform_id") String platform_id, //平台ID
                                                          @Field("product_id") String product_id, //商品ID集合
                                                          @Field("brand_id") String brand_id, //品牌ID
                                                          @Field("member_id") String member_id, //会员ID
                                                          @Field("goods_sku") String goods_sku,
                                                          @Field("is_include_other") boolean is_include_other, //是否查询品牌组合物料
                                                          @Field("currentPage") int currentPage, //当前页
                                                          @Field("pageSize") int pageSize, //每页数量
                                                          @Field("contentType") String contentType,
                                                          @Field("articleId") String articleId,
                                                          @Field("roomId") String roomId);




    /**
     * 店铺物料列表
     */
    @GET()
    Observable<BaseDataEntity4<MaterialProductModel>> getProductPage(@Url String url,
                                                                     @Query("pageIndex") int pageIndex,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("keyWords") String keyWords,
                                                                     @Query("storeCode") String storeCode
                                                                     );






    /**
     * 根据条码搜索物料
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=utf-8"})
    @POST()
    Observable<BaseDataEntity3<Materials>> getMaterialsByBarcode(@Url String url,
                                                                 @Field("goods_barcode") String goods_barcode,
                                                                 @Field("platform_id") String platform_id,
                                                                 @Field("pid") String pid,
                                                                 @Field("content_type") String contentType,
                                                                 @Field("is_include_other") boolean is_include_other);



    /**
     * 提交物料信息
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=utf-8"})
    @POST()
    Observable<BaseDataEntity3<String>> submitMaterialData(@Url String url,@FieldMap Map<String, Object> params);


    /**
     * 获取商品详情
     */
    @GET
    Observable<BaseDataEntity4<ProductDetail>> getProductDetail( @Url String url, @Query("skuId") String skuId);


    /**
     *  获取物料服务-编辑物料，支持/不支持/机器不支持
     */
    @GET
    Observable<BaseDataEntity2<MaterialSupportEditModel>> getMaterialSupportEdit(@Url String url, @Query("_platform_num") String appId);


    /**
     * 上传物料到平台时获取对应的tag信息接口
     */
    @GET
    Observable<BaseDataEntity3<MaterialHomeData>> getMaterialHome(@Url String url);

    /**
     * 分类下所有tag下面的物料数据的接口
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST
    Observable<BaseDataEntity3<MaterialListResult>> getMaterialList( @Url String url,
                                                                       @Field("content_type") String content_type,
                                                                       @Field("pid") String pid,
                                                                       @Field("element_id") String element_id,
                                                                       @Field("currentPage") int current_page);

    /**
     * Pages materials for one platform. The int page is written as its decimal text, so a
     * current_page of 3 puts currentPage=3 in the form body; the Java parameter name differs from
     * the field name, and only the field name is sent. There is no pageSize field, so page length
     * is left to the endpoint.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST
    Observable<BaseDataEntity3<Materials>> getMaterialsByPlatform(@Url String url,
                                                                  @Field("platform_id") String platform_id,
                                                                  @Field("currentPage") int current_page);



    /**
     * Declared with the raw BaseDataEntity3 type, so any payload accessor on the result returns
     * its erased type rather than a typed model. It posts the same product_id and platform_id
     * fields as updateProductPlatform; which operation runs depends only on the URL passed in.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST
    Observable<BaseDataEntity3> updateProductStatus(@Url String url,
                                                    @Field("product_id") String product_id,
                                                    @Field("platform_id") String platform_id);

    /**
     * Form-posted counterpart of queryMaterials without its pageSize, contentType, articleId and
     * roomId fields. The boolean is sent as the text true or false and the int page as decimal
     * text, so is_include_other true with current_page 1 adds is_include_other=true&currentPage=1
     * to the body. Null string arguments, such as an absent brand_id, are dropped from the form
     * rather than sent empty, which lets callers filter on any subset of the IDs.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST
    Observable<BaseDataEntity3<Materials>> queryMaterialsPage(@Url String url,
                                                              @Field("pid") String pid,
                                                              @Field("category_id") String category_id,
                                                              @Field("platform_id") String platform_id,
                                                              @Field("product_id") String product_id,
                                                              @Field("brand_id") String brand_id,
                                                              @Field("member_id") String member_id,
                                                              @Field("goods_sku") String goods_sku,
                                                              @Field("is_include_other") boolean is_include_other,
                                                              @Field("currentPage") int current_page);




    /**
     * 主动分享素材库接口2
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST
    Observable<BaseDataEntity3<MaterialListResult>> getMaterialListByContent( @Url String url,
                                                                           @Field("pid") String pid,
                                                                           @Field("content_type") String content_type);

    /**
     * 获取商品品牌下商品
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST
    Observable<BaseDataEntity3<ArrayList<Product>>> getMaterialProducts(@Url String url, @Field("product_id") String product_id);

    /**
     * 获取素材分类
     */
    @POST()
    Observable<BaseDataEntity3<Categorys>> getMaterialCategories(@Url String url);

    /**
     * 店铺下的商品接口
     */

    @GET()
    Observable<BaseDataEntity4<MaterialProductModel>> getStoreProducts(@Url String url,
                                                                    @Query("pageIndex") String page,
                                                                    @Query("pageSize") String pageSize,
                                                                    @Query("storeCode") String storeCode);


    /**
     * 获取成分分析物料数据
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST
    Observable<BaseDataEntity3<Materials>> getComponentMaterials(@Url String url, @Field("component_id") String componentId);

    /**
     * 获取发圈的单品详情
     */
    @GET()
    Observable<BaseDataEntity4<MaterialResult<Product>>> getMaterialResult(@Url String url,
                                                                         @Query("storeCode") String storeCode,
                                                                         @Query("skuId") String skuId);


    //全局权限接口
    @GET()
    Observable<BaseDataEntity8<Privileges>> getPrivileges(@Url String url,@Query("resListRequest") String resListRequest,@Query("_platform_num") String _platform_num);




    /**
     * 修改商品状态
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST
    Observable<BaseDataEntity3> updateProductPlatform(@Url String url, @Field("product_id") String product_id, @Field("platform_id") String platform_id);
}
