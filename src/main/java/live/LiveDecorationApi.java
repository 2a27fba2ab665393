/*
 * Retrofit interface for live-room decoration. Every method takes the full address through @Url,
 * so the caller picks both host and path. Each method returns an RxJava Observable that sends the
 * request only when subscribed. Responses come in three different envelope types.
 */
package live;

import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.common.model.CMSBaseDataEntity;
import com.quarinex.decoration.live.model.LinkConvertResponse;
import com.quarinex.decoration.live.model.LiveDecorationRequestModel;
import com.quarinex.decoration.live.model.PageItemModel;
import com.quarinex.decoration.live.model.RoomDetailModel;
import com.quarinex.decoration.live.model.ZhiBoPeiZhiModel;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Live-room decoration endpoints: live config, room detail, link conversion, page list and saving
 * the room's goods slots.
 */
public interface LiveDecorationApi {

    @GET
    Observable<CMSBaseDataEntity<ZhiBoPeiZhiModel>> getZhiBoConfig(@Url String url);

    /**
     * The token is appended as a query parameter to the given address, for example "?token=abc".
     */
    @GET
    Observable<BaseDataEntity3<RoomDetailModel>> getRoomDetail(@Url String url, @Query("token") String token);

    /**
     * Retrofit's configured converter serializes the page item into the request body.
     */
    @POST
    Observable<BaseDataEntity6<LinkConvertResponse>> convertLink(@Url String url, @Body PageItemModel item);

    @GET
    Observable<BaseDataEntity6<List<PageItemModel>>> getPageItems(@Url String url, @Query("type") String type);

    /**
     * Uses the raw BaseDataEntity3 type, so the response payload is not typed.
     */
    @POST
    Observable<BaseDataEntity3> updateDecoration(@Url String url, @Body LiveDecorationRequestModel model);
}
