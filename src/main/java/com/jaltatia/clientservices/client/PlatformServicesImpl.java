package com.jaltatia.clientservices.client;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;

import com.jaltatia.clientservices.base.AlarmUsageData;
import com.jaltatia.clientservices.base.WakeLockUsageData;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Bridges timers and wake locks to Android. Alarms use AlarmManager with one reusable
 * PendingIntent per handle. Wake locks all share one partial PowerManager wake lock. Counters feed
 * the get-and-reset usage reports.
 */
class PlatformServicesImpl implements PlatformServices {
    public static final int DEFAULT_WAKE_LOCK_RELEASE_DELAY = 25;

    private static final String TAG = "PlatformServicesImpl";
    private static final boolean DEBUG_WAKE = false;

    private static final String ALARM_ACTION_NAME = "JaltatiaClientServices.PLATFORM_SERVICES_ALARM";

    /**
     * Wake lock set used to tally the wake locks acquired
     */
    private static final Map<Long, String> mWakeLockSet = new HashMap<Long, String>();

    public Context mAppContext = null;
    public Map<Long, PendingIntent> mArmedIntents = new HashMap<Long, PendingIntent>();
    public List<PendingIntent> mPendingIntentPool = new ArrayList<PendingIntent>();
    public Queue<Long> mAlarmHandlePool = new LinkedList<Long>();
    public AlarmManager mAlarmMgr = null;
    public PlatformServicesBroadcastReceiver mReceiver = null;
    public String mAlarmNameBase = null;
    private final long mAlarmToken = new SecureRandom().nextLong();
    public long mWakeLockHandle = 0;
    public int mAcquiredWakeLocks = 0;
    public int mAcquireCount = 0;
    public int mReleaseCount = 0;
    public PowerManager.WakeLock mWakeLock = null;
    public int mWakeLockReleaseDelay = DEFAULT_WAKE_LOCK_RELEASE_DELAY;
    public final Handler mHandler = new Handler();
    public int mActiveAlarmCount = 0;
    public int mSetAlarmCount = 0;
    public int mCancelAlarmCount = 0;
    public int mAlarmExpiredCount = 0;

    // Lock tracer
    private static int mOMLockActiveCumulatedTime = 0;
    private static int mOMLockActiveSegmentCounts = 0;
    private static long mOMLastReportTime = 0;
    private static long mOMLockActiveStartTime = 0;

    public PlatformServicesImpl(Context appContext) {
        PowerManager powerManager = (PowerManager) appContext
                .getSystemService(Context.POWER_SERVICE);

        mAppContext = appContext;
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);

