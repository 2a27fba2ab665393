package com.quarinex.appcashier.wxapi;

import com.quarinex.component.eventbus.EventBusHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Passes the result of a WeChat payment to the pay page, which waits for it on the event bus.
 */
public class WxPayEventHandler {

    public void onResp(BaseResp resp) {
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBusHelper.post(resp);
        }
    }
}
