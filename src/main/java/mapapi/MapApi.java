package mapapi;

import com.daldenia.component.location.model.AppTencentPoiContent;
import com.daldenia.component.location.model.AppTencentPoiSearchContent;
import com.daldenia.component.location.tencent.AppLocationTencentDistrictContent;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Tencent map web service (place search, district list, reverse geocoding). Values that need it
 * (the keyword) are already URL-encoded by the caller.
 */
public interface MapApi {

    @GET
    Observable<AppTencentPoiSearchContent> searchPlace(@Url String url, @QueryMap(encoded = true) Map<String, Object> params);

    @GET
    Observable<AppLocationTencentDistrictContent> districtList(@Url String url, @QueryMap(encoded = true) Map<String, Object> params);

    @GET
    Observable<AppTencentPoiContent> geocode(@Url String url, @QueryMap(encoded = true) Map<String, Object> params);
}
