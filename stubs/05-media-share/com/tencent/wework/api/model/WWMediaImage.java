// Stand-in for the Tencent WeCom (WeWork) SDK (com.tencent.wework:wwapi, not served): image message.
package com.tencent.wework.api.model;

public class WWMediaImage extends WWBaseMessage {
    public String fileName;
    public byte[] fileData;
}
