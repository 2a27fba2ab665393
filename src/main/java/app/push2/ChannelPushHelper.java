/*
 * Starts a push provider only when the tag ends with channel and the detected push channel is 5 or
 * 3. Channel 3 also sets the audio-only flag before init. A null tag, any other tag or another
 * channel leaves everything untouched.
 */
package app.push2;

import android.content.Context;

import com.quarinex.thirdpush.umengpush.UmengPushProvider;

import push.PushVendorDetector;

public class ChannelPushHelper {

    public static void handleChannelPush(Context context, String mTag, boolean callbackEnabled) {

        // endsWith is case-sensitive: push_channel passes, while channel_push and push_Channel do
        // not.
        if (mTag != null && mTag.endsWith("channel")) {
            if (PushVendorDetector.getPushChannel(context) == 5) {
                UmengPushProvider umengPushProvider = new UmengPushProvider();
                umengPushProvider.init(context);
                umengPushProvider.setEnabled(callbackEnabled);
            } else if (PushVendorDetector.getPushChannel(context) == 3) {
                UmengPushProvider umengPushProvider = new UmengPushProvider();
                umengPushProvider.setONLY_USE_AUDIO(true);
                umengPushProvider.init(context);
                umengPushProvider.setEnabled(callbackEnabled);
            }
        }
    }

}
