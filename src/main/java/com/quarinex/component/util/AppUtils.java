/*
 * Utility checks for the hosting Android app: whether an activity was started by another package,
 * whether the app's package owns the top activity of the most recent task, and opening a URL with
 * a view intent while reporting the outcome through PullAppCallback.
 */
package com.quarinex.component.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class AppUtils {

    /**
     * 是否是其他应用调起
     */
    public static boolean isCalledFromOtherApp(Activity activity) {

        String callingPackage = activity.getCallingPackage();
        String packageName = activity.getPackageName();

        // A null calling package, as when the activity was not started for a result, counts as not
        // called from another app.
        if (callingPackage != null && !TextUtils.equals(callingPackage, packageName)) {
            return true;
        }
        return false;
    }

    public static boolean isAppInForeground(Context ct) {
        ActivityManager activityManager = (ActivityManager) ct.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> task;
        try {
            // Any exception from the task query yields false rather than propagating.
            task = activityManager.getRunningTasks(1);
        } catch (Exception e) {
            return false;
        }
        if (task != null && task.size() > 0) {
            String packageName = task.get(0).topActivity.getPackageName();
            if (!TextUtils.isEmpty(packageName) && packageName.equals(ct.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static void openExternalUrl(Activity ctx, String url, PullAppCallback pullAppExceptionCallback) {

        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                // onSuccess runs only if startActivityForResult returns without throwing; an empty
                // url triggers neither callback.
                ctx.startActivityForResult(intent, 8899);
                pullAppExceptionCallback.onSuccess();
            } catch (Exception e) {
                pullAppExceptionCallback.onError(e);
                LogUtil2.d("lqqqqqqqqqq:异常", e);
            }
        }
    }

    public interface PullAppCallback {
        void onSuccess();

        void onError(Throwable e);
    }

}
