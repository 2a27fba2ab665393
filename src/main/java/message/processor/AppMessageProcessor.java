/*
 * Handles messages whose type code is 4098. It logs each non-null message, casts it to AppMessage
 * and forwards it to onAppMessage when a callback is given. The cast assumes every type-4098
 * message is an AppMessage.
 */
package message.processor;

import android.content.Context;

import callback.MessageCallback;
import logging.Logger;
import message.AppMessage;
import message.Message2;

public final class AppMessageProcessor implements MessageProcessor {
    @Override
    public final void process(Context context, Message2 message2, MessageCallback callback) {
        if (message2 == null) return;
        Logger.debug("process--AppMessageProcessor--message:" + message2);

        if (message2.getType() == 4098) {
            AppMessage appMessage = (AppMessage) message2;
            if (callback != null)
                callback.onAppMessage(context, appMessage);
        }
    }
}
