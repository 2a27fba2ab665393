/*
 * One Retrofit POST of a prebuilt OkHttp body to a caller-given url, parsed as ReportResult.
 */
package report;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Error report upload.
 */
public interface ReportApi {
    @POST
    Observable<ReportResult> reportErrorData(@Url String url, @Body RequestBody body);
}
