package mvvm;

/**
 * UI action sent from a request handler to its screen: 1 show loading, 2 hide loading, 3 toast,
 * 4 re-login, 5 login succeeded (the screen finishes).
 */
public class UiEvent {

    private final int action;
    private final String message;

    public UiEvent(int action) {
        this(action, null);
    }

    public UiEvent(int action, String message) {
        this.action = action;
        this.message = message;
    }

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}
