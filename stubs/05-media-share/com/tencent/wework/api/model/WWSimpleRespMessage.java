// Stand-in for the Tencent WeCom (WeWork) SDK (com.tencent.wework:wwapi, not served): plain response.
package com.tencent.wework.api.model;

public class WWSimpleRespMessage extends WWBaseRespMessage {
}
