/*
 * Receives MiPush callbacks. Command results in the main process forward the registration id to
 * the push client on channel 1, and message content goes to PushNotifier as push JSON.
 */
package com.quarinex.thirdpush.mipush;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.component.util.LogUtil2;
import com.taobao.accs.utl.UtilityImpl;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import app.push2.PushHolder;

import push.PushNotifier;

import pushclient.PushClient;

import java.util.List;

public class KWMiPushBroadcastReceiver extends PushMessageReceiver {

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // Calls in other processes return before reading the message, so the push client is
        // updated only from the main process.
        if (!UtilityImpl.isMainProcess(context)) {
            LogUtil2.debug("uuuuuuuuuuuuu mipush.MiPushBroadcastReceiver" +
                    "donnt report xiami token, MiPushBroadcastReceiver should declare in main process");
            return;
        }
        LogUtil2.debug("uuuuuuuuuuuuu mipush.MiPushBroadcastReceiver" +
                "onCommandResult message: " + message.toString());
        // regId stays null unless the command is "register" with result code 0, in which case it
        // is the first argument. setThirdToken is still called for any other command or a nonzero
        // code, passing null.
        String regId = null;
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        if ("register".equals(command) && message.getResultCode() == 0L) {
            regId = arguments.get(0);
        }
        PushClient client = PushHolder.pushHandler;
        if (client != null) {
            client.setThirdToken(regId, 1);
        }
        LogUtil2.info("uuuuuuuuuuuuu 小米 regid " +
                "mipush.MiPushBroadcastReceiver" +
                "onCommandResult regid: " + regId);

    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        LogUtil2.info("uuuuuuuuuuuuu mipush onReceiveMessage");
        // A null message or empty content is ignored.
        if (message != null) {
            String text = message.getContent();
            if (!TextUtils.isEmpty(text)) {
                PushNotifier.handlePushJson(context, text);
            }
        }
    }
}
