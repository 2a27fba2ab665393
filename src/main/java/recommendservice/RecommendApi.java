/*
 * Declares one Retrofit GET call: the caller passes the full url, and the map's entries become the
 * query string.
 */
package recommendservice;

import com.quarinex.component.view.recommend.RecommendRespModel;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Product recommendation service.
 */
public interface RecommendApi {
    @GET
    Observable<RecommendRespModel> recommend(@Url String url, @QueryMap Map<String, String> params);
}
