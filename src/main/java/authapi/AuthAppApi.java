/*
 * Retrofit interface that posts form-encoded parameters to an address given on each call and
 * returns the app info as an RxJava Observable.
 */
package authapi;

import com.quarinex.common.authapp.AuthAppModel;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Mini-program app info of the platform.
 */
public interface AuthAppApi {

    @FormUrlEncoded
    @POST
    Observable<AuthAppModel> queryAuthApp(@Url String url, @FieldMap Map<String, String> params);
}
