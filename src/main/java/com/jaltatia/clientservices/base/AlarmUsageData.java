/*
 * An immutable record of four alarm counters, set once in the constructor and read through public
 * final fields. It does no checking, so negative or inconsistent counts are stored unchanged.
 */
package com.jaltatia.clientservices.base;

/**
 * Alarm usage counted by the platform services since the last report.
 */
public class AlarmUsageData {

    public final int activeAlarmCount;
    public final int setAlarmCount;
    public final int cancelAlarmCount;
    public final int alarmExpiredCount;

    public AlarmUsageData(int activeAlarmCount, int setAlarmCount, int cancelAlarmCount, int alarmExpiredCount) {
        this.activeAlarmCount = activeAlarmCount;
        this.setAlarmCount = setAlarmCount;
        this.cancelAlarmCount = cancelAlarmCount;
        this.alarmExpiredCount = alarmExpiredCount;
    }
}
