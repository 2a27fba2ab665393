package com.jaltatia.clientservices.base;

/**
 * Wake lock usage counted by the platform services since the last report.
 */
public class WakeLockUsageData {

    public final int acquiredWakeLocks;
    public final int acquireCount;
    public final int releaseCount;
    public final int segmentCount;
    /** Time a lock was held in the period, in milliseconds. */
    public final int cumulativeTime;
    public final int utilizationInPercent;

    public WakeLockUsageData(int acquiredWakeLocks, int acquireCount, int releaseCount, int segmentCount,
                             int cumulativeTime, int utilizationInPercent) {
        this.acquiredWakeLocks = acquiredWakeLocks;
        this.acquireCount = acquireCount;
        this.releaseCount = releaseCount;
        this.segmentCount = segmentCount;
        this.cumulativeTime = cumulativeTime;
        this.utilizationInPercent = utilizationInPercent;
    }
}
