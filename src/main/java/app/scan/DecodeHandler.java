/*
 * Runs on the decode thread and turns camera preview frames into barcode results for the capture
 * activity. Each decode message carries a frame, which is rotated a quarter turn and then scanned
 * with ZXing up to three times over smaller and smaller regions. The outcome goes back to the
 * activity's handler as decode_succeeded, with the result and a JPEG thumbnail, or as
 * decode_failed. A quit message stops the thread's looper, and every message after it is ignored.
 */
package app.scan;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.scan.R;
import com.quarinex.scan.zxing.activity.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.util.Map;


public class DecodeHandler extends Handler {

    private final CaptureActivity activity;
    private final MultiFormatReader reader;
    /**
     * Becomes false only on quit, which stops frames still queued from being decoded after
     * shutdown.
     */
    private boolean running = true;

    public DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
        reader = new MultiFormatReader();
        reader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (!running) {
            return;
        }
        if (message.what == R.id.decode) {
            // The frame's width and height are taken from the camera manager's preview size, not
            // from arg1 and arg2.
            decodeFrame((byte[]) message.obj, message.arg1, message.arg2);

        } else if (message.what == R.id.quit) {
            running = false;
            // Quits the looper of the thread that runs this handler, which ends Looper.loop in
            // DecodeThread.run.
            Looper.myLooper().quit();
        }
    }

    private static void putBarcodeBitmap(PlanarYUVLuminanceSource source, Bundle bundle) {
        // Builds the bitmap from ZXing's rendered thumbnail of the region that decoded; JPEG
        // quality 50 keeps the bundled bytes small.
        Bitmap bm = Bitmap.createBitmap(source.renderThumbnail(), 0, source.getThumbnailWidth(), source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        bundle.putByteArray(DecodeThread.BARCODE_BITMAP_KEY, baos.toByteArray());
    }

    private void decodeFrame(byte[] data, int width, int height) {

        // Without a preview size the frame can't be placed, so the activity is told the decode
        // failed and no scan is tried.
        Camera.Size previewSize = activity.getCameraManager().getPreviewSize();
        if (previewSize == null) {
            Handler handler = activity.getHandler();
            if (handler != null) {
                Message message = Message.obtain(handler, R.id.decode_failed);
                message.sendToTarget();
            }
            return;
        }
        // rotate the preview frame by 90 degrees
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < previewSize.height; y++) {
            for (int x = 0; x < previewSize.width; x++) {
                // Only the first width*height bytes, the luminance plane, are moved, and the pixel
                // at (x, y) goes to row x, column height-1-y; with width 4 and height 2, (0,0)
                // goes to index 1 and (3,1) to index 6.
                rotatedData[x * previewSize.height + previewSize.height - y - 1] = data[x + y * previewSize.width];
            }
        }
        // The rotated frame is height pixels wide, so the two fields are swapped in the Size
        // object itself before the source and crop rect are built.
        int tmp = previewSize.width;
        previewSize.width = previewSize.height;
        previewSize.height = tmp;
        PlanarYUVLuminanceSource source = null;
        Rect cropRect = new Rect(0, 0, previewSize.width, previewSize.height);
        Result rawResult = null;
        // Inset step per failed attempt: 50 dp in pixels, for example 150 px at density 3.
        int offset = DensityUtil.dpToPx(activity, 50.0f);
        int i = 0;
        // first try the whole frame, then the crop rect shrunk step by step
        do {
            source = createSource(rotatedData, previewSize.width, previewSize.height, cropRect);
            if (source != null) {
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                try {
                    rawResult = reader.decodeWithState(binaryBitmap);

                } catch (Exception e) {
                    // Each retry starts again from the activity's crop rect: attempt two uses it
                    // as it is (i is 0), attempt three shrinks it by one step on every side. For
                    // example, a rect of (100,100,500,500) with a 150 px step becomes
                    // (250,250,350,350).
                    cropRect = new Rect(activity.getCropRect());
                    int value = offset * i;
                    cropRect.left += value;
                    cropRect.top += value;
                    // Math.max keeps the width and height at least 1 even when the inset passes
                    // the middle.
                    cropRect.right = Math.max(cropRect.left + 1, cropRect.right - value);
                    cropRect.bottom = Math.max(cropRect.top + 1, cropRect.bottom - value);
                } finally {
                    // decodeWithState keeps state between calls, so it is reset after every
                    // attempt, whether it succeeded or not.
                    reader.reset();
                }
            }
            i++;
        } while (i < 3 && rawResult == null);

        Handler handler = activity.getHandler();
        if (rawResult != null) {
            if (handler != null) {
                Message message = Message.obtain(handler, R.id.decode_succeeded, rawResult);
                Bundle bundle = new Bundle();
                // source still holds the region that decoded, so the thumbnail shows that crop.
                putBarcodeBitmap(source, bundle);
                message.setData(bundle);
                message.sendToTarget();
            }

        } else {
            if (handler != null) {
                Message message = Message.obtain(handler, R.id.decode_failed);
                message.sendToTarget();
            }
        }
    }

    public PlanarYUVLuminanceSource createSource(byte[] data, int width, int height, Rect cropRect) {
        // A null rect gives no source, and the loop then skips scanning for that attempt.
        if (cropRect == null) {
            return null;
        }
        return new PlanarYUVLuminanceSource(data, width, height, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), false);
    }
}
