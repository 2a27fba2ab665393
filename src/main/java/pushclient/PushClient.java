package pushclient;

import android.content.Context;

import com.quarinex.kidpush.model.KidPushResponse;

import java.util.List;

import pushprovider.ThirdPushProvider;

/**
 * The app's push client: user and token updates for the push service, the vendor channels, and
 * the handling of received pushes (notification, click, speak check).
 */
public interface PushClient {

    void setUid(String uid);

    /**
     * Starts every registered vendor channel.
     */
    void startThirdPush(Context context);

    void setThirdToken(String thirdToken, int thirdTokenType);

    void setHttps(boolean https);

    /**
     * A clicked push: reports the click and hands the push to the app's callback.
     */
    void handleMessage(int notifyId, Context context, KidPushResponse response);

    void setVoipToken(String voipToken);

    /**
     * Whether a push with this sound and app info is to be spoken.
     */
    boolean enablePushSpeak(String className, String methodName);

    /**
     * Shows a received push as a notification.
     */
    void notifyMessage(KidPushResponse pushMsg, int messageId);

    List<ThirdPushProvider> getThirdPushList();
}
