/*
 * Operations the native web screen provides to H5Presenter: page dialogs, refresh and scroll
 * control, navigation, clipboard, image saving, location, subscriptions and stored config. Query
 * methods return String, int or boolean results back through the presenter.
 */
package com.quarinex.component.h5.mvp;

public interface H5View {
    void onJsAlert(String params);

    void saveImageWithBase64(String base64ImageStt);

    void disableRefresh();

    void setTitleConfig(String str);

    void onScrollChanged(int left, int top, int oldLeft, int oldTop);

    String fetchIMGroupMemberInfo(String str);

    void invokeMethod(String event);

    void sendMessage(String params);

    void setCheckInState(int state);

    int getCheckInState();

    void enableRefresh();

    void enableScroll(int flag);

    void gofinish();

    void gotoAppSet();

    void goBackDefault();

    /**
     * subscribekill and unsubscribekill take the same skuid, skuName and cid triple.
     */
    void subscribekill(String skuid,String skuName,String cid);

    void scanCartNumChanged(int cartNum);

    String getPushStatus();

    String getscribekillArrayStr(String str);

    void copyText(String copyText);

    void loadAgain();

    void goBack();

    void unsubscribekill(String skuid, String skuName, String cid);

    void getgps();

    String getKwGps();

    String kwDiskConfigLocal();

    void kwDiskConfigRemote(String configRemote);

    boolean getKwDanMuStatus();
}
