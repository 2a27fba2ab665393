/*
 * Turns drawing, text, barcode, bitmap, drawer and status requests into fixed command byte
 * sequences and passes them to the inherited sendData, sendText, clearInput and readData. X, y,
 * width, height and length values are split into a low byte (value % 256) and a high byte (value /
 * 256). Variable payloads such as text and pixel rows go either in the same buffer after a length
 * byte or in a second sendData call after their header. Barcode and compressed-text requests share
 * a packing routine that alternates between "{B" runs of plain bytes and "{C" runs of packed digit
 * pairs. The only shared state is the set of static fields.
 */
package printer;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

public class EscPosPrinter extends PrinterBase {
    private static final boolean debugEnabled;
    private static final boolean traceEnabled;
    public static byte statusByte;

    static {
        // Both flags end up false, because debugEnabled is copied from traceEnabled after
        // traceEnabled is set.
        traceEnabled = false;
        debugEnabled = traceEnabled;
    }

    /**
     * Accepts only the ASCII digits '0' to '9'. Bytes above 127 are negative in Java's signed
     * byte, so they fail the lower bound.
     */
    public static boolean isDigit(byte value) {
        return value >= (byte) 48 && value <= (byte) 57;
    }

    /**
     * Turns two ASCII digits into one value from 0 to 99, for example '4' and '7' give 4 * 10 + 7
     * = 47. It does not check its inputs, so callers test both bytes with isDigit first.
     */
    public static byte packDigits(byte high, byte low) {
        return (byte) (((high - 48) * 10) + (low - 48));
    }

