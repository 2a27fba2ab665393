package api;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * App version check: the raw JSON of the version file.
 */
public interface UpdateApi {

    @GET
    Observable<String> checkVersion(@Url String url);
}
