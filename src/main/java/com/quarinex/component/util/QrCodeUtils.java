/*
 * Decodes a QR code from a bitmap with ZXing after reducing it to pure black and white.
 * decodeQrCode tries three passes in turn, each only when the previous one gives no text. First
 * QRCodeReader, then MultiFormatReader with TRY_HARDER, then QRCodeReader again on the image
 * centred in a wide grey border. Any failure yields null, and the intermediate bitmaps are
 * recycled on both the success and failure paths.
 */
package com.quarinex.component.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quarinex.component.R;

import java.util.Map;

import com.google.zxing.Result;

/**
 * 二维码工具类
 */
public class QrCodeUtils {

    /**
     * 二值化
     *
     * @param bitmap       原图bitmap
     * @param brightLevels 二值化亮度 0-255
     * @return 二值化后bitmap
     */
    public static Bitmap binarize(Bitmap bitmap, int brightLevels) {
        // A pixel becomes opaque white only when its alpha is 0xFF and red, green and blue all
        // exceed brightLevels; anything else becomes opaque black. With brightLevels 100, the
        // pixel (255, 120, 200, 90) turns black because blue 90 is not above 100.
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int finalAlpha;
        int finalRed;
        int finalGreen;
        int finalBlue;
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int index = w * i + j;
                // The signed shift makes alpha negative for values of 0x80 and above, but shifting
                // it back left by 24 restores the original top byte.
                int alpha = (pixels[index] & 0xFF000000) >> 24;
                int red = (pixels[index] & 0x00FF0000) >> 16;
                int green = (pixels[index] & 0x0000FF00) >> 8;
                int blue = (pixels[index] & 0x000000FF);
                finalAlpha = alpha;
                finalRed = red > brightLevels ? 255 : 0;
                finalGreen = green > brightLevels ? 255 : 0;
                finalBlue = blue > brightLevels ? 255 : 0;
                pixels[index] = (finalAlpha << 24) | (finalRed << 16) | (finalGreen << 8) | finalBlue;
                if (pixels[index] == Color.WHITE)
                    pixels[index] = Color.WHITE;
                else
                    pixels[index] = Color.BLACK;
            }
        }
        // The input bitmap is left untouched; the caller owns the returned copy.
        Bitmap dstBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        dstBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return dstBitmap;
    }

    /**
     * 解析二维码
     *
     * @param context             context
     * @param bitmap              bitmap
     * @param needRecycleBitmap   是否回收参数传的bitmap，默认传入的bitmap为长期持有的，内部自己回收BinaryBitmap中的bitmap
     * @return 解析结果，如果为空则代表不是二维码
     */
    public static Result decodeQrCode(Context context, Bitmap bitmap, boolean needRecycleBitmap) {
        Bitmap tmp = null;
        Result result = null;
        try {
            int[] intArray;
            tmp = QrCodeUtils.binarize(bitmap, 100);
            int w = tmp.getWidth();
            int h = tmp.getHeight();
            intArray = new int[w * h];
            tmp.getPixels(intArray, 0, w, 0, 0, w, h);
            RGBLuminanceSource source = new RGBLuminanceSource(w, h, intArray);
            BinaryBitmap newTmp = new BinaryBitmap(new HybridBinarizer(source));

            QRCodeReader qrCodeReader = new QRCodeReader();
            Map<DecodeHintType, Object> hints = new ArrayMap<DecodeHintType, Object>();
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            try {
                // ZXing signals that no code was found by throwing, so any exception here just
                // means this pass failed.
                result = qrCodeReader.decode(newTmp, hints);
            } catch (Exception e) {
                result = null;
            }
            // A missing or empty result moves on to the next decoding attempt.
            if (result == null || TextUtils.isEmpty(result.getText())) {
                // Added to the shared hints map, so the bordered pass below also decodes with
                // TRY_HARDER.
                hints.put(DecodeHintType.TRY_HARDER, "");
                // With no POSSIBLE_FORMATS hint this tries every supported format, so the result
                // may be a barcode other than QR.
                MultiFormatReader multiFormatReader = new MultiFormatReader();
                try {
                    result = multiFormatReader.decode(newTmp, hints);
                } catch (Exception e) {
                    result = null;
                }
                if (result == null || TextUtils.isEmpty(result.getText())) {
                    // 给二维码加上留白边框后再解析一次
                    int qrborder = DensityUtil.dp2px(context, 100);
                    Bitmap tmpbg = Bitmap.createBitmap(w + 2 * qrborder, h + 2 * qrborder, Bitmap.Config.ARGB_8888);
                    Canvas cv = new Canvas(tmpbg);
                    cv.drawColor(ContextCompat.getColor(context, R.color._E6E6E6));
                    cv.drawBitmap(tmp, qrborder, qrborder, null);
                    cv.save();
                    cv.restore();
                    w = tmpbg.getWidth();
                    h = tmpbg.getHeight();
                    intArray = new int[w * h];
                    tmpbg.getPixels(intArray, 0, w, 0, 0, w, h);
                    source = new RGBLuminanceSource(w, h, intArray);
                    newTmp = new BinaryBitmap(new HybridBinarizer(source));
                    // Not wrapped in its own try, so a failure here goes to the outer catch and
                    // returns null.
                    result = qrCodeReader.decode(newTmp, hints);
                    recycleBitmap(tmpbg);
                }
            }
            // The caller's bitmap is recycled only on request, while the binarized copy always is.
            if (needRecycleBitmap) {
                recycleBitmap(bitmap);
            }
            recycleBitmap(tmp);
            // Every path reaching here has a non-null result, because the last pass throws rather
            // than returning null. Empty text is reported as null.
            if (TextUtils.isEmpty(result.getText()))
                return null;
            return result;
        } catch (Exception e) {
            if (needRecycleBitmap) {
                recycleBitmap(bitmap);
            }
            recycleBitmap(tmp);
            return null;
        }
    }

    /**
     * Ignores null and bitmaps already recycled, so repeated calls on one bitmap do nothing.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
