/*
 * A LocalMsgScheduler that does nothing. Adding and lookups return false, and removal and both
 * scheduling calls return without any effect, so a caller holding it schedules nothing and sees
 * every message as absent.
 */
package com.quarinex.component.remindmsg;

import android.content.Context;

import com.quarinex.component.remindmsg.local.ILocalMsg;
import com.quarinex.component.remindmsg.local.LocalMsgScheduler;

public class EmptyLocalMsgScheduler implements LocalMsgScheduler {

    /**
     * Returning false tells the caller that the message was not added.
     */
    @Override
    public boolean addLocalMsg(ILocalMsg data) {
        return false;
    }

    @Override
    public void removeLocalMsg(Context context, String type, String msgId) {

    }

    @Override
    public boolean hasLocalMsg(Context context, String type, String msgId) {
        return false;
    }

    @Override
    public void scheduleDailyMsg(int hour, int minute, int second, int millisecond, ILocalMsg msg) {

    }

    @Override
    public void scheduleMsgAt(int year, int month, int day, int hour, int minute, int sec, int msec, ILocalMsg msg) {

    }
}
