package callback;

/**
 * Events of a count/amount input dialog; each is optional: onInput as the text changes, onConfirm
 * with the entered text, onCancel when dismissed.
 */
public interface CountInputCallback {

    default void onInput(String value) {
    }

    default void onConfirm(String value) {
    }

    default void onCancel() {
    }
}
