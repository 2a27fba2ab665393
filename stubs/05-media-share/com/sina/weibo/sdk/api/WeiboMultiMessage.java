// Stand-in for the old Weibo SDK 4.x API (com.sina.weibo.sdk, not served): a message to share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public WebpageObject mediaObject;
}
