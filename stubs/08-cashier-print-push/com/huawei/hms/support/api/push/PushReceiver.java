// Stand-in for the Huawei HMS push 2.x receiver base (com.huawei.hms.support.api.push.PushReceiver), not served by any registry.
// Delivers what a run hands it: a broadcast with "device_token" reaches onToken, one with a
// "msg_data" byte array reaches onPushMsg.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra("device_token");
        if (token != null) {
            onToken(context, token);
        }
        byte[] msg = intent.getByteArrayExtra("msg_data");
        if (msg != null) {
            onPushMsg(context, msg, token);
        }
    }

    public void onPushMsg(Context context, byte[] msg, String token) {
    }

    public void onPushState(Context context, boolean pushState) {
    }

    public void onToken(Context context, String token) {
    }
}
