package toolsapi;

import com.quarinex.common.model.BaseDataEntity2;
import com.quarinex.common.model.CMSBaseDataEntity;
import com.quarinex.component.function.net.KWKeepRespModel;
import com.quarinex.tool.model.LSB2BToolsModel;
import com.quarinex.tool.model.LSHotDefaultKeyModel;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Home tools: the CMS page of the tools tab, saving the user's chosen menus and the hot search
 * keys of the tool search, and the raw answer of the untreated-order count.
 */
public interface ToolsApi {

    @GET
    Observable<CMSBaseDataEntity<LSB2BToolsModel>> getCmsData(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity2> postMenuIds(@Url String url, @FieldMap Map<String, String> params);

    @GET
    Observable<CMSBaseDataEntity<LSHotDefaultKeyModel>> getHotKeyData(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<KWKeepRespModel> postForResponse(@Url String url, @FieldMap Map<String, String> params);
}
