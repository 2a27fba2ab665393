package recommend;

import android.text.TextUtils;

import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.internal.ApiClientImpl;
import com.quarinex.component.internal.Internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the product recommendations shown below the payment result.
 */
public class RecommendApiService extends ApiClientImpl {

    private static final String URL_RECOMMEND = "https://recommend.mall.example/recommendsvc/RmdInPayResult";

    /**
     * @param page  page number, from 0
     * @param psize items per page
     */
    public void getRecommend(int page, int psize, HttpClient.Callback2 callback) {
        Map<String, String> params = new HashMap<>(8);
        params.put("pagenum", String.valueOf(page));
        params.put("pagesize", String.valueOf(psize));
        Internal internal = Internal.getInstance();
        // The user is sent only when signed in; otherwise the request goes out anonymously.
        if (internal != null && internal.getAuthAccount() != null
                && !TextUtils.isEmpty(internal.getAuthAccount().getUid())
                && !TextUtils.isEmpty(internal.getAuthAccount().getToken())) {
            params.put("uid", internal.getAuthAccount().getUid());
            params.put("skey", internal.getAuthAccount().getToken());
        }
        params.put("source", "1");
        params.put("version", "v1");
        get(URL_RECOMMEND, params, callback);
    }
}
