/*
 * Declares one Retrofit POST that sends the map's entries as url-encoded form fields to whatever
 * url the caller passes.
 */
package remote;

import com.quarinex.common.model.BaseDataEntity3;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Feedback service of the comment screen.
 */
public interface Api {

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity3> submit(@Url String url, @FieldMap Map<String, String> params);
}
