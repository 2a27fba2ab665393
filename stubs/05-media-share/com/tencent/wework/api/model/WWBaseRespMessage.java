// Stand-in for the Tencent WeCom (WeWork) SDK (com.tencent.wework:wwapi, not served): response base.
package com.tencent.wework.api.model;

public abstract class WWBaseRespMessage extends BaseMessage {
    public int errCode;
    public String errMsg;
}
