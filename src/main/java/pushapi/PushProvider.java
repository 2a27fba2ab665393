/*
 * Adapts channels written with init/onActivityStart/setEnabled to ThirdPushProvider through
 * default methods, leaving getToken to implement.
 */
package pushapi;

import android.content.Context;

import pushprovider.ThirdPushProvider;

/**
 * A vendor channel written with init/onActivityStart/setEnabled (Umeng, OPPO).
 */
public interface PushProvider extends ThirdPushProvider {

    void onActivityStart(Context context);

    void init(Context context);

    void setEnabled(boolean enabled);

    @Override
    default void register(Context context) {
        init(context);
    }

    @Override
    default void setDebug(boolean debug) {
        // The debug flag passes unchanged as the enabled flag.
        setEnabled(debug);
    }

    @Override
    default void start(Context context) {
        onActivityStart(context);
    }
}
