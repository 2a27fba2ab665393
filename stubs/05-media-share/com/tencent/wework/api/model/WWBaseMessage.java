// Stand-in for the Tencent WeCom (WeWork) SDK (com.tencent.wework:wwapi, not served): request base.
package com.tencent.wework.api.model;

public abstract class WWBaseMessage extends BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
    public String schema;
}
