package barcode;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/**
 * Luminance of an ARGB pixel array (as from Bitmap.getPixels), for the ZXing readers.
 */
public class PixelSource extends LuminanceSource {
    private final RGBLuminanceSource source;

    public PixelSource(int width, int height, int[] pixels) {
        super(width, height);
        this.source = new RGBLuminanceSource(width, height, pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
