package share2;

/**
 * Callbacks a share channel reports a share attempt through.
 */
public interface ShareCallback {
    void onShareStart();
    void onShareSuccess();
    void onShareCancel();
    void onShareError();
    void onShareComplete();
}
