/*
 * Asks system services whether the keyguard is showing, whether the screen is on, and whether a
 * given package owns the top activity of the newest task.
 */
package com.daldenia.printer.utils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import java.util.List;

public class ScreenUtils {

    public static boolean isScreenLock(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardLocked();
    }

    /**
     * 是否亮屏
     */
    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isScreenOn();
    }


    public static boolean isTopActivity(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        // Only the most recent task is requested. Since API 21, getRunningTasks may return only
        // the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        // An empty task list gives false.
        return taskList.size() > 0 && packageName.equals(taskList.get(0).topActivity.getPackageName());
    }
}
