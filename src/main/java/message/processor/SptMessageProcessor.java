package message.processor;

import android.content.Context;

import callback.MessageCallback;
import logging.Logger;
import message.Message2;
import message.SptMessage;

/**
 * Handles messages whose type code is 4105. It logs each non-null message, casts it to SptMessage
 * and forwards it to onSptMessage when a callback is given. Other types are logged and dropped.
 */
public final class SptMessageProcessor implements MessageProcessor {
    @Override
    public final void process(Context context, Message2 message2, MessageCallback callback) {
        if (message2 == null) return;
        Logger.debug("process--SptMessageProcessor--message:" + message2);

        if (message2.getType() == 4105) {
            SptMessage sptMessage = (SptMessage) message2;
            if (callback != null)
                callback.onSptMessage(context, sptMessage);
        }
    }
}
