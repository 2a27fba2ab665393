package evlatra;

import com.quarinex.cloudprinter.base.BaseEvlaTraDataEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The cloud label printer service: the form fields are pid, time, sign and the JSON params.
 */
public interface EvlaTraApi {

    @FormUrlEncoded
    @POST
    Observable<BaseEvlaTraDataEntity<String>> submitEvlaTraTask(@Url String url, @FieldMap Map<String, String> params);
}
