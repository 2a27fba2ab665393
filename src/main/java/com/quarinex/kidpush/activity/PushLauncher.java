/*
 * Routes a push message arriving through a relay activity. If the app's activities sit beneath the
 * caller, the message is parsed and handed in-app to the current top activity; otherwise the app
 * is relaunched through its launcher intent, with the message and channel packed into the intent's
 * data URI. Both branches finish the calling activity before doing anything else, and an empty or
 * null message does nothing at all.
 */
package com.quarinex.kidpush.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.kidpush.model.KidPushResponse;
import com.daldenia.component.util.MainThreadHandler;

import app.push2.PushHolder;
import push.PushUtils;

public class PushLauncher {
    public static void launchPush(Activity activity, String pushMsg, int channel) {
        if (!TextUtils.isEmpty(pushMsg)) {
            // isTaskRoot is false when other activities of the task sit beneath the caller, which
            // is the case handled in-app here.
            if (!activity.isTaskRoot()) {
                activity.finish();

                try {
                    KidPushResponse response = PushUtils.parseResponseWithChannel(pushMsg, channel);
                    showInAppMessage(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                activity.finish();

                try {
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                    // appendQueryParameter percent-encodes the raw message text and the channel
                    // number.
                    launchIntent.setData((new Uri.Builder()).scheme("https").authority("push.app.example").appendQueryParameter("cmd", "KPushRestartActivity").appendQueryParameter("push_message", pushMsg).appendQueryParameter("push_channel", Integer.toString(channel)).build());
                    launchIntent.setAction("android.intent.action.MAIN");
                    launchIntent.addCategory("android.intent.category.LAUNCHER");
                    launchIntent.addFlags(270532608);
                    activity.startActivity(launchIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public static void showInAppMessage(final KidPushResponse response) {
        if (response != null) {
            // With no pushHandler registered, the post waits 4000 ms. The handler is read again
            // when the task runs, so one set during those 4 seconds still receives the message; if
            // it is still null, nothing is delivered.
            long delayTime = 4000L;
            if (PushHolder.pushHandler != null) {
                delayTime = 0L;
            }

            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Activity topActivity = UVBaseApplication.instance.getTopActivity();
                        if (PushHolder.pushHandler != null) {
                            PushHolder.pushHandler.handleMessage(topActivity.hashCode(), topActivity, response);
                        }
                    } catch (Throwable e) {
                        LogUtil2.d("uuuuuuuuuuuuuuuuu:中转activity 发生异常2", e);
                    }

                }
            }, delayTime);
        }
    }
}
