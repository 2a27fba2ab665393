/*
 * True only when a non-null context is given and the system reports notifications enabled for this
 * app.
 */
package com.quarinex.component.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may show notifications.
 */
public class PushStatusUtils {
    public static boolean isEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
