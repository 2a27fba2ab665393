/*
 * Opened when a notification is tapped: it takes the JSON message stored under key_push_content
 * and passes it with channel 0 to PushLauncher, which finishes this activity.
 */
package com.quarinex.kidpush.activity;

import android.app.Activity;
import android.os.Bundle;

import com.quarinex.component.util.LogUtil2;

public class KMessageActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String pushMsg = getIntent().getStringExtra("key_push_content");
            PushLauncher.launchPush(this, pushMsg, 0);
        } catch (Throwable e) {
            // 输入空，不会走到catch
            LogUtil2.d("uuuuuuuuuuuuuuuuu:中转activity 发生异常1", e);
        }
    }

}
