// Stand-in for the Tencent WeCom (WeWork) SDK (com.tencent.wework:wwapi, not served): message base.
package com.tencent.wework.api.model;

public abstract class BaseMessage {
}
