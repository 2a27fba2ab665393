/*
 * Relays WeChat responses to send-message requests to the rest of the app; all other requests and
 * response types are ignored. For each such response it sends a local broadcast with
 * ACTION_WECHAT_RESP, whose int extra uses the same key (1 for OK, 2 for user cancel, 3 for any
 * other error code). It then posts a ShareFinish event on the default EventBus.
 */
package share2;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quarinex.component.share.ShareFinish;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import de.greenrobot.event.EventBus;

public class WxRespHandler implements IWXAPIEventHandler {

    public static final String ACTION_WECHAT_RESP  = "action_wechat_resp";


    private Context appContext;

    public WxRespHandler(Context ctx){
        // Keeps the application context, so the handler holds no reference to an activity.
        appContext = ctx.getApplicationContext();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if(resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            Intent intent = new Intent(ACTION_WECHAT_RESP);
            switch (resp.errCode){
                case BaseResp.ErrCode.ERR_OK:
                    intent.putExtra(ACTION_WECHAT_RESP,1);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    intent.putExtra(ACTION_WECHAT_RESP,2);
                    break;
                // Any error code other than OK or user cancel maps to 3.
                default:
                    intent.putExtra(ACTION_WECHAT_RESP,3);
            }
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);

            // This event is posted after every send-message response, whatever its result.
            ShareFinish shareFinish = new ShareFinish();
            EventBus.getDefault().post(shareFinish);
        }
    }
}
