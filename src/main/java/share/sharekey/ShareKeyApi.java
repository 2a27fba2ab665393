/*
 * Retrofit declaration that POSTs a share-key request body to a caller-supplied URL and emits the
 * wrapped share-key response through an RxJava Observable.
 */
package share.sharekey;

import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.share.sharekey.ShareKeyRequest;
import com.quarinex.common.share.sharekey.ShareKeyResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ShareKeyApi {
    @POST
    Observable<BaseAppEntity<ShareKeyResponse>> fetchShareKey(@Url String url, @Body ShareKeyRequest request);
}
