// Stand-in for the Tencent WeCom (WeWork) SDK (com.tencent.wework:wwapi, not served): response callback.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPIEventHandler {
    void handleResp(BaseMessage resp);
}
