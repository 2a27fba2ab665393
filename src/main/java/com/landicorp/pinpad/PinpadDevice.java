package com.landicorp.pinpad;

/**
 * The pinpad device; convertKeyCodeToStr names a key code for the dumps.
 */
public class PinpadDevice {

    public static String convertKeyCodeToStr(int keyCode) {
        if (keyCode >= '0' && keyCode <= '9') {
            return String.valueOf((char) keyCode);
        }
        return String.format("0x%02x", keyCode);
    }
}
