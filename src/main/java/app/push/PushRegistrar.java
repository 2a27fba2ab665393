/*
 * Static entry points that fill in a missing device token and forward subscription, registration
 * and receipt calls to a new PushApiClient with no callback. registerDevice alone keeps the last
 * reported values in static fields and skips exact repeats.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.component.util.LogUtil2;

import utils.StatusBarUtil;

public class PushRegistrar {
    /**
     * Last values sent by registerDevice; subscribeTask and receiveTarget have parameters with the
     * same names, so they never touch these.
     */
    private static String deviceToken;
    private static String customerId;
    private static String deviceType;
    private static String proToken;
    private static String appName;
    private static int channel;
    private static String voipToken;

    public static void subscribeTask(Context mContext, String taskCode, String deviceToken, int channel, int type) {
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = StatusBarUtil.getDeviceToken(mContext, type);
        }
        new PushApiClient().postSubscribeTask(deviceToken, taskCode, channel, null);
    }

    public static void registerDevice(Context mContext, String customerId_, String deviceToken_, String deviceType_, String appName_, String proToken_, String voipToken, int channel_) {
        // A missing proToken is looked up with channel_ as the type argument, so the comparison
        // below sees the looked-up value.
        if (TextUtils.isEmpty(proToken_)) {
            proToken_ = StatusBarUtil.getDeviceToken(mContext, channel_);
        }
        // Skip reporting when nothing changed since the last registration.
        boolean isRepeat = TextUtils.equals(customerId, customerId_)
                && TextUtils.equals(deviceToken, deviceToken_)
                && TextUtils.equals(deviceType, deviceType_)
                && TextUtils.equals(appName, appName_)
                && TextUtils.equals(proToken, proToken_)
                && TextUtils.equals(PushRegistrar.voipToken, voipToken)
                && channel == channel_;
        // The fields start as null and 0, so a first call whose strings, including the looked-up
        // proToken, are all null and whose channel is 0 also counts as a repeat.
        if (isRepeat) {
            LogUtil2.log("ppppppppppppppppcall:" + "重复上报，忽略！");
            return;
        }

        customerId = customerId_;
        deviceToken = deviceToken_;
        deviceType = deviceType_;
        appName = appName_;
        proToken = proToken_;
        channel = channel_;
        PushRegistrar.voipToken = voipToken;
        new PushApiClient().postRegisterDevice(deviceToken, customerId, deviceType, appName, proToken, voipToken,channel,null);
    }

    public static void receiveTarget(Context mContext, String taskCode, String deviceToken, int channel, int type) {
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = StatusBarUtil.getDeviceToken(mContext, type);
        }
        new PushApiClient().postReceiveTarget(taskCode, deviceToken, channel, null);
    }
}
