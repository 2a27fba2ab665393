/*
 * Callback delivering a URL string together with a DeepLinkCallback.
 */
package deeplink.link;

import torberio.params.DeepLinkCallback;

public interface UrlCallback {
    void onResult(String url, DeepLinkCallback deepLinkCallback);
}
