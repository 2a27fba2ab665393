/*
 * Holds numeric constants whose names echo their decimal values, for example 0x6B is 107 and 0x7B
 * is 123.
 */
package pinpad;

/**
 * Pinpad 指令码与长度常量
 */
public class PinpadCodes {
    /**
     * 0xFFFF is 65535, the largest value an unsigned 16-bit number can hold.
     */
    public static final int MAX_USHORT = 0xFFFF;
    public static final int ONE = 1;
    public static final int CODE_99_A = 0x63;
    /**
     * Same value, 0x63, as CODE_99_A.
     */
    public static final int CODE_99_B = 0x63;
    public static final int CODE_100 = 0x64;
    public static final int LENGTH_8_A = 8;

    public static final int CODE_107 = 0x6B;
    public static final int CODE_108 = 0x6C;
    public static final int LENGTH_8_B = 8;

    public static final int CODE_115 = 0x73;
    public static final int CODE_116 = 0x74;
    public static final int LENGTH_8_C = 8;
    public static final int CODE_123 = 0x7B;
}
