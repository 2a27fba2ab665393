/*
 * Retrofit GET that fetches merchant info by platform number from a caller-supplied URL, returned
 * as an RxJava Observable.
 */
package merchant.info;

import com.daldenia.component.busi.api.model.MerChantInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MerchantInfoApi {


    @GET()
    Observable<MerChantInfoResponse> getMerchantInfo(@Url String url, @Query("_platform_num") String _platform_num);




}
