/*
 * Retrofit service that GETs any per-call URL, emitting the result as a String.
 */
package network2;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RawApi {

    @GET
    Observable<String> fetch(@Url String url);


}
