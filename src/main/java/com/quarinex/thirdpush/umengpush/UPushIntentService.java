/*
 * Handles Umeng push messages. onMessage parses the "body" extra into a KidPushResponse with
 * PushUtils (source 1) and forwards it to the shared PushHolder client. PushNotifier then speaks
 * its content with the response's shaking, sound and app-info settings, and finally a delivery
 * receipt is sent if the response asks for one. onMessage logs errors with TAG, while handleReport
 * drops them silently.
 */
package com.quarinex.thirdpush.umengpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quarinex.component.util.LogUtil2;
import com.quarinex.kidpush.model.KidPushResponse;
import com.umeng.message.UmengMessageService;

import java.util.List;

import pushprovider.ThirdPushProvider;
import app.push2.PushHolder;
import app.push.PushRegistrar;
import push.PushNotifier;
import push.PushUtils;

/**
 * 友盟推送消息处理
 */
public class UPushIntentService extends UmengMessageService {

    private static final String TAG = UPushIntentService.class.getName();

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            String msg = intent.getStringExtra("body");
            LogUtil2.logInfo("uuuuuuuuuuuuuumeng 收到友盟消息=" + msg);
            KidPushResponse response = PushUtils.parseResponseBody(msg, 1);
            // If PushHolder.pushHandler is null, the exception skips speaking and reporting for
            // this message.
            PushHolder.pushHandler.notifyMessage(response, 0);
            PushNotifier.speakPushContent(context, response.getSpeakContent(),
                    response.getIsShaking(), response.getSound(), response.getAppInfo());
            handleReport(response);
        } catch (Throwable t) {
            Log.e(TAG, "onMessage: " + t.getMessage());
        }
    }

    private void handleReport(KidPushResponse res) {
        try {
            // 消息回执告知服务端
            if (res.isReport()) {
                List<ThirdPushProvider> list = PushHolder.pushHandler.getThirdPushList();
                // One receipt is sent per UmengPushProvider found in the list, using that
                // provider's token; with none registered, no receipt goes out.
                for (ThirdPushProvider pushProvider : list) {
                    if (pushProvider instanceof UmengPushProvider) {
                        PushRegistrar.receiveTarget(this, res.getTaskCode(), pushProvider.getToken(),
                                1, 5);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

}
