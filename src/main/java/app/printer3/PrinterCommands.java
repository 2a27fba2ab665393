package app.printer3;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ESC/POS commands written straight to a printer stream.
 */
public final class PrinterCommands {

    private PrinterCommands() {
    }

    /** GS ! n: character width/height magnification. */
    public static void setCharSize(OutputStream os, int size) {
        write(os, new byte[]{0x1d, 0x21, (byte) size});
    }

    /** ESC d n: print and feed n lines. */
    public static void feedLines(OutputStream os, int lines) {
        write(os, new byte[]{0x1b, 0x64, (byte) lines});
    }

    /** ESC 3 n: line spacing in dots. */
    public static void setLineSpacing(OutputStream os, int spacing) {
        write(os, new byte[]{0x1b, 0x33, (byte) spacing});
    }

    /** A failed write is printed and left to the printer's status check. */
    private static void write(OutputStream os, byte[] command) {
        try {
            os.write(command);
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
