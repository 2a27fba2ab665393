// Stand-in for the old Weibo SDK 4.x API (com.sina.weibo.sdk, not served): image part of a message.
package com.sina.weibo.sdk.api;

public class ImageObject {
    public String imagePath;
    public byte[] imageData;
}
