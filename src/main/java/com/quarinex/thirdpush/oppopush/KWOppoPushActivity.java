/*
 * Opened to handle a tap on an OPPO push notification: onCreate reads the message string stored in
 * the launch intent's extras under messageKey, passes it to PushLauncher with source value 4, and
 * then finishes the activity. Any error while reading or launching is logged and swallowed.
 */
package com.quarinex.thirdpush.oppopush;

import android.content.Intent;
import android.os.Bundle;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.kidpush.activity.PushLauncher;

/**
 * 处理oppo的点击事件
 */
public class KWOppoPushActivity extends KidBaseActivity {

    private String messageKey = "quarinex_message";

    private void executeOppoPushMessage() {
        try {
            Intent intent = getIntent();
            if (intent == null) {
                LogUtil2.logError("uuuuuuuuuuuuuuu executeOppoPushMessage intent为null");
                return;
            }
            Bundle bundle = intent.getExtras();
            // If the intent has no extras, getExtras returns null; the resulting exception is
            // caught below and only logged.
            String message = bundle.getString(messageKey);
            PushLauncher.launchPush(this, message, 4);
        } catch (Throwable throwable) {
            LogUtil2.logThrowable("uuuuuuuuuuuuu executeOppoPushMessage error", throwable);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        executeOppoPushMessage();
        // finish is always reached, because executeOppoPushMessage catches every Throwable.
        finish();
    }
}
