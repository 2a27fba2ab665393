/*
 * Adapts an Android Bitmap to ZXing's luminance interface by copying its pixels once into a
 * row-major byte array, which getMatrix and getRow then read.
 */
package app.scan;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {

    private byte[] matrix;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());

        int[] data = new int[getWidth() * getHeight()];
        matrix = new byte[getWidth() * getHeight()];

        bitmap.getPixels(data, 0, getWidth(), 0, 0, getWidth(), getHeight());
        for (int i = 0; i < data.length; i++) {
            // The cast keeps only the low 8 bits of each packed ARGB pixel, which is its blue
            // channel.
            matrix[i] = (byte) data[i];
        }
    }

    @Override
    public byte[] getMatrix() {
        return this.matrix;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        // Row y starts at offset y * width and fills the array the caller passes in.
        System.arraycopy(matrix, y * getWidth(), row, 0, getWidth());
        return row;
    }
}