        mAlarmMgr = (AlarmManager) mAppContext.getSystemService(Context.ALARM_SERVICE);
        mReceiver = new PlatformServicesBroadcastReceiver();
        mAlarmNameBase = mAppContext.getPackageName() + "." + ALARM_ACTION_NAME;
    }

    /**
     * Cancels an alarm that was previously set
     *
     * @param alarmHandle A handle to the alarm that was returned by a previous
     *            successful call to {@link #setAlarm(long)}.
     */
    @Override
    public void cancelAlarm(long alarmHandle) {
        PendingIntent intent = null;

        // It is assumed that the same alarmHandle will not be passed to this API twice, or that
        // it is a coding error if it happens. This code therefore does not protect against such
        // a programming error except to ensure that the pendingIntent is not added to the
        // pool twice.
        synchronized(this) {
            // Remove the intent and pendingIntent
            intent = removeAlarm(alarmHandle);
        }

        // AlarmManager is called outside the lock. A handle that was no longer armed yields no
        // intent, so nothing is cancelled.
        if(intent != null) {
            mAlarmMgr.cancel(intent);
        }

        // A handle goes back to the pool only if it was still armed, so the pool never holds it
        // twice. The cancel count changes on every call, even for an unknown handle.
        synchronized(this) {
            if(intent != null) {
                mAlarmHandlePool.add(alarmHandle);
                mActiveAlarmCount--;
            }
            mCancelAlarmCount++;
        }
    }


    /**
     * Clean-up any resources managed by this class
     */
    @Override
    public synchronized void cleanup() {
        // After this runs, setAlarm sees a null receiver and returns handle 0 without arming
        // anything.
        if (mReceiver != null) {
            mAppContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    public PendingIntent createPendingIntent(long alarmHandle) {
        // Create a unique intent and pendingIntent
        String intentName = mAlarmNameBase + "." + alarmHandle;
        // The action carries the handle, so each handle gets its own PendingIntent. With request
        // code 0, intents differing only in extras would share one. Example: handle 3 gives
        // "<package>.JaltatiaClientServices.PLATFORM_SERVICES_ALARM.3".
        Intent intent = new Intent(intentName);
        intent.putExtra("alarmHandle", alarmHandle);
        intent.putExtra("alarmToken", mAlarmToken);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mAppContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        IntentFilter filter = new IntentFilter(intentName);
        // This is reached only for a new handle. Reused handles keep their earlier registration.
        mAppContext.registerReceiver(mReceiver, filter);

        return pendingIntent;
    }

    public synchronized int decAcquiredWakeLockCount() {
        mReleaseCount++;
        return --mAcquiredWakeLocks;
    }

    /**
     * @see PlatformServices#getAndResetAlarmUsageData()
     */
    @Override
    public AlarmUsageData getAndResetAlarmUsageData() {
        int setAlarmCount = 0;
        int cancelAlarmCount = 0;
        int alarmExpiredCount = 0;

        synchronized(this) {
            setAlarmCount = mSetAlarmCount;
            cancelAlarmCount = mCancelAlarmCount;
            alarmExpiredCount = mAlarmExpiredCount;

            mSetAlarmCount = 0;
            mCancelAlarmCount = 0;
            mAlarmExpiredCount = 0;
        }

        // The active alarm count is a live gauge and is not reset.
        return new AlarmUsageData(mActiveAlarmCount, setAlarmCount, cancelAlarmCount,
                alarmExpiredCount);
    }

    /**
     * @see PlatformServices#getAndResetWakeLockUsageData()
     */
    @Override
    public synchronized WakeLockUsageData getAndResetWakeLockUsageData() {
        int acquireCount = mAcquireCount;
        int releaseCount = mReleaseCount;

        mAcquireCount = 0;
        mReleaseCount = 0;

        long nowTime = System.currentTimeMillis();

        int cumulativeTime = 0;
        int segmentCount = 0;

        // If the wake lock is still active, then snapshot that segment and compute the CumulatedTime.

        if(mAcquiredWakeLocks > 0) {
            // A segment still open is cut at now and restarted. Its count becomes 1 because it
            // carries into the next period. Example: 500 ms already cumulated plus a lock held for
            // the last 1000 ms reports 1500.
            int cumulatedTime = (int) (nowTime - mOMLockActiveStartTime);
            mOMLockActiveStartTime = nowTime;
            cumulativeTime = (mOMLockActiveCumulatedTime + cumulatedTime);
            segmentCount = mOMLockActiveSegmentCounts;

            mOMLockActiveSegmentCounts = 1;
        } else {
            // No active locks outstanding, so just report and clear the data.
            cumulativeTime = mOMLockActiveCumulatedTime;
            segmentCount = mOMLockActiveSegmentCounts;

            mOMLockActiveSegmentCounts = 0;
        }

        // Compute the segment period
        int ellapsedTime = 0;
        // The first report has no previous time, so the period and the utilization are 0.
        if (mOMLastReportTime != 0) {
            ellapsedTime = (int) (nowTime - mOMLastReportTime);
        }

        // Compute the utilization in percent
        int utilizationInPercent = 0;
        if (ellapsedTime != 0) {
            // Example: 1500 ms held over a 6000 ms period gives 25.
            utilizationInPercent = (cumulativeTime * 100) / ellapsedTime;
        }

        // Prepare for next round
        mOMLastReportTime = nowTime;
        mOMLockActiveCumulatedTime = 0;

        return new WakeLockUsageData(mAcquiredWakeLocks, acquireCount, releaseCount, segmentCount,
                cumulativeTime, utilizationInPercent);
    }

    /**
     * @see PlatformServices#getTime()
     */
    @Override
    public long getTime() {
        // Uses the same clock base as the ELAPSED_REALTIME_WAKEUP alarms in setAlarm. Deep sleep
        // is included.
        return SystemClock.elapsedRealtime();
    }


    @Override
    public synchronized long getWakeLock(String requesterName) {
        // A handle of 0 is never handed out
        ++mWakeLockHandle;
        // Skips 0 on wrap-around, so 0 stays free to mean "no handle".
        if (mWakeLockHandle == 0) {
            ++mWakeLockHandle;
        }
        long wakeLockHandle = mWakeLockHandle;
        // The platform wake lock is reference counted by default, so each handle needs exactly one
        // release.
        mWakeLock.acquire();
        mWakeLockSet.put(wakeLockHandle, requesterName);
        int currentAquiredLockCount = incAcquiredWakeLockCount();
        long now = System.currentTimeMillis();

        // Increment lock counters

        if(currentAquiredLockCount == 1) {
            // This is the first outstanding lock for this segment. Note the start time.
            mOMLockActiveStartTime = now;
            // The first outstanding lock opens a new active-time segment.
            mOMLockActiveSegmentCounts++;
        }

        return wakeLockHandle;
    }

    public synchronized int incAcquiredWakeLockCount() {
        mAcquireCount++;
        return ++mAcquiredWakeLocks;
    }

    public boolean isHeld() {
        if (mWakeLock == null) {
            return false;
        }
        return mWakeLock.isHeld();
    }

    private native void alarmExpiryCallback(long l, long wakeLockHandle);

    @Override
    public synchronized void logPlatformCpuWakeLockDataDetails() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlatformWakeLock - Details of platform wakeLockSet: ");
        int len = mWakeLockSet.size();
        sb.append(" size = " + len);
        sb.append(" [lockhandle name] :");
        for (Map.Entry<Long, String> entry : mWakeLockSet.entrySet()) {
            sb.append("[");
            sb.append(entry.getKey());
            String name = entry.getValue();
            sb.append(" \"");
            sb.append(name);
            sb.append("\"] ");
        }
        Log.d(sb.toString());
    }

    @Override
    public void onAlarmFired(long alarmHandle) {
        boolean validatedTimer = false;

        // Only an alarm that is still in the set of armed alarms is reported through
        // alarmExpiryCallback; an alarm that is no longer armed is only counted.

        synchronized(this) {
            // The handle is disarmed and pooled before the callback. A late broadcast for a
            // cancelled alarm is then only counted.
            if(removeAlarm(alarmHandle) != null) {
                mAlarmHandlePool.add(alarmHandle);
                mActiveAlarmCount--;

                validatedTimer = true;
            }

            mAlarmExpiredCount++;
        }

        if(validatedTimer) {
            // Taken before the native callback so the CPU stays awake while it runs. The handle is
            // passed on for a later releaseWakeLock.
            long wakeLockHandle = getWakeLock("onAlarmFired");
            alarmExpiryCallback(alarmHandle, wakeLockHandle);
        }
    }

    @Override
    public synchronized void releaseWakeLock(long wakeLockHandle) {
        // The release is deferred by mWakeLockReleaseDelay ms on mHandler. Dropping the last count
        // closes the open segment. Releasing an unheld lock throws a RuntimeException, which is
        // logged here.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    mWakeLock.release();
                    synchronized (PlatformServicesImpl.this) {
                        if (decAcquiredWakeLockCount() == 0) {
                            // This is the last outstanding lock

                            int now = (int) (System.currentTimeMillis() - mOMLockActiveStartTime);
                            mOMLockActiveStartTime = 0;
                            mOMLockActiveCumulatedTime += now;
                        }
                    }
                } catch (RuntimeException e) {
                    Log.e("PlatformServicesImplAttempt to release WakeLock that was not acquired");
                }
            }
        };

        // The handle leaves the tally even when unknown. That case only logs a warning and still
        // posts a release.
        String requesterName = mWakeLockSet.remove(wakeLockHandle);
        if (requesterName == null) {
            Log.w("Release Platform wakelock : WARNING: wakeLockHandle [" + wakeLockHandle + "] is not recorded");
        } else if (requesterName.isEmpty()) {
            Log.w("Release Platform wakelock : WARNING: wakeLockHandle [" + wakeLockHandle + "] has empty requesterName");
        }
        if(mWakeLock != null) {
            mHandler.postDelayed(r, mWakeLockReleaseDelay);
        }
    }

    /**
     * Removes the AlarmHandle/pendingIntent from active list of alarms
     */
    public PendingIntent removeAlarm(long alarmHandle) {
        return mArmedIntents.remove(alarmHandle);
    }

    @Override
    public void reportDelays(long latency, long latencyStddev, long diffLatency,
            long processingTime) {
    	Log.d("reportDelays [" + latency
    			+ ", " + latencyStddev
    			+ ", " + diffLatency
    			+ ", " + processingTime + "]");
	}

    /**
     * This method sets a Pending Intent with callback to the AppContext object
     *
     * @param timerInterval Duration (specified in msec) after which the timer will
     *            expire.
     *
     * @return the handle that will be associated with this timer, or a handle
     *            with a value of '0' if the timer could not be set.
     */
    @Override
    public long setAlarm(long timerInterval) {
        long timerHandle = 0;
        PendingIntent pendingIntent = null;

        synchronized(this) {
            if(mReceiver != null) {
                // If there is a timer handle on the pool, use it
                if (!mAlarmHandlePool.isEmpty()) {
                    // Handle n always maps to pool index n-1. Handles start at 1, so 0 can signal
                    // failure. Example: the first alarm gets handle 1 at index 0. Once cancelled,
                    // it is reused with the same PendingIntent.
                    timerHandle = mAlarmHandlePool.remove();
                    pendingIntent = mPendingIntentPool.get((int) (timerHandle - 1));
                } else {
                    // With an empty handle queue every handle is in use, so the next one is pool
                    // size plus 1.
                    timerHandle = (long) mPendingIntentPool.size() + 1;
                    pendingIntent = createPendingIntent(timerHandle);

                    // Keep track of the intent; the timerHandle is also the index into that array
                    mPendingIntentPool.add((int) (timerHandle - 1), pendingIntent);
                }

                mArmedIntents.put(timerHandle, pendingIntent);

                mSetAlarmCount++;
                mActiveAlarmCount++;
            }
        }

        if(pendingIntent != null) {
            // Armed outside the lock. The wakeup type fires even while the device sleeps.
            mAlarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + timerInterval, pendingIntent);
        }

        return timerHandle;
    }

    @Override
    public synchronized void setWakeLockReleaseDelay(int wakeLockReleaseDelay) {
    	mWakeLockReleaseDelay = wakeLockReleaseDelay;
    }


    /**
     * A broadcast receiver class that captures PlatformServicesImpl broadcasters
     */
    public class PlatformServicesBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives 0. No handle 0 is ever armed, so such a broadcast is only
            // counted.
            if (!intent.hasExtra("alarmToken")
                    || intent.getLongExtra("alarmToken", 0) != mAlarmToken) {
                return;
            }
            long alarmHandle = intent.getLongExtra("alarmHandle", 0);

            onAlarmFired(alarmHandle);
        }
    }

}
