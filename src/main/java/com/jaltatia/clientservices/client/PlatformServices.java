/*
 * Interface through which platform facilities are supplied. Alarms are set by interval and
 * cancelled by a long handle, and wake locks are acquired by requester name and released by
 * handle. Alarm and wake-lock usage data is returned and reset in one call.
 */
package com.jaltatia.clientservices.client;

import com.jaltatia.clientservices.base.AlarmUsageData;
import com.jaltatia.clientservices.base.WakeLockUsageData;

public interface PlatformServices {
    void cancelAlarm(long alarmHandle);
    void cleanup();
    AlarmUsageData getAndResetAlarmUsageData();
    WakeLockUsageData getAndResetWakeLockUsageData();
    long getTime();
    long getWakeLock(String requesterName);
    void logPlatformCpuWakeLockDataDetails();
    void onAlarmFired(long alarmHandle);
    void releaseWakeLock(long wakeLockHandle);
    void reportDelays(long latency, long latencyStddev, long diffLatency, long processingTime);
    long setAlarm(long timerInterval);
    void setWakeLockReleaseDelay(int wakeLockReleaseDelay);
}
