/*
 * Implements the push-prompt strategy for the "other" prompt. Whether to prompt comes from
 * NotificationPrefs, and both actions set the other-push flag. The second action also opens the
 * notification settings.
 */
package com.quarinex.component.dialog.push;

import android.content.Context;

import com.quarinex.component.util.NotificationPrefs;
import com.quarinex.component.util.SharedPrefs;

public class AltPushNotifyHelper implements PushNotifyHelper {

    @Override
    public void openSettings(Context context) {
        SharedPrefs.setOtherPushNotify(context, true);
    }

    @Override
    public boolean isEnabled(Context context) {
        return NotificationPrefs.shouldShowOtherNotifyDialog(context);
    }

    @Override
    public void openSettingsAndSave(Context context) {
        SharedPrefs.setOtherPushNotify(context, true);
        NotificationPrefs.openNotificationSettings(context);
    }

}
