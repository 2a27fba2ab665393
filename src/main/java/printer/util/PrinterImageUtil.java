/*
 * Turns images into printer raster command bytes. bitmapToRasterBytes rounds the target width up
 * to a multiple of 8 and scales the bitmap if its width differs. It then converts the bitmap to
 * grey, thresholds each pixel against the mean brightness to get 0 or 1, and packs eight pixels
 * per byte into one raster command per pixel row. createQrCodeBytes renders text as a
 * black-and-white QR bitmap with ZXing and sends it down the same path.
 */
package printer.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class PrinterImageUtil {

    /**
     * Lookup tables for packing: index 0 gives 0 and index 1 gives the bit for pixel positions 0
     * to 6 of a byte, from 0x80 down to 0x02. The eighth pixel's 0 or 1 is added directly as bit
     * 0.
     */
    private static int[] p0 = new int[] {0, 0x80};
    private static int[] p1 = new int[] {0, 0x40};
    private static int[] p2 = new int[] {0, 0x20};
    private static int[] p3 = new int[] {0, 0x10};
    private static int[] p4 = new int[] {0, 0x08};
    private static int[] p5 = new int[] {0, 0x04};
    private static int[] p6 = new int[] {0, 0x02};

    /**
     * 将彩色图转换为纯黑白二色，并生成光栅位图打印命令
     *
     * @param bitmap 位图对象
     * @param width 位图宽度，向上取整为8的整数倍，与原图宽度不同时自动进行缩放
     * @param mode  位图模式，只使用最低位
     * @return byte[] 光栅位图打印命令数据
     */

    public static byte[] bitmapToRasterBytes(Bitmap bitmap, int width, int mode) {
        // Rounds the width up to a multiple of 8, because each raster byte holds eight pixels; for
        // example 380 becomes 384.
        int w = (width + 7) / 8 * 8;
        // Keeps the aspect ratio, then rounds up to a multiple of 8; for a 200x100 source and w =
        // 384, h = 192.
        int h = w * bitmap.getHeight() / bitmap.getWidth();
        h = (h + 7) / 8 * 8;

        Bitmap grayBitmap = null;

        // Only the width is compared. When the source is already w wide, it is not resized and h
        // is unused, so the row count is the source height.
        if (bitmap.getWidth() != w) {
            Bitmap rszBitmap = scaleBitmap(bitmap, w, h);
            grayBitmap = toGrayscale(rszBitmap);
        } else {
            grayBitmap = toGrayscale(bitmap);
        }

        byte[] dithered = bitmapToBinary(grayBitmap);

        byte[] data = packRasterCommands(dithered, w, mode);

        return data;

    }

    /**
     * Expects dithered to hold only 0 or 1, in row-major order, with w a multiple of 8 and the
     * length a multiple of w. Any other value would index past the lookup tables.
     */
    public static byte[] packRasterCommands(byte[] dithered, int w, int mode) {
        int xl, xh, b;
        int rows = dithered.length / w;
        xl = w / 8 % 256;
        xh = w / 8 / 256;
        // Each row costs an 8-byte header plus w / 8 data bytes; for w = 384 that is 8 + 48 = 56
        // bytes per row.
        byte[] data = new byte[rows * (8 + xh * 256 + xl)];
        int k = 0;
        for (int offset = 0; offset < rows; offset++) {
            int rowOff = offset * (8 + xh * 256 + xl);
            data[rowOff + 0] = 0x1d;
            data[rowOff + 1] = 'v';
            data[rowOff + 2] = 0x30;
            // Only the lowest bit of mode is kept.
            data[rowOff + 3] = (byte) (mode & 0x01);
            data[rowOff + 4] = (byte) xl;
            data[rowOff + 5] = (byte) xh;
            // Each command declares a height of one row (low byte 1, high byte 0), so an image
            // becomes one command per pixel row.
            data[rowOff + 6] = (byte) 1;
            data[rowOff + 7] = (byte) 0;
            for (int i = 0; i < xh * 256 + xl; i++) {
                // For example, the pixels 1,0,1,0,0,0,0,1 give 0x80 + 0x20 + 0x01 = 0xA1.
                b = p0[dithered[k++]]
                    + p1[dithered[k++]] + p2[dithered[k++]] + p3[dithered[k++]]
                    + p4[dithered[k++]] + p5[dithered[k++]] + p6[dithered[k++]] + dithered[k++];
                data[rowOff + 8 + i] = (byte) b;
            }
        }
        return data;
    }

    /**
     * 将灰度数据转换为二值数据
     */

    private static void thresholdPixels(int[] pixels, int w, int h, byte[] dithered) {
        int g, sum = 0, threshold;
        int offset = 0;
        /* 均值 */
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Reads only the low byte, the blue channel. After toGrayscale the three colour
                // channels are equal, so this stands for brightness.
                sum += (pixels[offset++] & 0xFF);
            }
        }
        // Integer mean brightness; a zero width or height divides by zero and throws
        // ArithmeticException.
        threshold = sum / h / w;

        offset = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                g = pixels[offset] & 0xFF;
                // Pixels brighter than the mean become 0, and pixels at or below it become 1,
                // which packRasterCommands turns into set bits. With a mean of 128, a pixel of 128
                // gives 1.
                if (g > threshold) {
                    dithered[offset] = 0;
                } else {
                    dithered[offset] = 1;
                }
                offset++;
            }
        }
    }

    /**
     * 按指定的宽高缩放位图
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // The x and y factors are set separately, so the caller's width and height fix the result
        // even if they change the aspect ratio. Filtering is on for smoother scaling.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

    /**
     * 对位图像素执行二值化转换，获得二值化数据
     *
     * @return byte[] data
     */
    public static byte[] bitmapToBinary(Bitmap img) {
        int[] pixels = new int[img.getWidth() * img.getHeight()];
        byte[] data = new byte[img.getWidth() * img.getHeight()];
        // The stride equals the width, giving one int per pixel in row-major order, which is the
        // order thresholdPixels and packRasterCommands expect.
        img.getPixels(pixels, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
        thresholdPixels(pixels, img.getWidth(), img.getHeight(), data);
        return data;
    }

    /**
     * 将彩色图转换为灰度图
     *
     * @param img 位图
     * @return 返回转换好的位图  
     */
    public static Bitmap toGrayscale(Bitmap img) {
        // Draws into a new ARGB_8888 bitmap of the same size, leaving the input bitmap unchanged.
        Bitmap bmpGrayscale = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Zero saturation removes colour, so each pixel's red, green and blue become the same grey
        // level.
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(img, 0, 0, paint);
        return bmpGrayscale;
    }

    /**
     * 创建二维码位图
     *
     * @param url    二维码内容
     * @param width  位图宽度
     * @param height 位图高度
     * @return byte[] 图像的数据
     */
    public static byte[] createQrCodeBytes(String url, int width, int height) {
        try {
            // 内容为空时返回空数组
            if (url == null || "".equals(url) || url.length() < 1) {
                return new byte[] {};
            }

            QRCodeWriter writer = new QRCodeWriter();
            Bitmap bitmap;

            BitMatrix martix = writer.encode(url, BarcodeFormat.QR_CODE, width, height);

            Hashtable hst = new Hashtable();
            // The UTF-8 hint makes ZXing encode non-ASCII content as UTF-8 bytes.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            com.google.zxing.common.BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            int[] pixels = new int[width * height];
            // Fills the pixels row by row, with set modules opaque black and the rest opaque
            // white.
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y))
                        pixels[y * width + x] = 0xff000000;
                    else
                        pixels[y * width + x] = 0xffffffff;
                }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            // Mode 0 is passed. A width that is not a multiple of 8 makes bitmapToRasterBytes
            // rescale the QR bitmap to the next multiple.
            return PrinterImageUtil.bitmapToRasterBytes(bitmap, width, 0);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // A WriterException also yields an empty array, so callers cannot tell it apart from empty
        // content.
        return new byte[] {};
    }

}
