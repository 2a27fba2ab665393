package share2;

/**
 * Callbacks a share channel reports a share attempt through.
 */
public interface ShareCallback {
    default void onShareStart() {
    }

    void onShareSuccess();
    void onShareCancel();

    default void onShareError() {
        onShareFail();
    }

    void onShareComplete();

    void onShareFail();

    void onShareDismiss();

    /**
     * Closes the share panel.
     */
    void dismiss();

    /**
     * A channel finished handing the share over (or gave up); the panel may close.
     */
    default void onShareFinish() {
        onShareDismiss();
    }

    /**
     * WeChat answered a send-message request.
     */
    default void onWechatResp() {
    }
}
