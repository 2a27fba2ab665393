/*
 * Receives Huawei HMS push callbacks. Message bytes are decoded as UTF-8, and a non-empty result
 * goes to PushNotifier as push JSON. A new token is passed on only when the receiver runs in the
 * main process; onPushState only logs.
 */
package com.quarinex.thirdpush.huaweipush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.quarinex.component.util.LogUtil2;
import com.taobao.accs.utl.UtilityImpl;

import app.push2.PushHolder;

import push.PushNotifier;

import pushclient.PushClient;

import org.android.agoo.control.NotifManager;

public class KWHuaWeiReceiver extends PushReceiver {

    @Override
    public void onPushMsg(Context context, byte[] msg, String token) {
        super.onPushMsg(context, msg, token);
        LogUtil2.info("uuuuuuuuuuuuuuu  onPushMsg： " + token);
        try {
            // An empty payload is skipped, and a decoding or handling exception is caught and
            // logged.
            String message = new String(msg, "UTF-8");
            if (!TextUtils.isEmpty(message)) {
                PushNotifier.handlePushJson(context, message);
            }
        } catch (Throwable e) {
            LogUtil2.error("uuuuuuuuuu", e);
        }
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        LogUtil2.info("uuuuuuuuuuuuuuu  onPushState： ");
    }

    @Override
    public void onToken(Context context, String token) {
        super.onToken(context, token);
        LogUtil2.info("uuuuuuuuuuuuuuu  onToken： " + token);
        try {
            // Outside the main process the token is logged and dropped, so neither the
            // notification manager nor the push client sees it.
            if (!UtilityImpl.isMainProcess(context)) {
                Log.e("accs.HuaWeiReceiver", "donnt report huawei token, HuaWeiReceiver should declare in main process");
                return;
            }
            if (!TextUtils.isEmpty(token)) {
                Log.i("accs.HuaWeiReceiver", "onToken token:" + token);
                // A fresh NotifManager is created and initialised with the application context for
                // each token.
                NotifManager notifManager = new NotifManager();
                notifManager.init(context.getApplicationContext());
                // Reported to the ACCS notification manager under the HW_TOKEN type, then to the
                // push client with channel 2.
                notifManager.reportThirdPushToken(token, "HW_TOKEN");
                // PushHolder.pushHandler is a static field that can still be null. In that case
                // only the ACCS report is made.
                PushClient client = PushHolder.pushHandler;
                if (client != null) {
                    client.setThirdToken(token, 2);
                }
            }
        } catch (Throwable e) {
            Log.e("accs.HuaWeiReceiver", "华为获取token异常 onToken error: " + e.toString());
        }
    }
}
