/*
 * Three Retrofit POSTs; each sends the caller's map as url-encoded form fields to the url the
 * caller passes.
 */
package service;

import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.im.model.LSMemberModel;
import com.quarinex.im.model.NoticeSessionMsg;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Message centre: employees found by name, notices of one message type and marking them read.
 */
public interface MsgApi {

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity<List<LSMemberModel>>> searchEmployees(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Notices arrive in BaseDataEntity6, the same wrapper markRead uses.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity6<List<NoticeSessionMsg>>> getNotices(@Url String url, @FieldMap Map<String, String> params);

    /**
     * The payload is typed Object, so only the wrapper's own fields come back typed.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity6<Object>> markRead(@Url String url, @FieldMap Map<String, String> params);
}
