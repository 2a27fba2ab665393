/*
 * Decides whether to prompt the user to turn on push notifications, and opens the system screen
 * where they can. Each prompt check needs notifications off for the app and that prompt's own
 * flag, read through SharedPrefs, still false. The settings opener falls back to the app details
 * screen when the first intent cannot start.
 */
package com.quarinex.component.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Push prompt rules and the system notification settings screen.
 */
public class NotificationPrefs {

    private static boolean notificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Home prompt: notifications off and the home prompt not handled yet. */
    public static boolean shouldShowHomeNotifyDialog(Context context) {
        // A null context gives false, and the short-circuit keeps the null away from
        // NotificationManagerCompat.
        return context != null && !notificationsEnabled(context) && !SharedPrefs.isHomePushNotify(context);
    }

    /** Other screens' prompt: notifications off and that prompt not handled yet. */
    public static boolean shouldShowOtherNotifyDialog(Context context) {
        return context != null && !notificationsEnabled(context) && !SharedPrefs.isOtherPushNotify(context);
    }

    public static void openNotificationSetting(Activity activity) {
        openNotificationSettings(activity);
    }

    /** Opens the app's notification settings, else its details screen. */
    public static void openNotificationSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // API 26 brings the per-app notification settings action, which names the app through
        // EXTRA_APP_PACKAGE; older versions only offer the app details screen, addressed by a
        // package: uri.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity, without NEW_TASK, can
            // throw, so the flag is added only in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // When the chosen screen cannot start, the details screen is tried with NEW_TASK, and
            // a second failure is ignored.
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(details);
            } catch (Exception ignored) {
            }
        }
    }
}
