package com.landicorp.pinpad;

/**
 * A key event during PIN entry on the pinpad, handed to PinEntryCallback; convertStateToStr names
 * an entry state for the dumps.
 */
public class PinEntryEvent {

    public static String convertStateToStr(int state) {
        return "state(" + state + ")";
    }
}