    /**
     * Sends one command in a 522-byte buffer: three command bytes, x and y, direction, font byte,
     * shade, a length byte at index 10, then the text from index 11. The whole buffer is passed to
     * sendData, with unused trailing bytes left zero.
     */
    public void sendCompressedText(int x, int y, String data, int direction, int font_index, int doubleHeight, int shade) throws UnsupportedEncodingException {
        byte[] buffer = new byte[522];
        buffer[0] = (byte) 28;
        buffer[1] = (byte) 76;
        buffer[2] = (byte) 98;
        // Low byte first, then high byte: x = 300 becomes 44, 1.
        buffer[3] = (byte) (x % 256);
        buffer[4] = (byte) (x / 256);
        buffer[5] = (byte) (y % 256);
        buffer[6] = (byte) (y / 256);
        // Any direction outside 0 to 8 is written into the header as 1.
        if (direction < 0 || direction > 8) {
            buffer[7] = (byte) 1;
        } else {
            buffer[7] = (byte) direction;
        }
        // The font index modulo 4 fills the top two bits and doubleHeight is ORed into the low
        // bits. For example, font 2 with doubleHeight 1 gives 2 * 64 | 1 = 129.
        buffer[8] = (byte) ((font_index % 4) * 64 | doubleHeight);
        buffer[9] = (byte) shade;
        byte[] txt = data.getBytes("");
        int len = txt.length;
        // Text is packed only when the direction argument is 1. Every other direction copies the
        // raw bytes.
        if (direction == 1) {
            // Code 128 style packing: "{B" switches to plain bytes, "{C" to packed digit pairs
            byte[] compressedBuf = new byte[256];
            byte pos;
            // Text longer than four bytes goes through the mode-switching packer. Shorter text is
            // sent as one "{B" run.
            if (len > 4) {
                int j;
                boolean codeB;
                // Starts in the digit-pair mode only if the first four bytes are all digits,
                // otherwise in plain mode with the first byte already copied. Either way, j marks
                // the next input byte and pos marks the next output slot.
                if (isDigit(txt[0]) && isDigit(txt[1]) && isDigit(txt[2]) && isDigit(txt[3])) {
                    compressedBuf[0] = (byte) 123;
                    compressedBuf[1] = (byte) 67;
                    compressedBuf[2] = packDigits(txt[0], txt[1]);
                    compressedBuf[3] = packDigits(txt[2], txt[3]);
                    pos = 4;
                    j = 4;
                    codeB = false;
                } else {
                    compressedBuf[0] = (byte) 123;
                    compressedBuf[1] = (byte) 66;
                    compressedBuf[2] = txt[0];
                    pos = 3;
                    j = 1;
                    codeB = true;
                }
                // Example: "AB1234X" gives {B A, then B (because "B123" is not four digits), then
                // {C 12 34, then {B X, so pos ends at 11. "12345" gives {C 12 34 {B 5.
                while (j < len) {
                    int remaining = len - j;
                    // A single trailing byte cannot form a digit pair, so it is written in plain
                    // mode, switching first if needed.
                    if (remaining == 1) {
                        if (!codeB) {
                            compressedBuf[pos++] = (byte) 123;
                            compressedBuf[pos++] = (byte) 66;
                            codeB = true;
                        }
                        compressedBuf[pos++] = txt[j++];
                    } else if (remaining == 2) {
                        if (codeB) {
                            compressedBuf[pos++] = txt[j];
                            compressedBuf[pos++] = txt[j + 1];
                            j += 2;
                        } else if (isDigit(txt[j]) && isDigit(txt[j + 1])) {
                            compressedBuf[pos++] = packDigits(txt[j], txt[j + 1]);
                            j += 2;
                        } else {
                            compressedBuf[pos++] = (byte) 123;
                            compressedBuf[pos++] = (byte) 66;
                            compressedBuf[pos++] = txt[j];
                            compressedBuf[pos++] = txt[j + 1];
                            j += 2;
                            codeB = true;
                        }
                    } else if (remaining == 3) {
                        if (codeB) {
                            compressedBuf[pos++] = txt[j];
                            compressedBuf[pos++] = txt[j + 1];
                            j += 2;
                        } else if (isDigit(txt[j]) && isDigit(txt[j + 1])) {
                            compressedBuf[pos++] = packDigits(txt[j], txt[j + 1]);
                            j += 2;
                        } else {
                            compressedBuf[pos++] = (byte) 123;
                            compressedBuf[pos++] = (byte) 66;
                            compressedBuf[pos++] = txt[j++];
                            codeB = true;
                        }
                    } else if (codeB) {
                        if (isDigit(txt[j]) && isDigit(txt[j + 1]) && isDigit(txt[j + 2]) && isDigit(txt[j + 3])) {
                            compressedBuf[pos++] = (byte) 123;
                            compressedBuf[pos++] = (byte) 67;
                            compressedBuf[pos++] = packDigits(txt[j], txt[j + 1]);
                            compressedBuf[pos++] = packDigits(txt[j + 2], txt[j + 3]);
                            j += 4;
                            codeB = false;
                        } else {
                            compressedBuf[pos++] = txt[j++];
                        }
                    } else if (isDigit(txt[j]) && isDigit(txt[j + 1])) {
                        compressedBuf[pos++] = packDigits(txt[j], txt[j + 1]);
                        j += 2;
                    } else {
                        compressedBuf[pos++] = (byte) 123;
                        compressedBuf[pos++] = (byte) 66;
                        compressedBuf[pos++] = txt[j++];
                        codeB = true;
                    }
                }
            } else {
                // For four bytes or fewer, including empty text, the output is "{B" followed by
                // the bytes unchanged.
                compressedBuf[0] = (byte) 123;
                compressedBuf[1] = (byte) 66;
                pos = 2;
                for (int j = 0; j < len; j++) {
                    compressedBuf[pos++] = txt[j];
                }
            }
            // The packed length replaces the raw text length in the length byte, and the packed
            // bytes follow it.
            buffer[10] = pos;
            for (int j2 = 0; j2 < pos; j2++) {
                buffer[j2 + 11] = compressedBuf[j2];
            }
            sendData(buffer);
        } else {
            // Only the low 8 bits of the raw length fit in this byte.
            buffer[10] = (byte) len;
            for (int j = 0; j < len; j++) {
                buffer[j + 11] = txt[j];
            }
            sendData(buffer);
        }
    }

    /**
     * Same layout as setCoordinatesWithMode, with the mode byte fixed at 2.
     */
    public boolean setCoordinates(int x1, int y1, int x2, int y2) {
        return sendData(new byte[]{(byte) 28, (byte) 76, (byte) 108, (byte) 2, (byte) 1, (byte) (x1 % 256), (byte) (x1 / 256), (byte) (y1 % 256), (byte) (y1 / 256), (byte) (x2 % 256), (byte) (x2 / 256), (byte) (y2 % 256), (byte) (y2 / 256)});
    }

