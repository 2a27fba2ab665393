package printer;

/**
 * Result of checking that a printer is connected and ready.
 */
public interface ConnectionListener {

    void onConnectionSuccess(Printer2 printer);

    void onFailure(int code, String message);
}
