/*
 * Requests the unread message count for the logged-in employee. It fills a query map and hands it,
 * with the caller's callback, to the inherited get helper.
 */
package app.mine.api;

import androidx.collection.ArrayMap;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.internal.ApiClientImpl;

public class UnreadMsgCountRequest extends ApiClientImpl {

    public void fetchUnreadMsgCount(HttpClient.Callback2 callback, String appCode, boolean isInterceptor) {
        //获取未读消息数
        String url = HostUrls.BaseHosts.appHost + "bapi/czyl-msg-api/msgAuthorBapi/getUnreadMsgCount.do";
        // Stays an empty string when no login info is cached, so the request is still sent, just
        // without an id.
        String customerId = "";
        if(LoginSessionCache.getInstance().getLsLoginInfoModel() != null){
            customerId = LoginSessionCache.getInstance().getLsLoginInfoModel().getEmpId();
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("customerId", customerId);
        params.put("appCode", appCode);
        params.put("version", "1");
        // Concatenating with an empty string sends the boolean as the text true or false.
        params.put("isInterceptor", isInterceptor + "");
        get(url, params, callback);
    }

}
