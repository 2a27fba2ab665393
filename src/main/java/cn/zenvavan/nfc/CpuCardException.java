package cn.zenvavan.nfc;

/**
 * A CPU card command failed or the card could not be reached.
 */
public class CpuCardException extends Exception {

    public CpuCardException(String message) {
        super(message);
    }

    public CpuCardException(String message, Throwable cause) {
        super(message, cause);
    }
}
