/*
 * Retrofit service whose GET calls take the full request URL from the caller and emit the parsed
 * response as an RxJava Observable.
 */
package app.api;

import com.quarinex.component.function.net.KWKeepRespModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Observable<KWKeepRespModel> getByUrl(@Url String url);

    /**
     * Like getByUrl, but Retrofit appends the plateform argument to the URL as the platform query
     * parameter.
     */
    @GET
    Observable<KWKeepRespModel> getByUrlAndPlatform(@Url String url, @Query("platform") String plateform);

}
