package printer;

/**
 * Result of a print job.
 */
public interface PrintCallback {

    void onSuccess();

    void onFailure(int code, String message);

    void onPrinting();

    /**
     * The printer rejected a command; by default reported as a failure.
     */
    default void onCommandFailure(int code, String message) {
        onFailure(code, message);
    }
}
