package com.quarinex.printer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

import printer.util.PrinterImageUtil;
import printer2.PrinterSelection;

/**
 * Bitmaps for receipt printers: QR codes and bar codes, images from a URL, scaling to the paper
 * width (384 dots on 58 mm paper) and ESC/POS raster data.
 */
public final class PrintBitmapUtils {
    private static final int PAPER_WIDTH = 384;

    private PrintBitmapUtils() {
    }

    /**
     * Black-on-white QR code of the given size; null for empty content or when encoding fails.
     */
    public static Bitmap createQrBitmapSized(String content, int width, int height) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        return createQrBitmapSized(content, width, height);
    }

    /**
     * CODE_128 bar code across the paper width.
     */
    public static Bitmap createBarcodeBitmap(String code) {
        return PrinterSelection.createBarcode(code, PAPER_WIDTH, 100);
    }

    /**
     * Scales to the paper width, keeping the aspect ratio.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        return scaleToWidth(bitmap, PAPER_WIDTH);
    }

    public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        if (bitmap == null || width <= 0 || bitmap.getWidth() == width) {
            return bitmap;
        }
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Loads an image over HTTP; null when it can't be had. Call off the main thread.
     */
    public static Bitmap downloadBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Loads an image over HTTP scaled to the paper width.
     */
    public static Bitmap loadBitmap(String url) {
        return scaleBitmap(downloadBitmap(url));
    }

    /**
     * ESC/POS raster commands (GS v 0) for the bitmap at the paper width.
     */
    public static byte[] toEscRasterData(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        return PrinterImageUtil.bitmapToRasterBytes(bitmap, Math.min(bitmap.getWidth(), PAPER_WIDTH), 0);
    }

    public static byte[] convertBitmap(Bitmap bitmap) {
        return toEscRasterData(bitmap);
    }
}
