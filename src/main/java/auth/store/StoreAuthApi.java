/*
 * Retrofit service with one form-encoded POST. The full path comes with each call through @Url and
 * the form fields come from the map. The wrapped response arrives as an RxJava Observable.
 */
package auth.store;

import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.setstore.model.AuthStoreModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface StoreAuthApi {


    @FormUrlEncoded
    @POST
    Observable<BaseAppEntity<AuthStoreModel>> postAuthStore(
            @Url String path,
            @FieldMap Map<String, String> map
    );
}
