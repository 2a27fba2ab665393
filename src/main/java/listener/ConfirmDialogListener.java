package listener;

/**
 * Buttons of a confirm dialog: onConfirm for the confirm button, onCancel for the cancel button
 * (nothing happens on cancel unless overridden).
 */
public interface ConfirmDialogListener {

    void onConfirm();

    default void onCancel() {
    }
}
