/*
 * Base for deep-link listeners; both hooks do nothing by default, so subclasses override only what
 * they need.
 */
package deeplink.link;

import android.content.Intent;

import com.microquation.linkedme.android.util.LinkProperties;

import torberio.params.DeepLinkCallback;

public abstract class DeepLinkListener {

    public void onLinkProperties(LinkProperties linkProperties) {
    }

    public void handleIntent(Intent intent, DeepLinkCallback callback) {
    }
}
