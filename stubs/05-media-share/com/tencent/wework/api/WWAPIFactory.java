// Stand-in for the Tencent WeCom (WeWork) SDK (com.tencent.wework:wwapi, not served).
// Plain stand-in: WeCom counts as installed (and supporting the API) when the device's package manager
// knows WeCom's package. What was sent is recorded; WeCom answers a sent message's handler (on the main
// thread, as when WeCom returns) with the error code the run told it through answer() (0 = shared).
// Nothing told, no answer comes.
package com.tencent.wework.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWSimpleRespMessage;

import java.util.ArrayList;
import java.util.List;

public class WWAPIFactory {

    /** Messages handed to any API handle, oldest first. */
    public static final List<BaseMessage> SENT = new ArrayList<>();

    private static Integer answer;

    /** The error code WeCom answers the messages that follow with (told by the run). */
    public static void answer(Integer errCode) {
        answer = errCode;
    }

    public static IWWAPI createWWAPI(final Context context) {
        return new IWWAPI() {
            private String schema;

            @Override
            public boolean registerApp(String schema) {
                this.schema = schema;
                return schema != null;
            }

            @Override
            public boolean isWWAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.wework", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isWWAppSupportAPI() {
                return isWWAppInstalled();
            }

            @Override
            public boolean openWWApp() {
                return isWWAppInstalled();
            }

            @Override
            public boolean sendMessage(BaseMessage message, final IWWAPIEventHandler handler) {
                SENT.add(message);
                final Integer told = answer;
                if (!isWWAppInstalled()) {
                    return false;
                }
                if (handler != null && told != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            WWSimpleRespMessage resp = new WWSimpleRespMessage();
                            resp.errCode = told;
                            resp.errMsg = told == 0 ? "ok" : "share failed";
                            handler.handleResp(resp);
                        }
                    });
                }
                return true;
            }
        };
    }
}
