/*
 * Retrofit interface with three GET calls to caller-supplied URLs; each wraps its result model in
 * a different response envelope and returns it as an Observable.
 */
package app.workbench.api;

import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.net.bean.AppBean4Cms;
import com.quarinex.workbench.model.MemberOpsResponse;
import com.quarinex.workbench.model.OpportunityResultResponse;
import com.quarinex.workbench.model.RulesDetailsModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OpportunityApi {

    /**
     * Despite its name, region is the full request URL, and message is sent as the empCode query
     * parameter.
     */
    @GET
    Observable<BaseAppEntity<OpportunityResultResponse>> getOpportunityResult(@Url String region, @Query("empCode") String message);

    @GET
    Observable<AppBean4Cms<MemberOpsResponse>> getMemberOpsInfo(@Url String region);

    @GET
    Observable<BaseDataEntity3<RulesDetailsModel>> getRulesDetails(@Url String region);

}
