package inputdialog;

/**
 * Input dialog listener whose confirm hands over the typed text as onInput.
 */
public interface InputCallback extends OnInputListener {

    void onInput(String content);

    @Override
    default void onConfirm(String content) {
        onInput(content);
    }
}
