package pushcallback;

/**
 * A PushCallback that ignores every result; subclasses override the ones they need.
 */
public class BasePushCallback implements PushCallback {

    @Override
    public void onRegisterResult(int code, String registerId) {
    }

    @Override
    public void onTokenReceived(String token, int type) {
    }
}
