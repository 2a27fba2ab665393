/*
 * Three Retrofit POST calls, for traces, metrics and logs, each take the full target URL and a
 * prepared RequestBody and emit the parsed KibanaRespModel.
 */
package app.monitor;

import com.quarinex.kibana.KibanaRespModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UploadService {

    @POST
    Observable<KibanaRespModel> postTrace(@Url String url, @Body RequestBody body);

    @POST
    Observable<KibanaRespModel> postMetric(@Url String url, @Body RequestBody body);

    @POST
    Observable<KibanaRespModel> postLog(@Url String url, @Body RequestBody body);
}
