/*
 * Wraps a BroadcastReceiver and exposes only its abort-flag operations, so callbacks can abort,
 * clear or check an ordered broadcast's abort state.
 */
package app.receiver;

import android.content.BroadcastReceiver;

public class BroadcastReceiverWrapper {
    private final BroadcastReceiver receiver;

    private BroadcastReceiverWrapper(BroadcastReceiver receiver){
        this.receiver = receiver;
    }

    /**
     * The only way to create an instance, since the constructor is private.
     */
    public static BroadcastReceiverWrapper of(BroadcastReceiver receiver) {
        return new BroadcastReceiverWrapper(receiver);
    }

    public void abort() {
        receiver.abortBroadcast();
    }

    public void clearAbort() {
        receiver.clearAbortBroadcast();
    }

    public boolean getAbortBroadcast() {
        return receiver.getAbortBroadcast();
    }
}
