/*
 * Receives callbacks from the Tencent open SDK. Each intent the activity gets, at creation or
 * later through onNewIntent, is passed to an IWXAPI from WxApiFactory, which calls onReq or onResp
 * here. A response goes to WxRespHandler, and the activity then finishes.
 */
package com.quarinex.common.wx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarinex.component.wxapi.WxApiFactory;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import share2.WxRespHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent=getIntent();
        if(intent==null){
            finish();
        }

        wxApi = WxApiFactory.createWxApi(false);
        wxApi.handleIntent(intent,this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the wxApi built in onCreate, so this path relies on onCreate having run for this
        // instance.
        wxApi.handleIntent(intent,this);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(final BaseResp baseResp) {
        new WxRespHandler(this).onResp(baseResp);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
