/*
 * Wraps LinkReceiver so a deep link reaches handleDeepLink at most once per instance while the
 * shared LinkedME handle status stays set; subclasses supply the handling.
 */
package deeplink.link;

import androidx.annotation.Nullable;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.indexing.LMUniversalObject;
import com.microquation.linkedme.android.util.LinkProperties;

import torberio.params.DeepLinkCallback;

public abstract class SingleShotLinkListener implements LinkReceiver {
    private boolean handled = false;

    @Override
    public void onLinkReceived(@Nullable LMUniversalObject lmUniversalObject, @Nullable LinkProperties linkProperties, @Nullable DeepLinkCallback deepLinkCallback) {
        // Skips only when this instance has already handled a link and the shared SDK status is
        // still true; clearing either flag, through reset or through the SDK status, lets the next
        // link through.
        if (!handled || !LinkedME.getInstance().isHandleStatus()) {
            handleDeepLink(lmUniversalObject, linkProperties, deepLinkCallback);
            LinkedME.getInstance().setHandleStatus(true);
            handled = true;
        }
    }

    public abstract void handleDeepLink(@Nullable LMUniversalObject lmUniversalObject, @Nullable LinkProperties linkProperties, @Nullable DeepLinkCallback deepLinkCallback);

    public void reset() {
        handled = false;
    }
}
