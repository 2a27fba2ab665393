/*
 * Receives WeChat SDK callbacks: each launch or new intent is handed to the IWXAPI, which calls
 * back onResp, and the response then goes to two handlers before the activity finishes. onResume
 * also reports the screen to Monitor, with the referring URL taken from the current intent.
 */
package com.quarinex.cashier.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarinex.appcashier.wxapi.WxPayEventHandler;
import com.quarinex.component.wxapi.WxApiFactory;
import com.quarinex.monitor.Monitor;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.wechat.WechatResponseHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is created here so onNewIntent can reuse it for later deliveries.
        wxApi = WxApiFactory.createWxApi(false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the stored intent lets onResume read key_refer_url from the latest delivery
        // rather than the first.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        new WxPayEventHandler().onResp(resp);
        new WechatResponseHandler().onResp(resp);
        // Finishes as soon as both handlers have been given the response, whatever its result.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        String
                url =
                getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.cashier.wxapi.WXPayEntryActivity",
                "com.quarinex.cashier.wxapi.WXPayEntryActivity", "onResume", false, new Object[0], null, void.class, 0,
                null, null, "", null, null, null, url);
    }
}
