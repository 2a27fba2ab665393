/*
 * Bundles a direction byte and a padding byte; the constructor stores them unchecked, so values
 * outside the four constants are kept as given.
 */
package com.landicorp.pinpad;

public class DesMode {
    public static final byte MODE_ENCRYPT = 0;
    public static final byte MODE_DECRYPT = 1;
    public static final byte PADDING_NONE = 0;
    public static final byte PADDING_PKCS = 1;
    public byte mode;
    public byte padding;

    public DesMode(byte mode, byte padding) {
        this.mode = mode;
        this.padding = padding;
    }
}
