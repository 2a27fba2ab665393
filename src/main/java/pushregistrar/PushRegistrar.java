/*
 * Adapts channels written with setLogEnabled/onActivityStart to ThirdPushProvider; register and
 * getToken stay with the implementer.
 */
package pushregistrar;

import android.content.Context;

import pushprovider.ThirdPushProvider;

/**
 * A vendor channel written with register/onActivityStart/setLogEnabled (Xiaomi).
 */
public interface PushRegistrar extends ThirdPushProvider {

    void setLogEnabled(boolean enable);

    void onActivityStart(Context context);

    @Override
    default void setDebug(boolean debug) {
        // Debug mode maps straight to vendor logging.
        setLogEnabled(debug);
    }

    @Override
    default void start(Context context) {
        onActivityStart(context);
    }
}
