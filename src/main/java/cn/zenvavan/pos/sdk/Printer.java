/*
 * Adds to IPrint a raw write, a read into a buffer the caller supplies that returns an int, and
 * text printing with a Gravity.
 */
package cn.zenvavan.pos.sdk;

/**
 * Receipt printer.
 */
public interface Printer extends IPrint {

    void writeData(byte[] data, int length);

    void printText(String text, FontFamily fontFamily, FontSize fontSize, FontStyle fontStyle, Gravity gravity);

    void goBlackLabel();

    int readData(byte[] buffer, int length);
}