    public boolean setCoordinatesWithMode(int x1, int y1, int x2, int y2, int mode) {
        return sendData(new byte[]{(byte) 28, (byte) 76, (byte) 108, (byte) mode, (byte) 1, (byte) (x1 % 256), (byte) (x1 / 256), (byte) (y1 % 256), (byte) (y1 / 256), (byte) (x2 % 256), (byte) (x2 / 256), (byte) (y2 % 256), (byte) (y2 / 256)});
    }

    /**
     * Sends a header with x, y, bytes per row and row count, then a second sendData call with the
     * 1-bit pixel rows.
     */
    public void printBitmap(int x, int y, Bitmap bitmap) {
        int bmp_width = bitmap.getWidth();
        int bmp_height = bitmap.getHeight();
        // Each row is rounded up to whole bytes: a width of 100 gives 12 full bytes plus 1, so 13.
        int bytesPerRow = bmp_width % 8 != 0 ? (bmp_width / 8) + 1 : bmp_width / 8;
        sendData(new byte[]{(byte) 28, (byte) 76, (byte) 109, (byte) (x % 256), (byte) (x / 256), (byte) (y % 256), (byte) (y / 256), (byte) (bytesPerRow % 256), (byte) (bytesPerRow / 256), (byte) (bmp_height % 256), (byte) (bmp_height / 256), (byte) 0});
        byte[] bitmapData = new byte[(bytesPerRow * bmp_height)];
        int index = 0;
        for (int h = 0; h < bmp_height; h++) {
            for (int col = 0; col < bytesPerRow; col++) {
                byte b = (byte) 0;
                for (int bit = 0; bit < 8; bit++) {
                    int pixel_index = (col * 8) + bit;
                    if (pixel_index < bmp_width) {
                        int color = bitmap.getPixel(pixel_index, h);
                        // In Android's ARGB ints, -1 is opaque white and 0 is fully transparent.
                        // Both of these stay as unset bits, and any other colour is printed.
                        if (!(color == -1 || color == 0)) {
                            // The leftmost pixel of each group of eight goes into the most
                            // significant bit: bit 0 sets 128 and bit 7 sets 1.
                            b = (byte) (b | (128 >> bit));
                        }
                    }
                }
                // Bits past the bitmap's width stay zero, so the padding in the last byte of a row
                // prints nothing.
                int i = index + 1;
                bitmapData[index] = b;
                index = i;
            }
        }
        sendData(bitmapData);
    }

