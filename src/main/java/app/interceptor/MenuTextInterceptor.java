/*
 * Rewrites response bodies from three menu and task endpoints, swapping a fixed role label for the
 * employee title held in the login session cache. The request always runs first, and responses
 * from other URLs, or sent while no title is cached, come back untouched.
 */
package app.interceptor;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.router.util.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MenuTextInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        String url = request.url().toString();

        if (!(url.contains("getUserMenuByTab.do") || url.contains("aggTabCountByUId.do") || url.contains("queryMyTask.do"))) {
            return response;
        }

        if (TextUtils.isEmpty(LoginSessionCache.getInstance().getEmployeeTitle())) {
            return response;
        }

        // Reading the bytes consumes the original body, which is why a new body is built below;
        // the text is decoded with the platform default charset.
        String body = new String(response.body().bytes());

        // Replace the default role label with the employee's configured title.
        body = body.replaceAll("导购", LoginSessionCache.getInstance().getEmployeeTitle());

        ResponseBody newResponseBody = ResponseBody.create(response.body().contentType(), body);

        return response.newBuilder().body(newResponseBody).build();
    }
}
