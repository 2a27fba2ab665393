/*
 * A Glide bitmap transformation that redraws the source as a same-sized rounded rectangle, with a
 * radius converted from dp to pixels. transform delegates to roundBitmap, and equals, hashCode and
 * updateDiskCacheKey all rest on the radius, so each radius is cached apart.
 */
package transform;

import android.content.Context;
import android.content.res.Resources;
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

public class RoundTransform extends BitmapTransformation {

    /**
     * This id differs from CornerTransform's, so the two never share a disk cache key, even at the
     * same radius.
     */
    private static final String transformId = "com.quarinex.cms4.transform.GlideRoundTransform";
    private static final byte[] transformIdBytes = transformId.getBytes(Key.CHARSET);
    private float radius;

    public RoundTransform(Context context) {
        this(context, 4);
    }

    public RoundTransform(Context context, int dp) {
        // Converts dp with the system display density, not the passed context; e.g. density 2.0
        // and 4 dp give a radius of 8 pixels.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        // A null source returns null without touching the pool.
        if (bitmap == null) {
            return null;
        }

        // The output always matches the source size; the outWidth and outHeight passed to
        // transform are not used.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two RoundTransforms are equal when their radii match; hashCode and the disk cache
        // key likewise depend on the radius.
        return o instanceof RoundTransform && ((RoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Depends only on the radius bits, as equals depends only on the radius.
        return -1532888862 + 31 * Float.floatToIntBits(radius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(transformIdBytes);
        // Four big-endian bytes of the float radius follow the id bytes.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
