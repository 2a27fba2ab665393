package listener;

/**
 * Events of a count input dialog; each is optional: onConfirm with the entered text, onCancel when
 * it is closed.
 */
public interface CountInputCallback {

    default void onConfirm(String content) {
    }

    default void onCancel() {
    }
}
