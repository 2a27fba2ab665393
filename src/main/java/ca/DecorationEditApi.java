/*
 * Retrofit interface for the goods editor. It edits a product pool with a JSON body, lists
 * products with a query map, and fetches pool goods that are not on sale. Each address is passed
 * on the call, and each reply arrives wrapped in BaseAppEntity through an RxJava Observable.
 */
package ca;

import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.decoration.editer.model.AddGarnoRexResponse;
import com.quarinex.decoration.editer.model.EditPoolGoodsRequest;
import com.quarinex.decoration.editer.model.ProductListResponse;
import com.quarinex.decoration.editer.model.UnsalePoolGoodsResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Product and product-pool endpoints used by the goods module editor.
 */
public interface DecorationEditApi {

    @POST
    Observable<BaseAppEntity<AddGarnoRexResponse>> editPoolGoods(@Url String url, @Body EditPoolGoodsRequest request);

    @GET
    Observable<BaseAppEntity<ProductListResponse>> getProductList(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The platform number, pool id and store ids go into the query string under the names shown.
     */
    @GET
    Observable<BaseAppEntity<UnsalePoolGoodsResponse>> getUnsalePoolGoods(@Url String url,
                                                                          @Query("_platform_num") String platformNum,
                                                                          @Query("poolId") String poolId,
                                                                          @Query("storeIds") String storeIds);
}
