// Stand-in for the Tencent QQ OpenSDK (com.tencent.tauth, not served): result listener.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
