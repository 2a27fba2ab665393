/*
 * Handles a start that carries push_message and push_channel extras. It URI-decodes the message,
 * parses the channel and forwards both to PushLauncher, or simply finishes when no message is
 * present.
 */
package com.quarinex.kidpush.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import annotations.Route;

@Route(path = "KPushRestartActivity")
public class KPushRestartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pushMsgEncode = this.getIntent().getStringExtra("push_message");
        if (TextUtils.isEmpty(pushMsgEncode)) {
            this.finish();
        } else {
            String pushMsg = Uri.decode(pushMsgEncode);
            String channelStr = this.getIntent().getStringExtra("push_channel");
            int channel = 0;

            try {
                // A null or non-numeric channel, such as "abc", throws NumberFormatException here
                // and leaves channel at 0.
                channel = Integer.valueOf(channelStr).intValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            PushLauncher.launchPush(this, pushMsg, channel);
        }
    }
}
