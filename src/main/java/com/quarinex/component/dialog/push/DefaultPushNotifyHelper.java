/*
 * Implements the push-prompt strategy for the home prompt. Whether to prompt comes from
 * NotificationPrefs, and both actions set the home-push flag. The second action also opens the
 * notification settings.
 */
package com.quarinex.component.dialog.push;

import android.content.Context;

import com.quarinex.component.util.NotificationPrefs;
import com.quarinex.component.util.SharedPrefs;

public class DefaultPushNotifyHelper implements PushNotifyHelper {

    @Override
    public void openSettings(Context context) {
        SharedPrefs.setHomePushNotify(context, true);
    }

    @Override
    public boolean isEnabled(Context context) {
        return NotificationPrefs.shouldShowHomeNotifyDialog(context);
    }

    @Override
    public void openSettingsAndSave(Context context) {
        SharedPrefs.setHomePushNotify(context, true);
        NotificationPrefs.openNotificationSettings(context);
    }

}
