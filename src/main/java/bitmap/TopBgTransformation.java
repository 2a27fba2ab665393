/*
 * Glide transformation that scales a bitmap to the target width, keeping its aspect ratio, then
 * crops it to the target height from the top, so the upper part stays. Equality and the disk cache
 * key use one fixed id, so every instance shares cached results.
 */
package bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Top background of the mine card: the picture is scaled to the view's width and its top part is
 * kept, so the head of the image is never cut off.
 */
public class TopBgTransformation extends BitmapTransformation {

    private static final String ID = "bitmap.TopBgTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        if (width <= 0 || height <= 0 || outWidth <= 0 || outHeight <= 0) {
            return toTransform;
        }
        // Example: a 500x1000 image for a 250x300 target scales by 0.5 to 250x500, then the top
        // 250x300 is kept.
        float scale = (float) outWidth / width;
        int scaledHeight = Math.max(1, Math.round(height * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, outWidth, scaledHeight, true);
        // An image that is no taller than the target after scaling is returned whole, so it can be
        // shorter than outHeight.
        if (scaledHeight <= outHeight) {
            return scaled;
        }
        return Bitmap.createBitmap(scaled, 0, 0, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TopBgTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
