/*
 * Declares Retrofit endpoints for notice sessions, messages, the address book, organizations and
 * members. Each takes its address through @Url and returns an RxJava Observable of a response
 * envelope. GET calls send their parameters in the query, and form POSTs send a map of fields.
 */
package app.im;

import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.im.model.LSAddressBookModel;
import com.quarinex.im.model.LSMemberDetialsMode;
import com.quarinex.im.model.LSMemberModel;
import com.quarinex.im.model.LSMessage;
import com.quarinex.im.model.LSOrganizationModel;
import com.quarinex.im.model.NoticeSessionMsg;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ImApi {
    @GET Observable<BaseDataEntity6<List<NoticeSessionMsg>>> getNoticeSessions(@Url String url, @QueryMap Map<String, String> params);
    /**
     * The agentCode argument goes out under the query key appCode.
     */
    @GET Observable<BaseDataEntity3<List<LSMessage>>> getMessages(@Url String url, @Query("customerId") String customerId, @Query("appCode") String agentCode);
    @GET Observable<BaseDataEntity3<LSAddressBookModel>> getAddressBook(@Url String url);
    /**
     * A POST with no body or fields, so only the address is sent.
     */
    @POST Observable<BaseDataEntity<List<LSOrganizationModel>>> getOrganizations(@Url String url);
    @FormUrlEncoded @POST Observable<BaseDataEntity<List<LSMemberModel>>> getMembers(@Url String url, @FieldMap Map<String,String> params);
    /**
     * Uses raw BaseDataEntity6 with no type argument, leaving the payload type open.
     */
    @GET Observable<BaseDataEntity6> getLsData(@Url String url, @QueryMap Map<String,String> params);
    @FormUrlEncoded @POST Observable<BaseDataEntity<LSMemberDetialsMode>> getMemberDetails(@Url String url, @FieldMap Map<String,String> params);
    /**
     * Same field-map form POST and member list result as getMembers.
     */
    @FormUrlEncoded @POST Observable<BaseDataEntity<List<LSMemberModel>>> searchMembers(@Url String url, @FieldMap Map<String,String> params);
}
