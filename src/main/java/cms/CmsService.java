package cms;

import com.quarinex.component.function.net.KWKeepRespModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Fetches a CMS page's JSON; the raw body is kept so the page parser reads the text itself.
 */
public interface CmsService {

    @GET
    Observable<KWKeepRespModel> fetchPage(@Url String url);
}
