/*
 * Pass-through activity for MiPush taps. It takes the MiPushMessage that the launching intent
 * carries under "key_message" and reads the "quarinex_message" entry from its extras map. It
 * passes that body to PushLauncher with source code 2, then finishes.
 */
package com.quarinex.thirdpush.mipush;

import android.content.Intent;
import android.os.Bundle;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.kidpush.activity.PushLauncher;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Map;

public class KWMIPushActivity extends KidBaseActivity {

    private String messageKey = "quarinex_message";

    private void executeMiPushMessage() {
        try {
            Intent intent = getIntent();
            if (intent == null) {
                LogUtil2.debug("uuuuuuuuuuuuuuu executeMiPushMessage intent为null");
                return;
            }

            // A missing intent or message ends handling early with a debug log. Any other
            // exception is caught below, so finish always runs.
            MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("key_message");
            if (message == null) {
                LogUtil2.debug("uuuuuuuuuuuuuuu executeMiPushMessage miPushMessage为null");
                return;
            }
            LogUtil2.debug("uuuuuuuuuuuuuuu xiaomi msgid=" + message.getMessageId());
            Map<String, String> map = message.getExtra();
            // A map without the key gives a null body, which is still passed to PushLauncher.
            String body = map.get(messageKey);
            PushLauncher.launchPush(this, body, 2);
        } catch (Throwable e) {
            LogUtil2.error("uuuuuuuuuuuuu executeMiPushMessage error", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        executeMiPushMessage();
        finish();
    }
}
