/*
 * PushRegistrar for MiPush. register reads the vendor app id and secret through PushUtils. If both
 * are non-empty, it registers with MiPushClient only when running in the app's main process, then
 * installs a logger that forwards SDK output to Log.d. getToken always returns null, and
 * setLogEnabled does nothing.
 */
package com.quarinex.thirdpush.mipush;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.quarinex.component.util.LogUtil2;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import push.PushUtils;

import java.util.Iterator;
import java.util.List;

import pushregistrar.PushRegistrar;

public class MiPushRegistrar implements PushRegistrar {

    /**
     * This tag is shared by the LogUtil2 messages and the SDK logger below.
     */
    private final String tag = "uuuuuuuuuuuuuu";

    @Override
    public void setLogEnabled(boolean enable) {

    }

    @Override
    public void onActivityStart(Context context) {
        LogUtil2.info("uuuuuuuuuu KWMIPush onActivityStart");
    }

    @Override
    public void register(Context context) {
        String XIAOMI_ID = PushUtils.getVendorAppId(context);
        String XIAOMI_KEY = PushUtils.getVendorAppSecret(context);
        LogUtil2.info(tag + ":XIAOMI_ID:" + XIAOMI_ID);
        LogUtil2.info(tag + ":XIAOMI_KEY:" + XIAOMI_KEY);
        if (!TextUtils.isEmpty(XIAOMI_ID) && !TextUtils.isEmpty(XIAOMI_KEY)) {
            // Registration is skipped in other processes, but the logger is still installed in
            // every process where both values are present.
            if (isCurrentProcess(context)) {
                MiPushClient.registerPush(context, XIAOMI_ID, XIAOMI_KEY);
            }
            Logger.setLogger(context, new LoggerInterface() {
                @Override
                public void setTag(String tag) {

                }

                @Override
                public void log(String content, Throwable t) {
                    // setTag is ignored, so SDK lines always use the field tag.
                    Log.d(tag, content, t);
                }

                @Override
                public void log(String content) {
                    Log.d(tag, content);
                }
            });
        } else {
            LogUtil2.info(tag + ":XIAOMI_ID 或者 XIAOMI_KEY 为空");
        }
    }

    @Override
    public String getToken() {
        return null;
    }

    /**
     * Returns true only if the running-process list has an entry with this pid whose name equals
     * the application's default process name. Example: a process named "pkg:remote" in an app
     * whose processName is "pkg" returns false.
     */
    private boolean isCurrentProcess(Context context) {
        ActivityManager activityManager;
        List appProcessInfoList;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        appProcessInfoList = activityManager.getRunningAppProcesses();
        // A null or empty list counts as not the main process, so registration is skipped.
        if (appProcessInfoList == null || appProcessInfoList.isEmpty()) {
            return false;
        } else {
            String currentProcessName = context.getApplicationInfo().processName;
            int currentProcessPid = Process.myPid();

            Iterator iterator = appProcessInfoList.iterator();

            ActivityManager.RunningAppProcessInfo processInfo;
            // The loop continues while an entry fails to match both the pid and the name. Running
            // out of entries returns false.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                processInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
            } while (processInfo.pid != currentProcessPid ||
                    !currentProcessName.equals(processInfo.processName));

            return true;
        }
    }
}
