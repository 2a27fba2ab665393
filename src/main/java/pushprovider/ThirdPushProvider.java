package pushprovider;

import android.content.Context;

/**
 * A vendor push channel (Umeng, Xiaomi, Huawei, OPPO) held by the push client.
 */
public interface ThirdPushProvider {

    /**
     * Registers with the vendor; the token comes back through the vendor's callback.
     */
    void register(Context context);

    void setDebug(boolean debug);

    /**
     * Called when the app starts an activity.
     */
    void start(Context context);

    /**
     * The vendor token, or null when the channel keeps none.
     */
    String getToken();
}
