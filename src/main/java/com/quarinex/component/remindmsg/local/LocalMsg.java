/*
 * Msg plus the alarm time and interval that ILocalMsg needs. Both values default to 0 and are
 * returned as stored.
 */
package com.quarinex.component.remindmsg.local;

public class LocalMsg extends Msg implements ILocalMsg {

    private long alarmTime;
    private long alarmInterval;

    /**
     * ILocalMsg has no interval setter; this is the only one.
     */
    public void setAlarmInterval(long alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    @Override
    public long getAlarmTime() {
        return alarmTime;
    }

    @Override
    public long getIntervalMillis() {
        return alarmInterval;
    }

    @Override
    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }
}
