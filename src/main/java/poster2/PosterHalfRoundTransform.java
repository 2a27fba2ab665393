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

import java.security.MessageDigest;

public class PosterHalfRoundTransform extends BitmapTransformation {

    /**
     * Static field: every construction overwrites the radius used by all instances, including ones
     * already created.
     */
    private static float roundRadius = 0;
    private static final String ID = "com.daldenia.app.poster.ui.utils.PosterGlideHalfRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public PosterHalfRoundTransform(Context context, int roundingRadius) {
        roundRadius = roundingRadius;
    }

    /**
     * 处理bitmap
     *
     * @param bitmapPool 用于复用的bitmap池
     * @param bitmap     bitmap对象
     * @return Bitmap
     */
    private static Bitmap roundCorners(BitmapPool bitmapPool, Bitmap bitmap) {
        // A null input yields null without touching the pool.
        if (bitmap == null) {
            return null;
        }

        Bitmap output = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        // When the pool has no reusable bitmap, a new ARGB_8888 bitmap of the same size is
        // created.
        if (output == null) {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // 在画布上创建矩形
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // 在画布上创建圆角矩形
        canvas.drawRoundRect(rectF, roundRadius, 0, paint);

        return output;
    }

    /**
     * Every instance equals every other, and hashCode is a constant to stay consistent with this.
     * Neither depends on the radius, and neither does the cache key.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PosterHalfRoundTransform;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int
            outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the output keeps the input size.
        return roundCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);

    }

    @Override
    public int hashCode() {
        return -127616884;
    }
}
