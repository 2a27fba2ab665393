/*
 * Retrofit service whose calls all take the full URL from the caller: two form-encoded POSTs that
 * send field maps, a GET with three string query parameters, and a POST with a JSON body. Each
 * returns an RxJava Observable, so nothing is sent until it is subscribed.
 */
package app.print;

import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.lsgc.order.LSOrderListModel;
import com.quarinex.lsgc.order.LSOrderPrintEndcallModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PrintApi {
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity4<LSOrderListModel>> getOrderPrintList(@Url String url, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity4<LSOrderPrintEndcallModel>> getOrderPrintEndcall(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The three strings are appended as the lockName, expire and lockTimeout query parameters.
     */
    @GET
    Observable<BaseDataEntity3> getPrinterStatus(@Url String url, @Query("lockName") String lockName, @Query("expire") String time, @Query("lockTimeout") String waitTime);

    @POST
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseDataEntity3<String>> postPrintJson(@Url String url, @Body RequestBody params);

}
