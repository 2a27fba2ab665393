package callback;

/**
 * Events of the pay-amount input dialog; each is optional: onInput with the two entered texts,
 * onSubmit with amount, remark and whether a scan follows, onCancel when it is closed.
 */
public interface PayInputCallback {

    default void onInput(String content0, String content1, boolean canInputZero) {
    }

    default void onSubmit(String money, String remark, boolean needScan) {
    }

    default void onCancel() {
    }
}
