package callback;

import android.content.Context;

import message.AppMessage;
import message.SptMessage;
import message.SptRecordMessage;

/**
 * Receives the messages the message processors pass on, one method per kind.
 */
public interface MessageCallback {

    void onAppMessage(Context context, AppMessage message);

    void onSptMessage(Context context, SptMessage message);

    void onSptRecordMessage(Context context, SptRecordMessage message);
}
