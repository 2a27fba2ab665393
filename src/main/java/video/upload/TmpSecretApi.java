/*
 * Retrofit GET returning a temp-secret response for an app code and target.
 */
package video.upload;

import com.quarinex.component.function.net.host.ServerHostResolver;
import com.quarinex.fileupdownload.http.KWUpDownloadTmpSecretResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TmpSecretApi {

    /**
     * Computed once, when the interface initializes, from the resolved backend host plus a fixed
     * path.
     */
    String TMP_SECRET_URL = ServerHostResolver.getBackendHost("") + "platform-ims/picService/getTmpSecret";

    @GET
    Observable<KWUpDownloadTmpSecretResponse> getTmpSecret(@Url String url, @Query("appCode") String appCode, @Query("target") String target);

}
