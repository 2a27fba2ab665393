/*
 * Operations of a local-message scheduler: add, check and remove by two strings, and schedule by
 * time of day or by full date. EmptyLocalMsgScheduler implements each of them as a no-op.
 */
package com.quarinex.component.remindmsg.local;

import android.content.Context;

public interface LocalMsgScheduler {

    boolean addLocalMsg(ILocalMsg data);

    void removeLocalMsg(Context context, String protocol, String timeStamp);

    boolean hasLocalMsg(Context context, String protocol, String timeStamp);

    void scheduleDailyMsg(int hour, int minute, int second, int millisecond, ILocalMsg data);

    void scheduleMsgAt(int year, int month, int day, int hour, int min, int sec, int msec, ILocalMsg data);

}
