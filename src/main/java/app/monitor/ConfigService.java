/*
 * Declares a Retrofit GET call that downloads a CcsConfigRespModel from a URL the caller passes
 * whole.
 */
package app.monitor;

import com.quarinex.kibana.CcsConfigRespModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ConfigService {
    @GET
    Observable<CcsConfigRespModel> fetchConfig(@Url String url);
}
