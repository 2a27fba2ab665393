/*
 * Each method is a Retrofit GET that takes its full address from the url argument and adds type as
 * a query parameter. The body is parsed into BaseDataEntity3 wrapping that method's link response
 * model.
 */
package decorationapi;

import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.decoration.editer.model.DecorationShortCutLinkResponse;
import com.quarinex.decoration.editer.model.DecorationNaviLinkResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Link lists offered by the navigation and shortcut module editors.
 */
public interface DecorationApi {

    @GET
    Observable<BaseDataEntity3<DecorationShortCutLinkResponse>> getShortCutLinks(@Url String url, @Query("type") String type);

    @GET
    Observable<BaseDataEntity3<DecorationNaviLinkResponse>> getNaviLinks(@Url String url, @Query("type") String type);
}
