package com.quarinex.component.wxapi;

import com.quarinex.basic.app.UVBaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.money.AppConfig;

/**
 * WeChat API for the app's WeChat app id (config "third_wxAppId").
 */
public class WxApiFactory {

    /** register = also register the app with WeChat (needed before sending requests). */
    public static IWXAPI createWxApi(boolean register) {
        String appId = AppConfig.getString("third_wxAppId");
        IWXAPI api = WXAPIFactory.createWXAPI(UVBaseApplication.instance, appId, false);
        if (register) {
            api.registerApp(appId);
        }
        return api;
    }
}
