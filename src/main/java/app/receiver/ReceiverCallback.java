/*
 * Receives each broadcast along with a wrapper for controlling its abort state.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;

public interface ReceiverCallback {
    void onReceive(Context context, Intent intent, BroadcastReceiverWrapper wrapper);
}
