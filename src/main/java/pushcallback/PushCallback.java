package pushcallback;

/**
 * Results of the vendor push channels: the registration result and the token received.
 */
public interface PushCallback {

    /**
     * @param code       0 on success
     * @param registerId the registration id, or the error message on failure
     */
    void onRegisterResult(int code, String registerId);

    /**
     * @param token the vendor token (may be null when registration failed)
     * @param type  the channel: 1 Xiaomi, 2 Huawei, 3 OPPO, 5 Umeng
     */
    void onTokenReceived(String token, int type);
}
