/*
 * Glide transformation that redraws a bitmap as a rounded rectangle with a fixed corner radius.
 * transform delegates to roundCorners, which paints the source through a BitmapShader onto a
 * same-size ARGB_8888 bitmap. equals, hashCode and updateDiskCacheKey are all derived from the
 * radius, so Glide treats instances with equal radii as the same transformation when caching.
 */
package poster2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class PosterHalfRoundTransform extends BitmapTransformation {

    /**
     * Corner radius of this instance.
     */
    private float roundRadius = 0;
    /**
     * The identifier is hashed first into the disk cache key; its bytes are computed once, when
     * the class loads.
     */
    private static final String ID = "com.daldenia.app.poster.ui.utils.PosterGlideHalfRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public PosterHalfRoundTransform(Context context, int roundingRadius) {
        // The int radius is stored as a float and drives drawing, equality and the cache key.
        roundRadius = roundingRadius;
    }

    /**
     * 处理bitmap
     *
     * @param bitmapPool 用于复用的bitmap池
     * @param bitmap     bitmap对象
     * @return Bitmap
     */
    private Bitmap roundCorners(BitmapPool bitmapPool, Bitmap bitmap) {
        // A null source gives null rather than a blank bitmap.
        if (bitmap == null) {
            return null;
        }

        // Reuses a pooled bitmap with the source's width and height when one is available and
        // allocates one otherwise; the output always keeps the source dimensions.
        Bitmap output = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        // The shader rectangle matches the source size, so pixels map one to one and CLAMP only
        // affects areas outside the source.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // 在画布上创建矩形
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // 在画布上创建圆角矩形
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);

        return output;
    }

    /**
     * Instances are equal when their radii are equal; hashCode and the cache key include the
     * radius to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PosterHalfRoundTransform
                && ((PosterHalfRoundTransform) o).roundRadius == roundRadius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int
            outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends the radius as 4 big-endian float bytes, so different radii give different disk
        // cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(roundRadius).array());

    }

    @Override
    public int hashCode() {
        // Combines a fixed seed with the radius's float bits, in line with equals comparing radii.
        return -127616884 + 31 * Float.floatToIntBits(roundRadius);
    }
}
