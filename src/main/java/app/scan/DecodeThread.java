/*
 * Runs a background thread with its own Looper, on which DecodeHandler processes frames. The
 * constructor builds the set of barcode formats to decode from a mode value. A latch makes
 * getHandler wait until run has created the handler, so callers never see a handler made before
 * the looper exists.
 */
package app.scan;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.quarinex.scan.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class DecodeThread extends Thread {

    public static final int FORMAT_BARCODE = 256;
    public static final int FORMAT_QRCODE = 512;
    /**
     * Flags that can be combined: 256 | 512 = 768, which switch on both format groups.
     */
    public static final int FORMAT_ALL = 256 | 512;

    public static final String BARCODE_BITMAP_KEY = "barcode_bitmap";
    private final CaptureActivity activity;
    private final CountDownLatch ready;
    private final Map<DecodeHintType, Object> formatHints;
    private Handler handler;

    public DecodeThread(CaptureActivity activity, int mode) {
        this.activity = activity;
        this.ready = new CountDownLatch(1);
        this.formatHints = new EnumMap<>(DecodeHintType.class);

        Collection<BarcodeFormat> decodeFormats = new ArrayList<>();
        // AZTEC and PDF_417 are always included; a mode that matches none of the three cases adds
        // nothing beyond them.
        decodeFormats.addAll(EnumSet.of(BarcodeFormat.AZTEC));
        decodeFormats.addAll(EnumSet.of(BarcodeFormat.PDF_417));

        switch (mode) {
            case FORMAT_BARCODE:
                decodeFormats.addAll(DecodeFormats.getBarCodeFormats());
                break;
            case FORMAT_QRCODE:
                decodeFormats.addAll(DecodeFormats.getQrCodeFormats());
                break;
            case FORMAT_ALL:
                decodeFormats.addAll(DecodeFormats.getBarCodeFormats());
                decodeFormats.addAll(DecodeFormats.getQrCodeFormats());
                break;
        }
        formatHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
    }

    public Handler getHandler() {
        try {
            // Blocks until run counts the latch down; if the wait is interrupted, the interrupt is
            // swallowed and the field is returned, which is still null before run has set it.
            ready.await();
        } catch (InterruptedException e) {

        }
        return handler;
    }

    @Override
    public void run() {
        // The Handler must be made after Looper.prepare so that it binds to this thread, and
        // countDown comes after the assignment so that waiting callers see the handler.
        Looper.prepare();
        handler = new DecodeHandler(activity, formatHints);
        ready.countDown();
        // Blocks here handling messages until DecodeHandler's quit message stops the looper.
        Looper.loop();
    }
}
