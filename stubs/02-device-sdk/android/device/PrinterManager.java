// Stand-in for the Urovo platform SDK's android.device.PrinterManager (not in android.jar, not served):
// no Urovo printer here; the page records what it was told to print and printing reports success (0).
package android.device;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class PrinterManager {
    /** Everything printed, page by page. */
    public static final List<String> printed = new ArrayList<>();

    private final List<String> page = new ArrayList<>();

    public int open() {
        return 0;
    }

    public int close() {
        return 0;
    }

    /** 0 = ready. */
    public int getStatus() {
        return 0;
    }

    public int setupPage(int width, int height) {
        page.clear();
        return 0;
    }

    public int clearPage() {
        page.clear();
        return 0;
    }

    /** Returns the height the text takes (one line per font size). */
    public int drawTextEx(String text, int x, int y, int width, int height, String fontName, int fontSize,
                          int rotate, int style, int format) {
        page.add(text);
        return fontSize;
    }

    public int drawBitmap(Bitmap bitmap, int x, int y) {
        page.add("bitmap");
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    public int prn_drawBitmap(Bitmap bitmap, int x, int y) {
        return drawBitmap(bitmap, x, y);
    }

    public int drawBarcode(String data, int x, int y, int barcodeType, int width, int height, int rotate) {
        page.add("barcode:" + data);
        return height;
    }

    public int printPage(int rotate) {
        printed.addAll(page);
        page.clear();
        return 0;
    }

    public int paperFeed(int length) {
        return 0;
    }
}