    /**
     * Width modes 1 to 3 set the top two bits (64, 128, 192). Any other value leaves them clear.
     */
    public void printLabelText(int x, int y, int width_mode, int line_spacing, String data) {
        byte width;
        if (width_mode == 1) {
            width = (byte) 64;
        } else if (width_mode == 2) {
            width = (byte) 128;
        } else if (width_mode == 3) {
            width = (byte) 192;
        } else {
            width = (byte) 0;
        }
        try {
            byte[] txt = data.getBytes("");
            int len = txt.length;
            // The header carries a 16-bit length of the encoded text, and the text itself follows
            // in a second sendData call.
            sendData(new byte[]{(byte) 28, (byte) 76, (byte) 66, (byte) (x % 256), (byte) (x / 256), (byte) (y % 256), (byte) (y / 256), (byte) 0, width, (byte) line_spacing, (byte) (len % 256), (byte) (len / 256)});
            sendData(txt);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as printLabelText except that byte 7 is 2 instead of 0 and a rotation is packed into
     * the line-spacing byte.
     */
    public void printLabelTextRotated(int x, int y, int width_mode, int line_spacing, int rotation, String data) {
        byte width;
        if (width_mode == 1) {
            width = (byte) 64;
        } else if (width_mode == 2) {
            width = (byte) 128;
        } else if (width_mode == 3) {
            width = (byte) 192;
        } else {
            width = (byte) 0;
        }
        try {
            byte[] txt = data.getBytes("");
            int len = txt.length;
            // The rotation is shifted into the top bits: rotation 1 with line_spacing 5 gives 64 +
            // 5 = 69. A line_spacing of 64 or more would overlap the rotation bits.
            sendData(new byte[]{(byte) 28, (byte) 76, (byte) 66, (byte) (x % 256), (byte) (x / 256), (byte) (y % 256), (byte) (y / 256), (byte) 2, width, (byte) ((rotation << 6) + line_spacing), (byte) (len % 256), (byte) (len / 256)});
            sendData(txt);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a 9-byte header whose last two bytes are computed below, then the text through
     * sendText, then an empty sendData call.
     */
    public void printStyledText(int x, int y, String data, int font_mode, int direction, int doubleHeight, boolean bold, boolean underline) throws UnsupportedEncodingException {
        byte[] buffer = new byte[]{(byte) 28, (byte) 76, (byte) 116, (byte) (x % 256), (byte) (x / 256), (byte) (y % 256), (byte) (y / 256), (byte) 0, (byte) 0};
        byte attr = (byte) 0;
        byte spacing = (byte) 0;
        // Font modes 1, 3, 5 and 7 set attribute bit 16 or 32, and modes 4 to 7 set the spacing to
        // 10 or 15. Mode 2, and any mode that is not listed, leaves both at 0.
        if (font_mode == 1) {
            attr = (byte) 16;
        } else if (font_mode == 2) {
            attr = (byte) 0;
        } else if (font_mode == 3) {
            attr = (byte) 32;
        } else if (font_mode == 4) {
            spacing = (byte) 10;
            attr = (byte) 0;
        } else if (font_mode == 5) {
            spacing = (byte) 10;
            attr = (byte) 32;
        } else if (font_mode == 6) {
            spacing = (byte) 15;
            attr = (byte) 0;
        } else if (font_mode == 7) {
            spacing = (byte) 15;
            attr = (byte) 32;
        }
        spacing = (byte) (spacing | 0);
        // Directions 1 to 3 go into the top two bits of the spacing byte. For example, font_mode 5
        // with direction 2 gives 10 | 128 = 138.
        if (direction != 0) {
            if (direction == 1) {
                spacing = (byte) (spacing | 64);
            } else if (direction == 2) {
                spacing = (byte) (spacing | 128);
            } else if (direction == 3) {
                spacing = (byte) (spacing | 192);
            }
        }
        // Attribute bits: 1 is bold, 2 is doubleHeight and 4 is underline. Font mode 3 with bold
        // and underline gives 32 | 1 | 4 = 37.
        if (doubleHeight != 0) {
            attr = (byte) (attr | 2);
        }
        if (bold) {
            attr = (byte) (attr | 1);
        }
        if (underline) {
            attr = (byte) (attr | 4);
        }
        buffer[7] = attr;
        buffer[8] = spacing;
        sendData(buffer);
        sendText(data);
        sendData(new byte[0]);
    }

    /**
     * Works like printStyledText, but the header also carries a width and height, with attributes
     * at index 11 and spacing at index 12.
     */
    public boolean printTextBlock(int x, int y, int width, int height, String data, int font_mode, int orientation, int leftRightChar, boolean bold, boolean underline) throws UnsupportedEncodingException {
        byte[] buffer = new byte[]{(byte) 28, (byte) 76, (byte) 84, (byte) (x % 256), (byte) (x / 256), (byte) (y % 256), (byte) (y / 256), (byte) (width % 256), (byte) (width / 256), (byte) (height % 256), (byte) (height / 256), (byte) 0, (byte) 0};
        byte spacing = (byte) 0;
        byte attr = (byte) 0;
        if (font_mode == 1) {
            attr = (byte) 16;
        } else if (font_mode == 2) {
            attr = (byte) 0;
        } else if (font_mode == 3) {
            attr = (byte) 32;
        } else if (font_mode == 4) {
            spacing = (byte) 10;
            attr = (byte) 0;
        } else if (font_mode == 5) {
            spacing = (byte) 10;
            attr = (byte) 32;
        } else if (font_mode == 6) {
            spacing = (byte) 15;
            attr = (byte) 0;
        } else if (font_mode == 7) {
            spacing = (byte) 15;
            attr = (byte) 32;
        }
        spacing = (byte) (spacing | 0);
        if (orientation != 0) {
            if (orientation == 1) {
                spacing = (byte) (spacing | 64);
            } else if (orientation == 2) {
                spacing = (byte) (spacing | 128);
            } else if (orientation == 3) {
                spacing = (byte) (spacing | 192);
            }
        }
        // leftRightChar sets the same attribute bit (2) that doubleHeight sets in printStyledText.
        if (leftRightChar != 0) {
            attr = (byte) (attr | 2);
        }
        if (bold) {
            attr = (byte) (attr | 1);
        }
        if (underline) {
            attr = (byte) (attr | 4);
        }
        buffer[11] = attr;
        buffer[12] = spacing;
        sendData(buffer);
        sendText(data);
        // The result of the trailing empty send is what the caller gets back. Failures of the
        // earlier sends are not reported.
        return sendData(new byte[0]);
    }

    /**
     * Only fonts 0, 1, 48 and 49 are sent. Any other value returns false without writing anything.
     */
    public boolean selectFont(int font) {
        if (font == 1 || font == 0 || font == 48 || font == 49) {
            return sendData(new byte[]{(byte) 27, (byte) 77, (byte) font});
        }
        return false;
    }

    /**
     * Sends only the position for the drawing, with no pixel data.
     */
    public boolean printStoredBitmap(int x, int y) {
        return sendData(new byte[]{(byte) 28, (byte) 76, (byte) 112, (byte) (x % 256), (byte) (x / 256), (byte) (y % 256), (byte) (y / 256), (byte) 0});
    }

    /**
     * Sends three separate commands for height, alignment and barcode type, then the data in a
     * 522-byte buffer whose first byte is the length.
     */
    public void printBarcode(String data, int mode, int height, int align) throws UnsupportedEncodingException {
        byte mode_byte = (byte) 69;
        // Alignment outside 0 to 3 falls back to 2.
        if (align > 3 || align < 0) {
            align = 2;
        }
        // Mode 0 keeps 69. Modes 6 and 7 both map to 66. Mode 1, and any mode that is not listed
        // (including negatives), maps to 73.
        if (mode != 0) {
            if (mode == 2) {
                mode_byte = (byte) 72;
            } else if (mode == 3) {
                mode_byte = (byte) 71;
            } else if (mode == 4) {
                mode_byte = (byte) 68;
            } else if (mode == 5) {
                mode_byte = (byte) 67;
            } else if (mode == 6) {
                mode_byte = (byte) 66;
            } else if (mode == 7) {
                mode_byte = (byte) 66;
            } else if (mode == 8) {
                mode_byte = (byte) 70;
            } else {
                mode_byte = (byte) 73;
            }
        }
        // The height and alignment are sent before the type command, so they are in place before
        // the data that follows.
        sendData(new byte[]{(byte) 29, (byte) 104, (byte) height});
        sendData(new byte[]{(byte) 29, (byte) 72, (byte) align});
        sendData(new byte[]{(byte) 29, (byte) 107, mode_byte});
        byte[] buffer = new byte[522];
        byte[] txt = data.getBytes("");
        int len = txt.length;
        // Mode 1 uses the same "{B"/"{C" packing as sendCompressedText, but the length goes at
        // index 0 and the data from index 1.
        if (mode == 1) {
            // Code 128 style packing: "{B" switches to plain bytes, "{C" to packed digit pairs
            byte[] compressedBuf = new byte[256];
            byte pos;
            if (len > 4) {
                int j;
                boolean codeB;
                if (isDigit(txt[0]) && isDigit(txt[1]) && isDigit(txt[2]) && isDigit(txt[3])) {
                    compressedBuf[0] = (byte) 123;
                    compressedBuf[1] = (byte) 67;
                    compressedBuf[2] = packDigits(txt[0], txt[1]);
                    compressedBuf[3] = packDigits(txt[2], txt[3]);
                    pos = 4;
                    j = 4;
                    codeB = false;
                } else {
                    compressedBuf[0] = (byte) 123;
                    compressedBuf[1] = (byte) 66;
                    compressedBuf[2] = txt[0];
                    pos = 3;
                    j = 1;
                    codeB = true;
                }
                while (j < len) {
                    int remaining = len - j;
                    if (remaining == 1) {
                        if (!codeB) {
                            compressedBuf[pos++] = (byte) 123;
                            compressedBuf[pos++] = (byte) 66;
                            codeB = true;
                        }
                        compressedBuf[pos++] = txt[j++];
                    } else if (remaining == 2) {
                        if (codeB) {
                            compressedBuf[pos++] = txt[j];
                            compressedBuf[pos++] = txt[j + 1];
                            j += 2;
                        } else if (isDigit(txt[j]) && isDigit(txt[j + 1])) {
                            compressedBuf[pos++] = packDigits(txt[j], txt[j + 1]);
                            j += 2;
                        } else {
                            compressedBuf[pos++] = (byte) 123;
                            compressedBuf[pos++] = (byte) 66;
                            compressedBuf[pos++] = txt[j];
                            compressedBuf[pos++] = txt[j + 1];
                            j += 2;
                            codeB = true;
                        }
                    } else if (remaining == 3) {
                        if (codeB) {
                            compressedBuf[pos++] = txt[j];
                            compressedBuf[pos++] = txt[j + 1];
                            j += 2;
                        } else if (isDigit(txt[j]) && isDigit(txt[j + 1])) {
                            compressedBuf[pos++] = packDigits(txt[j], txt[j + 1]);
                            j += 2;
                        } else {
                            compressedBuf[pos++] = (byte) 123;
                            compressedBuf[pos++] = (byte) 66;
                            compressedBuf[pos++] = txt[j++];
                            codeB = true;
                        }
                    } else if (codeB) {
                        if (isDigit(txt[j]) && isDigit(txt[j + 1]) && isDigit(txt[j + 2]) && isDigit(txt[j + 3])) {
                            compressedBuf[pos++] = (byte) 123;
                            compressedBuf[pos++] = (byte) 67;
                            compressedBuf[pos++] = packDigits(txt[j], txt[j + 1]);
                            compressedBuf[pos++] = packDigits(txt[j + 2], txt[j + 3]);
                            j += 4;
                            codeB = false;
                        } else {
                            compressedBuf[pos++] = txt[j++];
                        }
                    } else if (isDigit(txt[j]) && isDigit(txt[j + 1])) {
                        compressedBuf[pos++] = packDigits(txt[j], txt[j + 1]);
                        j += 2;
                    } else {
                        compressedBuf[pos++] = (byte) 123;
                        compressedBuf[pos++] = (byte) 66;
                        compressedBuf[pos++] = txt[j++];
                        codeB = true;
                    }
                }
            } else {
                compressedBuf[0] = (byte) 123;
                compressedBuf[1] = (byte) 66;
                pos = 2;
                for (int j = 0; j < len; j++) {
                    compressedBuf[pos++] = txt[j];
                }
            }
            // The packed length replaces the raw length, and the method returns without falling
            // through to the raw copy below.
            buffer[0] = pos;
            for (int j2 = 0; j2 < pos; j2++) {
                buffer[j2 + 1] = compressedBuf[j2];
            }
            sendData(buffer);
            return;
        }
        // Every other mode copies the raw bytes after a single length byte holding only the low 8
        // bits of the length.
        buffer[0] = (byte) len;
        for (int i = 0; i < len; i++) {
            buffer[i + 1] = txt[i];
        }
        sendData(buffer);
    }

    /**
     * Only the low 8 bits of lines are sent, so 300 becomes 44.
     */
    public boolean feedLines(int lines) {
        return sendData(new byte[]{(byte) 27, (byte) 100, (byte) lines});
    }

    /**
     * Returns false for mode above 2 or size above 2. Otherwise it sends an empty array and
     * returns that result. Neither mode nor size appears in the bytes sent.
     */
    public boolean setPrintMode(int mode, int size) {
        if (mode > 2) {
            return false;
        }
        if (size <= 2) {
            return sendData(new byte[0]);
        }
        return false;
    }

    /**
     * Uses the same pixel packing as printBitmap, but with a raster header that carries the mode
     * and no position.
     */
    public void printRasterBitmap(Bitmap bitmap, int mode) {
        byte[] bArr;
        byte mode_byte = (byte) mode;
        // The mode is cast to a byte first, so values outside 0 to 3 after that cast become 0.
        if (mode_byte < (byte) 0 || mode_byte > (byte) 3) {
            mode_byte = (byte) 0;
        }
        int bmp_width = bitmap.getWidth();
        int bmp_height = bitmap.getHeight();
        int bytesPerRow = bmp_width % 8 != 0 ? (bmp_width / 8) + 1 : bmp_width / 8;
        // Bytes per row and height are sent low byte first: a 384-pixel-wide image gives 48, 0.
        sendData(new byte[]{(byte) 29, (byte) 118, (byte) 48, mode_byte, (byte) (bytesPerRow % 256), (byte) (bytesPerRow / 256), (byte) (bmp_height % 256), (byte) (bmp_height / 256)});
        byte[] bitmapData = new byte[(bytesPerRow * bmp_height)];
        int idx = 0;
        for (int row = 0; row < bmp_height; row++) {
            for (int col = 0; col < bytesPerRow; col++) {
                int byteVal = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int pixel_index = (col * 8) + bit;
                    if (pixel_index < bmp_width) {
                        int color = bitmap.getPixel(pixel_index, row);
                        if (!(color == -1 || color == 0)) {
                            byteVal |= 128 >> bit;
                        }
                    }
                }
                bArr = bitmapData;
                bArr[idx] = (byte) byteVal;
                idx++;
            }
        }
        sendData(bitmapData);
    }

    /**
     * Two zero bytes always follow the attribute and value.
     */
    public boolean setMode(int attr, int val) {
        return sendData(new byte[]{(byte) 28, (byte) 76, (byte) 111, (byte) attr, (byte) val, (byte) 0, (byte) 0});
    }

    /**
     * Pins outside 1 to 5 return false before anything is sent. The pulse is written as given in
     * every case.
     */
    public boolean kickCashDrawer(int pin, int pulse) {
        byte[] buffer = new byte[]{(byte) 28, (byte) 112, (byte) pin, (byte) pulse};
        if (pin > 5 || pin < 1) {
            return false;
        }
        if (pulse < 0 || pulse > 4) {
            buffer[3] = (byte) pulse;
        }
        return sendData(buffer);
    }

    /**
     * Nothing is sent unless id is at most 20 and size at most 3. If the checks pass, the header
     * with a 16-bit length goes first and the encoded text follows in a second call.
     */
    public void defineLabel(int id, int size, String data) {
        if (id <= 20 && size <= 3) {
            try {
                byte[] txt = data.getBytes("");
                int len = txt.length;
                sendData(new byte[]{(byte) 29, (byte) 108, (byte) id, (byte) size, (byte) (len % 256), (byte) (len / 256)});
                sendData(txt);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a 12-byte zero buffer five times, then discards pending input so that only the reply
     * to what follows is read. It then sends an empty array and reads one byte, passing
     * status_type to readData.
     */
    public byte readStatus(int status_type) {
        int i;
        byte[] buffer = new byte[12];
        byte b = (byte) 0;
        for (i = 0; i < 5; i++) {
            sendData(buffer);
        }
        clearInput();
        sendData(new byte[0]);
        byte[] byte_buffer = new byte[1];
        // Returns -1 if readData fails.
        if (!readData(byte_buffer, 1, status_type)) {
            return (byte) -1;
        } else if ((byte_buffer[0] & 1) != 0) {
            return (byte) (byte_buffer[0] | 1);
        } else {
            if ((byte_buffer[0] & 2) != 0) {
                return (byte) (byte_buffer[0] | 2);
            }
            if ((byte_buffer[0] & 4) != 0) {
                return (byte) (byte_buffer[0] | 4);
            }
            return (byte) (b | byte_buffer[0]);
        }
    }

    /**
     * Sends an empty array through sendData and returns its result.
     */
    @Override
    public boolean flush() {
        return sendData(new byte[0]);
    }

    /**
     * The last header byte is 1 for a full frame and 0 otherwise. The method returns the result of
     * the trailing empty send, not of the frame command.
     */
    public boolean printFrame(int start_x, int start_y, int width, int height, boolean full_frame) {
        byte[] buffer = new byte[]{(byte) 28, (byte) 76, (byte) 114, (byte) (start_x % 256), (byte) (start_x / 256), (byte) (start_y % 256), (byte) (start_y / 256), (byte) (width % 256), (byte) (width / 256), (byte) (height % 256), (byte) (height / 256), (byte) 0};
        if (full_frame) {
            buffer[11] = (byte) 1;
        } else {
            buffer[11] = (byte) 0;
        }
        sendData(buffer);
        return sendData(new byte[0]);
    }
}
