// Stand-in for the GPrinter SDK's EscCommand (com.gprinter.command, not served): builds ESC/POS bytes.
// Obfuscated names as the callers use them: s = addInitializePrinter, j0 = addText, A = addRastBitImage,
// H = addSelectJustification, R = addSetCharcterSize, n0 = addTurnEmphasizedModeOnOrOff, u = right spacing,
// j = addPrintAndFeedLines, w = addPrintAndLineFeed, k = addCutPaper, o = addGeneratePlus, t0 = addUserCommand,
// L = HRI position, P = bar code height, Q = bar code width, u0 = genCodeB, e = addCODE128.
package com.gprinter.command;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import printer.util.PrinterImageUtil;

public class EscCommand {

    public enum ENABLE { OFF, ON }

    public enum JUSTIFICATION { LEFT, CENTER, RIGHT }

    public enum HRI_POSITION { NO_PRINT, ABOVE, BELOW, ABOVE_AND_BELOW }

    public enum WIDTH_ZOOM { MUL_1, MUL_2, MUL_3, MUL_4, MUL_5, MUL_6, MUL_7, MUL_8 }

    public enum HEIGHT_ZOOM { MUL_1, MUL_2, MUL_3, MUL_4, MUL_5, MUL_6, MUL_7, MUL_8 }

    private final Vector<Byte> command = new Vector<>();

    private void add(byte... bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    public void s() {
        add((byte) 0x1b, (byte) 0x40);
    }

    public void j0(String text) {
        try {
            add(text.getBytes("GB2312"));
        } catch (UnsupportedEncodingException e) {
            add(text.getBytes());
        }
    }

    public void A(Bitmap bitmap, int width, int mode) {
        if (bitmap != null) {
            add(PrinterImageUtil.bitmapToRasterBytes(bitmap, width, mode));
        }
    }

    public void H(JUSTIFICATION justification) {
        add((byte) 0x1b, (byte) 0x61, (byte) justification.ordinal());
    }

    public void R(WIDTH_ZOOM width, HEIGHT_ZOOM height) {
        add((byte) 0x1d, (byte) 0x21, (byte) ((width.ordinal() << 4) | height.ordinal()));
    }

    public void n0(ENABLE enable) {
        add((byte) 0x1b, (byte) 0x45, (byte) enable.ordinal());
    }

    public void u(byte spacing) {
        add((byte) 0x1b, (byte) 0x20, spacing);
    }

    public void j(byte lines) {
        add((byte) 0x1b, (byte) 0x64, lines);
    }

    public void w() {
        add((byte) 0x0a);
    }

    public void k() {
        add((byte) 0x1d, (byte) 0x56, (byte) 0x01);
    }

    public void o(LabelCommand.FOOT foot, byte onTime, byte offTime) {
        add((byte) 0x1b, (byte) 0x70, (byte) foot.ordinal(), onTime, offTime);
    }

    public void t0(byte[] bytes) {
        add(bytes);
    }

    public void L(HRI_POSITION position) {
        add((byte) 0x1d, (byte) 0x48, (byte) position.ordinal());
    }

    public void P(byte height) {
        add((byte) 0x1d, (byte) 0x68, height);
    }

    public void Q(byte width) {
        add((byte) 0x1d, (byte) 0x77, width);
    }

    /** Code set B data of a CODE128 bar code. */
    public String u0(String content) {
        return "{B" + content;
    }

    public void e(String content) {
        byte[] data = content.getBytes();
        add((byte) 0x1d, (byte) 0x6b, (byte) 73, (byte) data.length);
        add(data);
    }
}
