package cn.zenvavan.pos.sdk;

/**
 * Dot-matrix (lattice) printer: lines are laid out, then printed by submitPrint.
 */
public interface LatticePrinter extends IPrint {

    int[] measureText(String text, FontFamily fontFamily, FontSize fontSize, FontStyle fontStyle);

    void submitPrint();

    void writeData(byte[] data, int width);

    void printText(String text, FontFamily fontFamily, FontSize fontSize, FontStyle fontStyle);

    void setLineSpacing(double scale);

    void startPrint();
}
