/*
 * Retrofit service with three GET calls that take the full URL per call and decode the body as
 * versioned data, a plain string or a Gson JsonObject.
 */
package basicapi;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

import app.config4.VersionedData;

public interface BasicApi {

    @GET
    Observable<VersionedData> getDataModel(@Url String dataModel);

    @GET
    Observable<String> getText(@Url String textUrl);

    @GET
    Observable<JsonObject> getJson(@Url String jsonUrl);

}
