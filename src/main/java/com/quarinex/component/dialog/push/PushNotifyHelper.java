/*
 * Strategy the push dialog uses to decide whether to show and to handle its buttons.
 */
package com.quarinex.component.dialog.push;

import android.content.Context;

public interface PushNotifyHelper {
    void openSettings(Context context);

    boolean isEnabled(Context context);

    void openSettingsAndSave(Context context);
}
