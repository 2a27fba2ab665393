/*
 * Declares the printer calls that Printer and LatticePrinter both inherit, along with the enums
 * they take for alignment, font family, size and style; as a Destroyable, a printer is released
 * with destory().
 */
package cn.zenvavan.pos.sdk;

/**
 * Common printer operations; events come back through the OnEventListener.
 */
public interface IPrint extends Destroyable {

    /**
     * Taken by printImage and printCodeWithGravity here, and by Printer.printText, to place output
     * left, centred or right.
     */
    enum Gravity { LEFT, CENTER, RIGHT }

    enum FontFamily { SONG, HEI }

    enum FontSize { SMALL, MEDIUM, LARGE, EXTRALARGE }

    enum FontStyle { NORMAL, BOLD }

    interface OnEventListener {
        void onEvent(int what, String message);
    }

    void feed(int lineNum);

    void startNewLine();

    void printLine(String text);

    void setLineSpacing(float lineSpacing, float addSpacing);

    void printImage(byte[] imageData, Gravity position);

    void printCodeWithGravity(String text, int mode, Gravity position);

    int getPrinterStatus();

    /**
     * The what code and message of each event reach the listener passed here.
     */
    void setOnEventListener(OnEventListener listener);

    void cutPaper();

    void printBarCode(String content, int barWidth, int barHeight, int hrs);
}
