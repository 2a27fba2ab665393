/*
 * Holds one screen-dim wake lock for the whole process behind a lazily made singleton.
 * screenOn(true) acquires the lock only if it is not held, and screenOn(false) releases it only if
 * it is, so repeated calls with the same flag change nothing. The lock is created on the first
 * call from the given context, using double-checked locking on the volatile static field.
 */
package com.daldenia.printer.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public class PowerMangerHelper {


    private volatile static PowerManager.WakeLock wakeLock;

    public static PowerMangerHelper getInstance() {
        return PowerMangerHolder.INSTANCE;
    }

    private PowerMangerHelper() {
    }

    /**
     * The holder class creates the instance when getInstance first touches it. JVM class
     * initialisation makes that creation happen once.
     */
    public static class PowerMangerHolder {
        public static PowerMangerHelper INSTANCE = new PowerMangerHelper();
    }

    @SuppressLint("InvalidWakeLockTag")
    public void screenOn(Context context, boolean screenOn) {
        if (wakeLock == null) {
            synchronized (PowerMangerHolder.class) {
                if (wakeLock == null) {
                    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "lsScreenWakeLock");
                }
            }
        }
        if (screenOn) {
            if (!wakeLock.isHeld()) {
                // Acquired with no timeout, the lock stays held until screenOn(false) is called.
                wakeLock.acquire();
            }
        } else {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
