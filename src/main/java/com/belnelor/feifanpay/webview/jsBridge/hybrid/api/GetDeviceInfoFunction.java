/*
 * Answers getDeviceInfo with the device brand, model and Android release string read from Build,
 * ignoring any parameters passed in.
 */
package com.belnelor.feifanpay.webview.jsBridge.hybrid.api;

import android.app.Activity;
import android.os.Build;

import com.belnelor.feifanpay.webview.jsBridge.hybrid.JsCallJava;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Parameters;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Result;

/**
 * getDeviceInfo: the device's brand, model and system version.
 */
public class GetDeviceInfoFunction extends Function {

    public GetDeviceInfoFunction(Activity activity) {
        super(activity);
    }

    /**
     * Keeps Function's async default, so the result reaches the page through the callbacks rather
     * than in line.
     */
    @Override
    public Result call(Parameters parameters) {
        Result result = JsCallJava.obtainSuccessResult();
        result.put("brand", Build.BRAND);
        result.put("model", Build.MODEL);
        result.put("osVersion", Build.VERSION.RELEASE);
        return result;
    }
}
