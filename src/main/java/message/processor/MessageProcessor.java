package message.processor;

import android.content.Context;

import callback.MessageCallback;
import message.Message2;

/**
 * Handles one message for a context, reporting results through the given callback.
 */
public interface MessageProcessor {

    void process(Context context, Message2 message, MessageCallback callback);
}
