package api;

import com.quarinex.component.function.net.KWKeepRespModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Loads a template page's stored data for the editor.
 */
public interface DecorationService {

    @GET
    Observable<KWKeepRespModel> getTemplatePage(@Url String url, @Query("_platform_num") String platformNum);
}
