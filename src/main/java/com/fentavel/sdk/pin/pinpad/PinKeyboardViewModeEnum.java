package com.fentavel.sdk.pin.pinpad;

/**
 * Whether the PIN pad shows the entered digits (masked) or only the keyboard.
 */
public enum PinKeyboardViewModeEnum {
    INPUTVIEW,
    NO_INPUTVIEW
}
