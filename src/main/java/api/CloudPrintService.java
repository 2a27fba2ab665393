/*
 * A Retrofit interface for three cloud-printer calls, each a form-encoded POST to a
 * caller-supplied address. Each returns an Observable of BaseEvlaTraDataEntity wrapping a String,
 * a PrinterStatusModel or a list of EvlaTraBrandModel.
 */
package api;

import com.quarinex.cloudprinter.base.BaseEvlaTraDataEntity;
import com.quarinex.cloudprinter.model.EvlaTraBrandModel;
import com.quarinex.cloudprinter.model.PrinterStatusModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Calls of the cloud printer service: the form fields are pid, time, sign and the JSON params.
 */
public interface CloudPrintService {

    @FormUrlEncoded
    @POST
    Observable<BaseEvlaTraDataEntity<String>> bindCloudPrinter(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<BaseEvlaTraDataEntity<PrinterStatusModel>> getCloudPrinterStatus(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<BaseEvlaTraDataEntity<List<EvlaTraBrandModel>>> getDeviceProducers(@Url String url, @FieldMap Map<String, String> params);
}
