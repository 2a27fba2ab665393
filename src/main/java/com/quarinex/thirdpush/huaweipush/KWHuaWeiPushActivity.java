/*
 * Pass-through activity for Huawei push taps. In onCreate it reads the string extra stored under
 * "quarinex_message" in the launching intent, hands it to PushLauncher with source code 3, and
 * then finishes at once.
 */
package com.quarinex.thirdpush.huaweipush;

import android.content.Intent;
import android.os.Bundle;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.kidpush.activity.PushLauncher;

public class KWHuaWeiPushActivity extends KidBaseActivity {

    private String messageKey = "quarinex_message";

    /**
     * 华为推送接收到消息的执行方法
     */
    private void executeHuaWeiPushMessage() {
        // Any exception, including one from a missing extras bundle, is caught and logged, so
        // onCreate still reaches finish.
        try {
            Intent intent = getIntent();
            if (intent == null) {
                LogUtil2.debug("uuuuuuuuuuuuuuu executeHuaWeiPushMessage intent为null");
                return;
            }
            Bundle pushInfo = intent.getExtras();
            String messageBody = pushInfo.getString(messageKey);
            PushLauncher.launchPush(this, messageBody, 3);
        } catch (Throwable e) {
            LogUtil2.error("uuuuuuuuuuuuu executeHuaWeiPushMessage error", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        executeHuaWeiPushMessage();
        finish();
    }
}
