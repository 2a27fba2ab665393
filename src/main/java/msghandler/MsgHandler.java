package msghandler;

import android.content.Context;

import com.quarinex.component.remindmsg.local.IMsg;

/**
 * Handles a reminder message when it comes due; a message without one is only shown.
 */
public interface MsgHandler {
    void handle(Context context, IMsg msg);
}
