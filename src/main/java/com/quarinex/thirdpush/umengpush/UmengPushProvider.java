/*
 * Sets up Umeng push. init configures UMConfigure with the app key, a channel chosen by the debug
 * flag and the message secret, then registers with PushAgent and makes UPushIntentService the
 * message handler. On success the device token is kept in token and, in the main process only,
 * forwarded either as a VoIP token or as third-party token type 5, depending on useAudioOnly.
 * Failures are reported together with running counts of init calls and failure callbacks.
 */
package com.quarinex.thirdpush.umengpush;

import android.content.Context;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.util.LogUtil2;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import pushapi.PushProvider;
import app.push2.PushHolder;
import push.PushUtils;

/**
 * 友盟推送消息
 */
public class UmengPushProvider implements PushProvider {
    private String token; //友盟的推送token
    public PushAgent pushAgent;
    private int initCount = 0; //初始化次数
    private int callbackCount = 0; //注册失败回调次数
    private boolean useAudioOnly = false; //是否只获取友盟token


    @Override
    public void onActivityStart(Context context) {
        LogUtil2.logInfo("uuuuuuuuuu UmengPush onActivityStart1");
        // Runs on each activity start, independent of whether init has succeeded.
        PushAgent.getInstance(context).onAppStart();
        LogUtil2.logInfo("uuuuuuuuuu UmengPush onActivityStart2");
    }

    @Override
    public void init(final Context context) {
        pushAgent = PushAgent.getInstance(context);
        // With no agent, the error is reported with code 5 and initCount is not incremented.
        if (pushAgent == null) {
            PushUtils.reportKibanaError(context, " mPushAgent为空", 5);
            return;
        }
        initCount++;
        //参数1 上下文，必须的参数，不能为空。
        //参数2 友盟应用的appKey，必须的参数，不能为空。
        //参数3 当前的渠道名称，必须的参数，不能为空。
        //参数4 设备类型，必须的参数，传参数为UMConfigure.DEVICE_TYPE_PHONE则表示手机；传参数为UMConfigure.DEVICE_TYPE_BOX则表示盒子；默认为手机
        //参数5 Push推送业务的secret 填充Umeng Message Secret对应信息
        String channel = UVBaseApplication.Companion.isDebug() ? "Umeng-Debug" : "Umeng";
        UMConfigure.init(context,
                PushUtils.getUmengAppKey(context),
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                PushUtils.getUmengMessageSecret(context));
        LogUtil2.logInfo("uuuuuuuuuuuuuu initLize4");
        pushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtil2.logInfo("uuuuuuuuuuuuuumengtoken1=" + deviceToken);
                token = deviceToken;
                LogUtil2.logInfo("umengtoken2=" + token);
                // Only the process whose name equals the package name forwards the token; other
                // processes still store it, so getToken returns it there.
                if (context.getPackageName().equals(PushUtils.getCurrentProcessName(context)) && PushHolder.pushHandler != null) {
                    // useAudioOnly is read when the callback fires, so setONLY_USE_AUDIO must be
                    // called before registration succeeds to take effect.
                    if (useAudioOnly) { //audio只取友盟token
                        PushHolder.pushHandler.setVoipToken(deviceToken);
                    } else {
                        PushHolder.pushHandler.setThirdToken(deviceToken, 5);
                    }
                }

            }

            @Override
            public void onFailure(String s, String s1) {

                callbackCount++;
                LogUtil2.logError("uuuuuuuuuu友盟初始化异常");
                // Neither counter is ever reset, so after two init calls and three failures the
                // report shows initPushOrder=2 callBackOrder=3.
                PushUtils.reportKibanaError(context, "友盟获取token失败"
                        + " s=" + s + " s1=" + s1
                        + " initPushOrder=" + initCount
                        + " callBackOrder=" + callbackCount
                        + " time=" + System.currentTimeMillis(), 5);
            }
        });
        pushAgent.setPushIntentServiceClass(UPushIntentService.class);
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public String getToken() {
        return token;
    }

    public void setONLY_USE_AUDIO(boolean ONLY_USE_AUDIO) {
        this.useAudioOnly = ONLY_USE_AUDIO;
    }
}
