package app.push2;

import pushcallback.PushCallback;
import pushclient.PushClient;

public abstract class PushHolder {

    /**
     * Shared static handler with no synchronization. Whoever sets it is the only owner.
     */
    public static PushClient pushHandler;

    /**
     * Receives the vendor tokens of the Xiaomi and Huawei receivers; null until the app sets one.
     */
    public static PushCallback callback;
}
