// Stand-in for the Tencent WeCom (WeWork) SDK (com.tencent.wework:wwapi, not served): the API handle.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    boolean registerApp(String schema);

    boolean isWWAppInstalled();

    boolean isWWAppSupportAPI();

    boolean openWWApp();

    boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler);
}
