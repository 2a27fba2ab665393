// Stand-in for the old Weibo SDK 4.x API (com.sina.weibo.sdk, not served): text part of a message.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
