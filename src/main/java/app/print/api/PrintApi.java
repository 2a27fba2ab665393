/*
 * Retrofit service that posts a print order as a form to a URL the caller supplies.
 */
package app.print.api;

import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.lsgc.ui.h5.service.PrintModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PrintApi {

    @POST
    @FormUrlEncoded
    Observable<BaseDataEntity4<PrintModel>> postPrintOrder(@Url String url, @FieldMap Map<String, String> map);

}
