/*
 * Maps ThirdPushProvider onto init and setEnabled: setDebug forwards to setEnabled and start
 * forwards to init.
 */
package tg;

import android.content.Context;

import pushprovider.ThirdPushProvider;

/**
 * A vendor channel written with init/register/setEnabled (Huawei).
 */
public interface PushInitializer extends ThirdPushProvider {

    void init(Context context);

    void setEnabled(boolean enabled);

    @Override
    default void setDebug(boolean debug) {
        setEnabled(debug);
    }

    @Override
    default void start(Context context) {
        init(context);
    }
}
