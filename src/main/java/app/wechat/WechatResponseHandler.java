package app.wechat;

import com.quarinex.component.util.LogUtil2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Handles the WeChat answers that are not payments (the pay answer goes to WxPayEventHandler):
 * they are only logged.
 */
public class WechatResponseHandler {

    public void onResp(BaseResp resp) {
        if (resp == null || resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        LogUtil2.info("wechat resp type=" + resp.getType() + " errCode=" + resp.errCode);
    }
}
