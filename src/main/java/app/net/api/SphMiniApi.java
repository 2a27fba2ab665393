/*
 * Retrofit interface that sends a GET to a caller-supplied URL with three query parameters and
 * returns the parsed model as an RxJava Observable.
 */
package app.net.api;

import com.quarinex.kwmoduleshare.model.SPHMiniModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SphMiniApi {


    @GET
    Observable<SPHMiniModel> getSphMiniInfo(@Url String url, @Query("_platform_num") String _platform_num, @Query("type") String type, @Query("withpublic") String withpublic);
}
