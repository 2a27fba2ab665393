/*
 * Deprecated client that issues a GET to a host's upload path with app and source parameters
 * through ApiClientImpl.get.
 */
package video.upload;

import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.internal.ApiClientImpl;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class VideoUploadApi extends ApiClientImpl {

    public void uploadVideo(String baseUrl, String appId, String sauceNo, HttpClient.Callback2 callback) {

        Map<String, String> params = new HashMap<>();
        params.put("app", appId);
        params.put("source", sauceNo);

        get(String.format("http://%s/vvideo/upload", baseUrl), params, callback);
    }

}
