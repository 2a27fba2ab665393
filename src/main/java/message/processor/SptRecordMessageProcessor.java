package message.processor;

import android.content.Context;

import callback.MessageCallback;
import logging.Logger;
import message.Message2;
import message.SptRecordMessage;

/**
 * Handles messages whose type code is 4103. It logs each non-null message, casts it to
 * SptRecordMessage and passes it to onSptRecordMessage when a callback exists. Messages of other
 * types are logged only.
 */
public final class SptRecordMessageProcessor implements MessageProcessor {
    @Override
    public final void process(Context context, Message2 message2, MessageCallback callback) {
        if (message2 == null) return;
        Logger.debug("process--SptMessageProcessor--message:" + message2);

        if (message2.getType() == 4103) {
            SptRecordMessage sptMessage = (SptRecordMessage) message2;
            if (callback != null)
                callback.onSptRecordMessage(context, sptMessage);
        }
    }
}
