/*
 * Retrofit interface whose two methods both POST a request body to a caller-supplied URL and
 * return the tracker response as an Observable.
 */
package app.tracker.api;

import com.quarinex.statistics.bean.TrackerRespModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TrackerApi {

    @POST
    Observable<TrackerRespModel> sendTrackerEvents(@Url String url, @Body RequestBody body);

    @POST
    Observable<TrackerRespModel> sendTrackerBatch(@Url String url, @Body RequestBody body);
}
