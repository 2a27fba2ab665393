// Stand-in for the Tencent WeCom (WeWork) SDK (com.tencent.wework:wwapi, not served).
// Plain stand-in: no WeCom app is ever installed here, so sends are refused; what was sent is recorded.
package com.tencent.wework.api;

import android.content.Context;

import com.tencent.wework.api.model.BaseMessage;

import java.util.ArrayList;
import java.util.List;

public class WWAPIFactory {

    /** Messages handed to any API handle, oldest first. */
    public static final List<BaseMessage> SENT = new ArrayList<>();

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            private String schema;

            @Override
            public boolean registerApp(String schema) {
                this.schema = schema;
                return schema != null;
            }

            @Override
            public boolean isWWAppInstalled() {
                return false;
            }

            @Override
            public boolean isWWAppSupportAPI() {
                return false;
            }

            @Override
            public boolean openWWApp() {
                return false;
            }

            @Override
            public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                SENT.add(message);
                return false;
            }
        };
    }
}
