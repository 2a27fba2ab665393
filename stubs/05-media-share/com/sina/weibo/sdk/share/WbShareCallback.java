// Stand-in for the old Weibo SDK 4.x API (com.sina.weibo.sdk, not served): share result callback.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
