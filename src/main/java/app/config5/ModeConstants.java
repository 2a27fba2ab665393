/*
 * Bit flags for scan modes; MODE_ALL combines both, 1 | 2 = 3.
 */
package app.config5;

public class ModeConstants {

    public static final int MODE_BARCODE = 1;
    public static final int MODE_QRCODE = 2;
    public static final int MODE_ALL = MODE_BARCODE | MODE_QRCODE;
    public static final int MODE_NONE = 0;

}
