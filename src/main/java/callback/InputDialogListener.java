package callback;

/**
 * Buttons of an input dialog: onConfirm gets the entered text, the second text and whether a scan
 * is needed; onCancel when it is closed.
 */
public interface InputDialogListener {

    void onConfirm(String content, String extra, boolean needScan);

    void onCancel();
}
