// Stand-in for the Tencent QQ OpenSDK (com.tencent.tauth, not served).
// Plain stand-in: QQ counts as installed when the device's package manager knows QQ's package; a share
// is recorded, and QQ answers the share's listener (on the main thread, as when QQ returns) with what
// the run told it through answer(): "complete", "cancel" or "error". Nothing told, no answer comes.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Tencent {

    /** Share parameters handed to shareToQQ, oldest first. */
    public static final List<Bundle> SHARED = new ArrayList<>();

    private static String answer;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /** What QQ answers to the shares that follow (told by the run). */
    public static void answer(String answer) {
        Tencent.answer = answer;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        SHARED.add(params);
        final String told = answer;
        if (listener == null || told == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("complete".equals(told)) {
                    listener.onComplete(null);
                } else if ("cancel".equals(told)) {
                    listener.onCancel();
                } else {
                    listener.onError(new UiError(-1, told, null));
                }
            }
        });
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void releaseResource() {
    }
}
