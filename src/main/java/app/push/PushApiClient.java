/*
 * Builds parameter maps for three push-service calls and sends each through the inherited get
 * helper after passing the target URL through BackendUrlSetting.resolve. Integer channels are sent
 * as decimal strings.
 */
package app.push;

import android.text.TextUtils;

import com.quarinex.component.function.net.SimpleCallback;
import com.quarinex.component.function.net.host.BackendUrlSetting;
import com.quarinex.component.internal.ApiClientImpl;

import java.util.HashMap;
import java.util.Map;

import config.PushConstants;

public class PushApiClient extends ApiClientImpl {
    /**
     * Subscription always reports the device type fixed in PushConstants rather than one from the
     * caller.
     */
    public void postSubscribeTask(String deviceToken, String taskCode, int channel, SimpleCallback callback) {
        Map<String, String> param = new HashMap<>();
        param.put("deviceToken", deviceToken);
        param.put("taskCode", taskCode);
        param.put("channel", channel + "");
        param.put("deviceType", PushConstants.DEVICE_TYPE);
        get(BackendUrlSetting.resolve(PushConstants.SUBSCRIBE_TASK_URL), param, callback);
    }

    public void postRegisterDevice(String deviceToken, String customerId, String deviceType, String appName, String proToken, String voipToken, int channel, SimpleCallback callback) {
        Map<String, String> param = new HashMap<>();
        param.put("deviceToken", deviceToken);
        param.put("customerId", customerId);
        param.put("deviceType", deviceType);
        param.put("appName", appName);
        // The vendor fields are added only when proToken is non-empty. voipToken is sent only
        // together with it, and the channel number goes out under deviceManufacturer.
        if (!TextUtils.isEmpty(proToken)) {
            param.put("proToken", proToken);
            param.put("deviceManufacturer", channel + "");
            param.put("voipToken",voipToken);
        }
        get(BackendUrlSetting.resolve(PushConstants.REGISTER_DEVICE_URL), param, callback);
    }

    /**
     * Unlike the other two calls, the receive endpoint is a literal URL here instead of a
     * PushConstants entry.
     */
    public void postReceiveTarget(String taskCode, String deviceToken, int channel, SimpleCallback callback) {
        Map<String, String> param = new HashMap<>();
        param.put("taskCode", taskCode);
        param.put("deviceToken", deviceToken);
        param.put("channel", channel + "");
        get(BackendUrlSetting.resolve("https://push.example/msgcloud/app/target/receive.do"), param, callback);
    }

}
