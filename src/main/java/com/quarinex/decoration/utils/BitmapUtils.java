/*
 * Static Android bitmap helpers. They render a view into a bitmap, desaturate an image, decode
 * from a Uri or file path with or without downscaling, read image size without decoding pixels,
 * scale, save as JPEG and recycle. saveBitmapToUri combines several of them: it creates a new .jpg
 * path, writes the bitmap with saveBitmap and returns a file Uri only if the write succeeded.
 * Every method that takes a bitmap returns null or false, or does nothing, when that bitmap is
 * null.
 */
package com.quarinex.decoration.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.quarinex.component.bitmap.BitmapDecoder;
import com.quarinex.component.file.KWUriFileUtils;
import com.quarinex.component.file.MediaFileUtils;
import com.quarinex.component.util.ScreenUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    // view转bitmap
    public static Bitmap viewToBitmap(View view) {
        // The bitmap uses the view's current laid-out size; a view that has not been measured has
        // width or height 0, and createBitmap rejects that, so call this after layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap
                .Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    //转为黑白
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        if(bmpOriginal == null) {
            return null;
        }
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        //用于改变图像色彩饱和度
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0.1 keeps a tenth of the original color rather than giving pure gray; 0 would
        // remove all color.
        cm.setSaturation(0.1f);

        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // Drawing through the filtered paint leaves the source untouched; the result is a new
        // ARGB_8888 bitmap of the same size.
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }

    public static String createPicFile(Context context) {
        return MediaFileUtils.createFilePath(context, "ls_pic", ".jpg");
    }

    public static Bitmap decodeSampledBitmap(Context context, Uri uri, int reqWidth, int
            reqHeight) {
        String filePath = KWUriFileUtils.getFilePath(context, uri);
        // The Uri is resolved to a file path first, and the requested size is passed on to
        // BitmapDecoder.decodeFileScaled.
        return BitmapDecoder.decodeFileScaled(filePath, reqWidth, reqHeight);
    }

    public static Bitmap decodeScreenBitmap(Context context, Uri uri) {
        // The screen's width and height become the requested size.
        return decodeSampledBitmap(context, uri, ScreenUtil.getScreenWidth(), ScreenUtil
                .getScreenHeight());
    }

    /**
     * 只解码边界，读取图片的宽高
     */
    public static int[] getImageSize(String filePath) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inInputShareable = true;
        opt.inPurgeable = true;
        int width = 0, height = 0;
        try {
            opt.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
            // allocates no pixels; for a file Android cannot decode, these fields are -1, and that
            // is what is returned.
            BitmapFactory.decodeFile(filePath, opt);
            width = opt.outWidth;
            height = opt.outHeight;
        } catch (OutOfMemoryError e) {
        }
        // {0, 0} comes back only when an OutOfMemoryError was caught before the fields were read.
        return new int[]{width, height};
    }

    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        try {
            // A null bitmap from the content resolver falls back to decoding the Uri's path as a
            // plain file; any exception is printed and null is returned.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            if (bitmap == null) {
                return BitmapFactory.decodeFile(uri.getPath());
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void recycleBitmap(Bitmap mBitmap) {
        // The isRecycled check makes repeated calls on the same bitmap harmless.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
    }

    public static boolean saveBitmap(String filePath, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        FileOutputStream fos = null;
        boolean result = false;
        try {
            fos = new FileOutputStream(filePath);
            // Quality 100 is the highest JPEG setting; the result is false when the file cannot be
            // opened or when compress reports failure.
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            /* 关闭文件流 */
            try {
                // fos is still null if the FileOutputStream constructor threw, so only a stream
                // that was opened gets flushed and closed.
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return result;
    }

    private static void scanMediaFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String s, Uri uri) {
            }
        });
    }

    /**
     * Null is returned if saving failed, so callers can tell a written file from a missing one.
     */
    public static Uri saveBitmapToUri(Context context, Bitmap bitmap, boolean autoRecycle) {
        if (bitmap == null) {
            return null;
        }
        String filePath = createPicFile(context);
        // The Uri is built from the path before writing, but it is returned only when saveBitmap
        // reports success.
        Uri uri = Uri.parse("file://" + filePath);
        boolean saved = saveBitmap(filePath, bitmap);
        // Recycling happens whether or not the save worked, so with autoRecycle set the caller
        // must not use the bitmap afterwards.
        if (autoRecycle) {
            bitmap.recycle();
        }
        return saved ? uri : null;
    }

    /**
     * 把bitmap缩放到给定的宽高，原图不变
     */
    public static Bitmap scaleBitmap(Bitmap bitMap, int width, int height) {
        if (bitMap == null) {
            return null;
        }
        int tWidth = bitMap.getWidth();
        int tHeight = bitMap.getHeight();
        //计算压缩的比率
        float scaleWidht = ((float) width) / tWidth;
        float scaleHeight = ((float) height) / tHeight;

        //获取想要缩放的matrix
        android.graphics.Matrix matrix = new Matrix();
        matrix.postScale(scaleWidht, scaleHeight);

        //获取新的bitmap
        bitMap = Bitmap.createBitmap(bitMap, 0, 0, tWidth, tHeight, matrix, true);
        return bitMap;
    }
}
