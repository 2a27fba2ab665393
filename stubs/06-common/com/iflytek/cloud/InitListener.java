// Stand-in for com.iflytek.cloud.InitListener of the iFlytek MSC speech SDK (vendor jar, not served).
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
