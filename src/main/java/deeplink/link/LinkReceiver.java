/*
 * Single-method contract for receiving a LinkedME deep link; the universal object, link properties
 * and callback are each annotated nullable, so implementations must check them.
 */
package deeplink.link;

import androidx.annotation.Nullable;

import com.microquation.linkedme.android.indexing.LMUniversalObject;
import com.microquation.linkedme.android.util.LinkProperties;

import torberio.params.DeepLinkCallback;

public interface LinkReceiver {

    void onLinkReceived(@Nullable LMUniversalObject lmUniversalObject,
                        @Nullable LinkProperties linkProperties,
                        @Nullable DeepLinkCallback deepLinkCallback);

}
