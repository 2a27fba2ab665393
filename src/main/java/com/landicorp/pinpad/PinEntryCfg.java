package com.landicorp.pinpad;

/**
 * Settings of a PIN entry; convertWorkModeToStr names a work mode for the dumps.
 */
public class PinEntryCfg {

    public static String convertWorkModeToStr(int workMode) {
        return "workMode(" + workMode + ")";
    }
}
