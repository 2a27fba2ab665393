package service;

import com.quarinex.component.function.net.KWKeepRespModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Loads a shop page's CMS data for the preview: the published page, or the page in use by the
 * merchant.
 */
public interface CmsService {

    @GET
    Observable<KWKeepRespModel> fetch(@Url String url);

    @GET
    Observable<KWKeepRespModel> fetchCurrent(@Url String url, @Query("_platform_num") String platformNum);
}
