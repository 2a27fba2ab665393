/*
 * Adds to IMsg a type setter and accessors for the alarm time and interval.
 */
package com.quarinex.component.remindmsg.local;

public interface ILocalMsg extends IMsg {

    void setType(String alarmType);

    long getAlarmTime();

    void setAlarmTime(long alarmTimeSec);

    long getIntervalMillis();
}
