package api;

import com.quarinex.common.model.BApiDataEntity;
import com.quarinex.common.model.BApiDataEntity2;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.decoration.editer.model.AddNewGarnoRexResponse;
import com.quarinex.decoration.editer.model.EditNewPoolGoodsRequest;
import com.quarinex.decoration.editer.model.GarnoRexListModel;
import com.quarinex.decoration.editer.model.NewProductListResponse;
import com.quarinex.decoration.editer.model.PTProductResponse;
import com.quarinex.decoration.editer.model.ProductBrandResponse;
import com.quarinex.decoration.editer.model.ProductCategoryInfo;
import com.quarinex.decoration.editer.model.ProductListResponse;
import com.quarinex.decoration.editer.model.SaleStateItem;
import com.quarinex.decoration.editer.model.SearchGarnoRexRequest;
import com.quarinex.decoration.editer.model.UnsalePoolGoodsResponse;
import com.quarinex.decoration.marketing.model.AuthStoreResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Product-pool and product endpoints of the decoration editor.
 */
public interface DecorationEditApi {

    @POST
    Observable<BApiDataEntity2<AddNewGarnoRexResponse>> addNewGarnoRex(@Url String url, @Body EditNewPoolGoodsRequest request);

    @POST
    Observable<BApiDataEntity2<AddNewGarnoRexResponse>> createGarnoRex(@Url String url, @Body EditNewPoolGoodsRequest request);

    @POST
    Observable<BApiDataEntity2<AddNewGarnoRexResponse>> editPoolGoods(@Url String url, @Body EditNewPoolGoodsRequest request);

    @GET
    Observable<BApiDataEntity<ProductBrandResponse>> getBrandList(@Url String url, @Query("pageNo") String pageNo,
                                                                 @Query("pageSize") String pageSize);

    @GET
    Observable<ArrayList<ProductCategoryInfo>> getCategoryList(@Url String url, @Query("parentCategoryId") String categoryId);

    @GET
    Observable<BaseAppEntity<AuthStoreResponse>> getCategoryTree(@Url String url);

    @GET
    Observable<BApiDataEntity<PTProductResponse>> getPTProductList(@Url String url, @Query("pageNo") String pageNo,
                                                                  @Query("pageSize") String pageSize,
                                                                  @Query("category4Id") String category4Id,
                                                                  @Query("brandId") String brandId,
                                                                  @Query("keyWords") String keyWords);

    @GET
    Observable<BApiDataEntity2<NewProductListResponse>> getPoolGoodsList(@Url String url, @Query("poolid") String poolId);

    @GET
    Observable<BApiDataEntity2<NewProductListResponse>> getPoolProductList(@Url String url, @Query("poolid") String poolId);

    @GET
    Observable<BaseAppEntity<ProductListResponse>> getProductList(@Url String url, @Query("pageIndex") String pageIndex,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("keyWords") String keyWords);

    @GET
    Observable<BaseAppEntity<UnsalePoolGoodsResponse>> getUnsalePoolGoods(@Url String url,
                                                                          @Query("_platform_num") String platformNum,
                                                                          @Query("poolId") String poolId,
                                                                          @Query("storeIds") String storeIds);

    @POST
    Observable<BApiDataEntity<GarnoRexListModel>> searchGarnoRex(@Url String url, @Body SearchGarnoRexRequest request);

    @POST
    Observable<BaseAppEntity> updateSaleState(@Url String url, @Body List<SaleStateItem> items);
}
