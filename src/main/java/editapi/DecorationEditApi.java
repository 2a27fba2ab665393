package editapi;

import com.quarinex.common.model.BApiDataEntity2;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Product-pool lookup of the template editor: pool id to pool data.
 */
public interface DecorationEditApi {

    @GET
    Observable<BApiDataEntity2<Map<String, String>>> queryPools(@Url String url, @Query("poolid") String poolId,
                                                                @Query("_platform_num") String platformNum);
}
