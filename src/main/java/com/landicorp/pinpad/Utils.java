/*
 * Static helpers: indent and dumpBytes forward to the common security Utils, the converters write
 * the low byte first, and mergeBytes joins byte arrays in list order.
 */
package com.landicorp.pinpad;

import java.util.List;

/**
 * Byte packing for the pinpad structures (little-endian, as the terminal lays them out) and the
 * dump helpers.
 */
public final class Utils {

    private Utils() {
    }

    public static String indent(int n) {
        return com.landicorp.security.common.Utils.indent(n);
    }

    public static void dumpBytes(String tag, byte[] data, int indentNum) {
        com.landicorp.security.common.Utils.dumpBytes(tag, data, indentNum);
    }

    public static byte[] shortToBytes(short value) {
        // Example: 0x1234 gives {0x34, 0x12}. The shift on a negative short fills with sign bits,
        // but each cast keeps only the low 8 bits.
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public static byte[] intToBytes(int value) {
        // Example: 0x01020304 gives {0x04, 0x03, 0x02, 0x01}.
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * Sums the lengths first so a single array is allocated. An empty list yields an empty array,
     * and a null part throws NullPointerException.
     */
    public static byte[] mergeBytes(List<byte[]> parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] merged = new byte[length];
        int pos = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, merged, pos, part.length);
            pos += part.length;
        }
        return merged;
    }
}
