/*
 * Starts or stops a push service by explicit intent. Starting happens only if the session's
 * platform number appears in the user's saved platform list or equals a fixed entry, and only if
 * the service is not already running; stopping is unconditional.
 */
package app.shared;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.money.AppConfig;

import com.quarinex.common.function.LoginSessionCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PushSpeakUtil {

    public static void updatePushService(Context context, boolean isPushing) {
        Intent intent = new Intent();
        intent.setAction("com.quarinex.pushspeak.PushSpeakService");
        // Setting a package makes the service intent explicit, which Android requires for
        // startService and stopService.
        intent.setPackage(AppConfig.getValue("build_applicationId"));
        if (isPushing) {
            List<String> platformNums = new ArrayList<>();
            if (!TextUtils.isEmpty(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId())) {
                // Reads key userId + "_platform"; for example a stored "a#b" yields entries a and
                // b.
                String savedPlatformStr = PrefsUtil.getString5(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId() + "_platform");
                if (!TextUtils.isEmpty(savedPlatformStr)) {
                    List<String> savedPlatformNums = Arrays.asList(savedPlatformStr.split("#"));
                    platformNums.addAll(savedPlatformNums);
                }
            }
            platformNums.add("100344");
            if (!platformNums.contains(LoginSessionCache.getInstance().getPlatformNum())) {
                return;
            }
            if (ServiceUtil.isServiceRunning(context, "com.quarinex.pushspeak.PushSpeakService")) {
                return;
            }
            context.startService(intent);
        } else {
            context.stopService(intent);
        }
    }
}
