package inputdialog;

/**
 * Answer of the offline-check input dialog (OfflineCheckInputDialog): the text typed on confirm,
 * or cancel.
 */
public interface OnInputListener {

    void onConfirm(String content);

    void onCancel();
}
