/*
 * Retrofit GET for any URL whose body is streamed rather than buffered in memory, returned as an
 * Observable.
 */
package app.net.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface StreamDownloadApi {

    @Streaming
    @GET
    Observable<ResponseBody> downloadStream(@Url String url);

}
