package com.fentavel.sdk.pin.pinpad;

import android.widget.TextView;

/**
 * Settings of the next PIN entry, read by PinPadPasswordActivity from {@link #instance}.
 */
public class PinPadConfig {
    /** The configuration the PIN pad activity uses. */
    public static PinPadConfig instance = new PinPadConfig();
    public static PinKeyboardViewModeEnum viewMode = PinKeyboardViewModeEnum.INPUTVIEW;
    /** Where the masked PIN is shown when there is no input view of the activity's own. */
    public static TextView maskView;
    public static String promptPin = "请输入密码";
    public static String promptDefault = "请输入密码，无密码请直接按确认";

    /** Key layout of the keyboard. */
    public byte[] keyValues = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
    public int minLength = 4;
    public byte pinLength = 12;
    /** 1 = the PIN may be left empty (online PIN), 0 = a PIN is required. */
    public int pinType;
    public boolean showPromptPin;
    public int timeoutSeconds = 60;
    public PinCallback callback;

    /** Result of the PIN entry. */
    public interface PinCallback {
        /** The entered PIN, one byte a digit. */
        void setPin(byte[] pin);

        /** -1511 cancelled, -1512 timed out. */
        void onError(int code);
    }
}
