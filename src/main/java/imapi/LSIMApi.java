package imapi;

import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.im.model.LSAddressBookModel;
import com.quarinex.im.model.LSMessage;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Message box: the employee's message list (one row per message kind) and the switch that shows
 * the address-book entry.
 */
public interface LSIMApi {

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity3<List<LSMessage>>> getMessageList(@Url String url, @Field("customerId") String customerId, @Field("appCode") String appCode);

    @GET
    Observable<BaseDataEntity3<LSAddressBookModel>> getAddressBook(@Url String url);
}
