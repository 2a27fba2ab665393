package jni;

import com.fentavel.base.SmartPosJni;

/**
 * Holds the SmartPosJni instance the native library calls back into.
 */
public class JniBinder {
    private static volatile SmartPosJni jni;

    public JniBinder() {
    }

    public void setJni(SmartPosJni smartPosJni) {
        jni = smartPosJni;
    }
}
