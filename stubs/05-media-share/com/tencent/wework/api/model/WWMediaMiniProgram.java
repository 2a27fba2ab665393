// Stand-in for the Tencent WeCom (WeWork) SDK (com.tencent.wework:wwapi, not served): mini program message.
package com.tencent.wework.api.model;

public class WWMediaMiniProgram extends WWBaseMessage {
    public String username;
    public String description;
    public String path;
    public String title;
    public byte[] hdImageData;
}
