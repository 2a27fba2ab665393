/*
 * A Retrofit interface with one GET for the whole organisation list and two form-encoded POSTs
 * whose fields come from a caller-built map. Each result arrives wrapped in BaseDataEntity inside
 * an Observable.
 */
package api;

import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.im.model.LSMemberDetialsMode;
import com.quarinex.im.model.LSMemberModel;
import com.quarinex.im.model.LSOrganizationModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Address book of the merchant's staff: the organisation tree, the employees of a department and
 * one employee's card.
 */
public interface EmployeeApi {

    @GET
    Observable<BaseDataEntity<List<LSOrganizationModel>>> getOrganizations(@Url String url);

    /**
     * Every map entry becomes one form field; the caller decides which keys select the department
     * or employee.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity<List<LSMemberModel>>> getMembers(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity<LSMemberDetialsMode>> getMemberDetail(@Url String url, @FieldMap Map<String, String> params);
}
