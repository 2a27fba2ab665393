/*
 * Declares the PIN entry device manager. Keys go in through writeKey, and calcDes and getMac
 * return their results as byte arrays. The get, set and remove value methods keep strings or bytes
 * under a string key, with each setter and removeValue reporting success as a boolean. Key events
 * and result bytes reach the EventListener set with setEventCallback.
 */
package cn.zenvavan.pos.sdk;

import cn.zenvavan.service.ped.PwdDlgConfig;

/**
 * PIN entry device: PIN dialogs, keys, MAC/DES and secure storage.
 */
public interface Ped extends Destroyable {

    /**
     * onKeyEvent pairs a key code with a result code, and onResult carries raw bytes.
     */
    interface EventListener {
        void onKeyEvent(int keyCode, int result);

        void onResult(byte[] data);
    }

    void showTpPwdDialog(String cardNo, int showType, String mywords, String account, int maxLen, long timeOut);

    boolean setStringValue(String key, String value);

    byte[] calcDes(byte desType, byte[] inPutData, int inLen);

    byte[] getMac(byte macKeyIndex, byte[] inData, int encryLen);

    boolean erase();

    boolean writeKey(int domain, int targetRegion, int domainVersion, int keyAttribute, int macLength, byte[] kcvData, int kcvLen, byte[] inData);

    String getStringValue(String key);

    boolean removeValue(String key);

    void setEventCallback(EventListener cb);

    void setSupportbypass(byte bypassEnabled);

    byte[] getRandom(int randomLen);

    byte[] getBytesValue(String key);

    boolean setBytesValue(String key, byte[] value);

    /**
     * Of all Ped methods, only this one is declared to throw a checked exception, so callers must
     * catch or pass it on.
     */
    void showCustomPwdDialog(PwdDlgConfig pwdConfig) throws Exception;

    void setPwdDialogText(int msgId, CharSequence msg);
}
