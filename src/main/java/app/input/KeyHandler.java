package app.input;

import android.view.KeyEvent;

/**
 * Reads a barcode from a scanner that types like a keyboard: the characters of the key-up events
 * are collected until Enter, then the whole code goes to the callback.
 */
public class KeyHandler {

    public interface InputCallback {
        void onBarcodeScanned(String data);
    }

    private final InputCallback callback;
    private final StringBuilder buffer = new StringBuilder();

    public KeyHandler(InputCallback callback) {
        this.callback = callback;
    }

    public void handleKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            if (buffer.length() > 0) {
                String code = buffer.toString();
                buffer.setLength(0);
                if (callback != null) {
                    callback.onBarcodeScanned(code);
                }
            }
            return;
        }
        int c = event == null ? 0 : event.getUnicodeChar();
        if (c > 0) {
            buffer.append((char) c);
        }
    }
}
