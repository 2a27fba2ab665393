/*
 * Static facade that forwards each call unchanged to BitmapDecoder, so callers only reference this
 * class.
 */
package com.quarinex.component.bitmap;

import android.graphics.Bitmap;

/**
 * 图片工具：读取拍摄角度、旋转、按尺寸采样解码，实现见 BitmapDecoder。
 */
public class BitmapUtils {

    /**
     * @return EXIF 记录的旋转角度（0、90、180、270），读不到时为 0
     */
    public static int readDegree(String path) {
        return BitmapDecoder.getExifRotation(path);
    }

    /**
     * 旋转图片；角度为 0 或图片为空时原样返回，否则原图被回收。
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        return BitmapDecoder.rotateBitmap(degree, bitmap);
    }

    /**
     * Decodes the file at path scaled for the requested width and height; the scaling rule is in
     * BitmapDecoder.decodeFileScaled.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        return BitmapDecoder.decodeFileScaled(path, reqWidth, reqHeight);
    }
}
