/*
 * Callback handing a JSON object plus a DeepLinkCallback to one receiver.
 */
package deeplink.link;

import org.json.JSONObject;

import torberio.params.DeepLinkCallback;

public interface JsonCallback {
    void onJsonResult(JSONObject json, DeepLinkCallback deepLinkCallback);
}
