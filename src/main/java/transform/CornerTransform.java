/*
 * A Glide bitmap transformation that draws the source with rounded corners and can square chosen
 * corners. transform paints the source through a shader into a same-sized ARGB_8888 bitmap, first
 * as a rounded rectangle and then with radius-sized squares over the selected corners. equals,
 * hashCode and updateDiskCacheKey all use the radius and the four flags, so Glide caches each
 * setting apart.
 */
package transform;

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
import java.util.Objects;

public class CornerTransform extends BitmapTransformation {

    private static final String transformId = "com.quarinex.cms4.transform.GlideCornerTransform";
    /**
     * These id bytes start every disk cache key and keep these results apart from other
     * transformations.
     */
    private static final byte[] transformIdBytes = transformId.getBytes(Key.CHARSET);
    /**
     * Used as given, in bitmap pixels, with no density scaling; 0 gives square corners everywhere.
     */
    private float radius;
    private boolean topLeft;
    private boolean topRight;
    private boolean bottomLeft;
    private boolean bottomRight;

    public CornerTransform(Context context, float radius) {
        // All four corner flags start false, so every corner is rounded until setCorners is
        // called.
        this.radius = radius;
    }

    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        // A true flag makes that corner square; the flags feed equals, hashCode and the cache key,
        // so set them before the transform is handed to Glide.
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CornerTransform that = (CornerTransform) o;
        return Float.compare(that.radius, radius) == 0 && topLeft == that.topLeft && topRight == that.topRight && bottomLeft == that.bottomLeft && bottomRight == that.bottomRight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(radius, topLeft, topRight, bottomLeft, bottomRight);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        } else {
            // outWidth and outHeight are ignored; the output keeps the input size.
            Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // CLAMP only repeats edge pixels outside the source bounds, which the same-sized
            // shapes never reach.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, (float) toTransform.getWidth(), (float) toTransform.getHeight());
            // E.g. 100×60 with radius 10 rounds each corner with a 10-pixel arc.
            canvas.drawRoundRect(rectF, radius, radius, paint);
            // 绘制左上角的直角
            if (topLeft) {
                canvas.drawRect(0, 0, radius, radius, paint);
            }
            // 绘制右上角的直角
            if (topRight) {
                // The canvas is as wide as the source, so with width 100 and radius 10 this fills
                // x 90 to 100, y 0 to 10 with source pixels and covers the arc.
                canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
            }
            // 绘制左下角的直角
            if (bottomLeft) {
                canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
            }
            // 绘制右下角的直角
            if (bottomRight) {
                canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
            }
            return bitmap;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(transformIdBytes);
        // ByteBuffer writes big-endian, so these key bytes do not depend on the device.
        byte[] radiusBytes = ByteBuffer.allocate(4).putFloat(radius).array();
        messageDigest.update(radiusBytes);

        // 添加角落布尔值到缓存键生成
        byte[] topLeftBytes = ByteBuffer.allocate(4).putInt(topLeft ? 1 : 0).array();
        // Each flag adds four bytes, 00 00 00 01 for true, in the order top-left, top-right,
        // bottom-left, bottom-right; changing the order or the encoding changes every stored key.
        messageDigest.update(topLeftBytes);

        byte[] topRightBytes = ByteBuffer.allocate(4).putInt(topRight ? 1 : 0).array();
        messageDigest.update(topRightBytes);

        byte[] bottomLeftBytes = ByteBuffer.allocate(4).putInt(bottomLeft ? 1 : 0).array();
        messageDigest.update(bottomLeftBytes);

        byte[] bottomRightBytes = ByteBuffer.allocate(4).putInt(bottomRight ? 1 : 0).array();
        messageDigest.update(bottomRightBytes);
    }

}
