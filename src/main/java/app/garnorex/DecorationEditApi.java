/*
 * Declares Retrofit endpoints for editing product pools and for looking up products, brands,
 * categories and stores. Each method takes the full request address from the caller through @Url
 * and returns an RxJava Observable. The request runs when that Observable is subscribed, and its
 * response is wrapped in one of several envelope types. GET methods send their arguments as query
 * parameters, form POSTs send them as fields, and the other POSTs serialize a body object.
 */
package app.garnorex;

import com.quarinex.common.model.BApiDataEntity;
import com.quarinex.common.model.BApiDataEntity2;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.decoration.editer.model.AddNewGarnoRexResponse;
import com.quarinex.decoration.editer.model.AddGarnoRexResponse;
import com.quarinex.decoration.editer.model.EditNewPoolGoodsRequest;
import com.quarinex.decoration.editer.model.EditPoolGoodsRequest;
import com.quarinex.decoration.editer.model.NewProductListResponse;
import com.quarinex.decoration.editer.model.PTProductResponse;
import com.quarinex.decoration.editer.model.ProductBrandResponse;
import com.quarinex.decoration.editer.model.ProductCategoryInfo;
import com.quarinex.decoration.editer.model.ProductListResponse;
import com.quarinex.decoration.editer.model.GarnoRexListModel;
import com.quarinex.decoration.editer.model.SaleStateItem;
import com.quarinex.decoration.editer.model.SearchGarnoRexRequest;
import com.quarinex.decoration.editer.model.UnsalePoolGoodsResponse;
import com.quarinex.decoration.marketing.model.AuthStoreResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DecorationEditApi {


    /**
     * Sends poolId under the query key poolid, all in lower case.
     */
    @GET
    Observable<BApiDataEntity2<NewProductListResponse>> getNewProductList(@Url String url,
                                                                          @Query("poolid") String poolId);

    /**
     * Every map entry becomes a query parameter, so the caller chooses paging and filters.
     */
    @GET
    Observable<BaseAppEntity<ProductListResponse>> getProductList(@Url String url,
                                                                   @QueryMap Map<String, String> map);

    /**
     * Sends nothing beyond the address itself.
     */
    @GET
    Observable<BaseAppEntity<AuthStoreResponse>> getAuthStores(@Url String url);

    /**
     * All five filters are strings, page number and size included, and they go out under exactly
     * the keys shown.
     */
    @GET
    Observable<BApiDataEntity<PTProductResponse>> getPtProducts(@Url String url, @Query("pageNo") String pageNo,
                                                                @Query("pageSize") String pageSize,
                                                                @Query("category4Id") String category4Id,
                                                                @Query("brandId") String brandId,
                                                                @Query("keyWords") String keyWords);

    /**
     * Pages through brands with the same pageNo and pageSize keys as getPtProducts.
     */
    @GET
    Observable<BApiDataEntity<ProductBrandResponse>> getProductBrands(@Url String url, @Query("pageNo") String pageNo,
                                                                      @Query("pageSize") String pageSize);

    /**
     * Form-encoded POST where ids and platformNum become form fields; the reply maps string keys
     * to string values.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity2<Map<String, String>>> getProductStatusMap(@Url String url, @Field("ids") String ids, @Field("platformNum") String platformNum);


    /**
     * Unlike the other paged calls, the page key here is pageIndex rather than pageNo, and
     * pageSize is an int.
     */
    @GET
    Observable<BaseAppEntity<ProductListResponse>> searchProducts(@Url String url, @Query("pageIndex") String index,
                                                                   @Query("pageSize") int pageSize, @Query("keyWords") String keyword);
    /**
     * The search criteria travel as the serialized request body, not as query parameters.
     */
    @POST
    Observable<BApiDataEntity<GarnoRexListModel>> searchGarnoRex(@Url String url, @Body SearchGarnoRexRequest searchGarnoRexRequest);
    /**
     * The whole list is sent as one body, and the raw envelope means no typed payload is read
     * back.
     */
    @POST
    Observable<BaseAppEntity> updateSaleState(@Url String url,
                                                                @Body List<SaleStateItem> items);

    /**
     * Pairs with the second editPoolGoods overload: both take EditNewPoolGoodsRequest and return
     * AddNewGarnoRexResponse.
     */
    @POST
    Observable<BApiDataEntity2<AddNewGarnoRexResponse>> addNewPoolGoods(@Url String url, @Body EditNewPoolGoodsRequest request);

    // 获取未上架商品
    @GET
    Observable<BaseAppEntity<UnsalePoolGoodsResponse>> getUnsalePoolGoods(@Url String url,
                                                                          @Query("_platform_num") String PlatformNum,
                                                                          @Query("poolId") String poolId, @Query("storeIds") String storeIds);


    /**
     * Returns a bare list with no response envelope, unlike every other call here.
     */
    @GET
    Observable<ArrayList<ProductCategoryInfo>> getProductCategories(@Url String url,
                                                                    @Query("parentCategoryId") String categoryId);

    //新增商品
    @POST
    Observable<BaseAppEntity<AddGarnoRexResponse>> addPoolGoods(@Url String url, @Body EditPoolGoodsRequest request);

    //编辑商品
    @POST
    Observable<BaseAppEntity> editPoolGoods(@Url String url, @Body EditPoolGoodsRequest request);

    /**
     * Overloads editPoolGoods, and Java picks it by body type: EditNewPoolGoodsRequest goes here,
     * while EditPoolGoodsRequest goes to the version that returns a raw BaseAppEntity.
     */
    @POST
    Observable<BApiDataEntity2<AddNewGarnoRexResponse>> editPoolGoods(@Url String url, @Body EditNewPoolGoodsRequest request);


}
