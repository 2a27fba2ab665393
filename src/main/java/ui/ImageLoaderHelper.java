package ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.lsgc.order.R;
import com.quarinex.lsgc.order.base.PauseOnRecyclerScrollListener;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class ImageLoaderHelper {
    /**
     * These are query suffixes filled by String.format. displayInternal uses literal copies of
     * WEBP_FORMAT and WEBP_VIEW_FORMAT, and buildResizedUrl uses a copy of VIEW_FORMAT, so editing
     * these constants alone changes none of them.
     */
    public static final String VIEW_FORMAT = "?imageView2/2/w/%d/h/%d/q/%d";
    public static final String WEBP_VIEW_FORMAT = "?imageView2/2/w/%d/h/%d/format/webp/q/%d";
    public static final String WEBP_FORMAT = "?imageMogr2/format/webp/quality/%d";

    /**
     * These are square edge lengths; displayThumb, displayMedium and displayLarge pass the same
     * numbers as literals.
     */
    public static final int THUMB_SIZE = 100;
    public static final int MEDIUM_SIZE = 200;
    public static final int LARGE_SIZE = 400;


    /**
     * Built during class initialization with the default placeholder for loading, empty and failed
     * images, plus memory and disk caching and the library's default displayer.
     */
    public static DisplayImageOptions DEFAULT_OPTIONS = createCachedOptions(R.mipmap.baselib_ic_default_load, (BitmapDisplayer)null);

    /**
     * Looks the url up directly in the loader's memory cache and returns null if the loader has no
     * memory cache or nothing is stored under that key.
     */
    public static Bitmap getCachedBitmap(String url) {
        MemoryCache cache = ImageLoader.getInstance().getMemoryCache();
        if (cache == null) {
            return null;
        } else {
            return cache.get(url);
        }
    }

    /**
     * Same lookup against the disk cache, returning the cached file or null.
     */
    public static File getCachedFile(String url) {
        DiskCache cache = ImageLoader.getInstance().getDiskCache();
        if (cache == null) {
            return null;
        } else {
            return cache.get(url);
        }
    }

    /**
     * Reads the context from UVBaseApplication.instance, so that instance must exist first. Tasks
     * are taken newest first, the disk cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes, and
     * calls without options fall back to DEFAULT_OPTIONS.
     */
    public static void initImageLoader() {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(UVBaseApplication.instance.getApplicationContext()).threadPriority(3)
                .tasksProcessingOrder(QueueProcessingType.LIFO).diskCacheSize(50 * 1024 * 1024).defaultDisplayImageOptions(getDefaultOptions()).build();
        ImageLoader.getInstance().init(config);
    }

    private static boolean isLocalUri( String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        } else {
            return uri.startsWith("drawable://") || uri.startsWith("file://");
        }
    }

    /**
     * Crossfades from a fully transparent color to the bitmap over 500 ms.
     */
    public static void fadeInBitmap(ImageView imageView, Bitmap bitmap) {
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                new ColorDrawable(Color.parseColor("#00000000")), new BitmapDrawable(imageView.getResources(), bitmap)});
        imageView.setImageDrawable(td);
        td.startTransition(500);
    }

    /**
     * Crops a square whose side is the shorter edge: a wide bitmap loses equal strips on the left
     * and right, and a tall one keeps its top square. For example, 300x200 gives source rect
     * (50,0,250,200) and 200x300 gives (0,0,200,200).
     */
    private static Bitmap makeRoundBitmap(Bitmap bitmap) {
        float leftX = 0.0F;
        float topY = 0.0F;
        float rightX = (float)bitmap.getWidth();
        float bottomY = (float)bitmap.getHeight();
        float roundPX;
        // The radius is half the shorter side with integer division, so a side of 200 gives radius
        // 100 and the rounded rectangle drawn below becomes a circle.
        if (bitmap.getWidth() <= bitmap.getHeight()) {
            roundPX = (float)(bitmap.getWidth() / 2);
            bottomY = rightX;
        } else {
            roundPX = (float)(bitmap.getHeight() / 2);
            float dst_left = (float)((bitmap.getWidth() - bitmap.getHeight()) / 2);
            rightX = rightX - dst_left;
            leftX = dst_left;
        }

        // the output is a square whose side is the shorter edge of the source
        Bitmap output = Bitmap.createBitmap((int)(bottomY - topY), (int)(bottomY - topY), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect src = new Rect((int)leftX, (int)topY, (int)rightX, (int)bottomY);
        Rect dst = new Rect(0, 0, (int)(bottomY - topY), (int)(bottomY - topY));
        RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);
        // Clears the new bitmap to transparent so pixels outside the circle stay see-through.
        canvas.drawARGB(0, 0, 0, 0);
        // The circular mask must be painted before SRC_IN is set, because that mode keeps the
        // drawn bitmap only where the mask is already opaque.
        canvas.drawRoundRect(rectF, roundPX, roundPX, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Scales the cropped source into the square; with SRC_IN, only the part inside the circle
        // survives.
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    /**
     * Returns a new ARGB_8888 bitmap and draws from the input without changing it.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        return makeRoundBitmap(bitmap);
    }

    /**
     * Uses resId for the loading, empty-uri and failure placeholders. It decodes with power-of-two
     * subsampling into RGB_565, which has no alpha channel, honors EXIF orientation, and uses the
     * library's default displayer when displayer is null.
     */
    public static DisplayImageOptions createCachedOptions(int resId, BitmapDisplayer displayer) {
        DisplayImageOptions options = (new DisplayImageOptions.Builder()).showImageOnLoading(resId)
                .showImageForEmptyUri(resId).showImageOnFail(resId).cacheInMemory(true)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true).displayer((BitmapDisplayer)(displayer == null ? DefaultConfigurationFactory.createBitmapDisplayer() : displayer)).build();
        return options;
    }

    /**
     * Same settings as createCachedOptions, except that neither memory nor disk caching is used.
     */
    public static DisplayImageOptions createUncachedOptions(int resId, BitmapDisplayer displayer) {
        DisplayImageOptions options = (new DisplayImageOptions.Builder()).showImageOnLoading(resId)
                .showImageForEmptyUri(resId).showImageOnFail(resId).cacheInMemory(false).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true).displayer((BitmapDisplayer)(displayer == null ? DefaultConfigurationFactory.createBitmapDisplayer() : displayer)).build();
        return options;
    }

    /**
     * Each call returns a fresh FadeOnceListener, so the record of already-faded uris is not
     * shared between callers.
     */
    public static ImageLoadingListener createLoadingListener() {
        return new ImageLoaderHelper.FadeOnceListener();
    }

    public static PauseOnRecyclerScrollListener createRecyclerScrollListener() {
        return new PauseOnRecyclerScrollListener(ImageLoader.getInstance(), false, true);
    }

    /**
     * Image loading continues during normal scrolling and pauses during a fling, and scroll events
     * are still forwarded to the wrapped listener.
     */
    public static PauseOnScrollListener createScrollListener(AbsListView.OnScrollListener listener) {
        return new PauseOnScrollListener(ImageLoader.getInstance(), false, true, listener);
    }

    public static DisplayImageOptions getDefaultOptions() {
        return DEFAULT_OPTIONS;
    }

    /**
     * Start of the chain display, displayResized, displayScaled, displayInternal; zero size and
     * zero quality mean no resize and the default quality of 60.
     */
    public static void display(ImageView imageView, String uri) {
        displayResized(imageView, uri, 0, 0);
    }

    public static void displayWithQuality(ImageView imageView, String uri, int quality) {
        displayScaled(imageView, uri, 0, 0, quality);
    }

    public static void displayResized(ImageView imageView, String uri, int width, int hight) {
        displayScaled(imageView, uri, width, hight, 0);
    }

    public static void displayScaled(ImageView imageView, String uri, int width, int hight, int quality) {
        displayInternal(imageView, uri, width, hight, quality, (DisplayImageOptions)null);
    }

    /**
     * For example, remote uri U with width 100, height 100 and quality 0 becomes
     * U?imageView2/2/w/100/h/100/format/webp/q/60, and with width and height both 0 it becomes
     * U?imageMogr2/format/webp/quality/60. A null or empty uri leaves imageUrl null, so the
     * options' empty-uri image is shown.
     */
    public static void displayInternal(ImageView imageView, String uri, int width, int hight, int quality, DisplayImageOptions options) {
        String imageUrl = null;
        if (!TextUtils.isEmpty(uri)) {
            StringBuilder url = new StringBuilder(uri);
            if (!isLocalUri(uri)) {
                if (quality == 0) {
                    quality = getDefaultQuality();
                }

                // Only both edges at zero selects the format-only suffix; a single nonzero edge
                // still uses the resize suffix and sends 0 for the other, for example w/200/h/0.
                if (width == 0 && hight == 0) {
                    url.append(String.format(Locale.CHINA, "?imageMogr2/format/webp/quality/%d", quality));
                } else {
                    url.append(String.format(Locale.CHINA, "?imageView2/2/w/%d/h/%d/format/webp/q/%d", width, hight, quality));
                }
            }
            imageUrl = url.toString();
        }
        // Null options make the loader use its configured defaults, which are DEFAULT_OPTIONS once
        // initImageLoader has run.
        if (options == null) {
            ImageLoader.getInstance().displayImage(imageUrl, imageView);
        } else {
            ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
        }
    }

    public static void displayResizedWithOptions(ImageView imageView, String uri, int width, int height, DisplayImageOptions options) {
        displayInternal(imageView, uri, width, height, 0, options);
    }

    public static void displayWithQualityOptions(ImageView imageView, String uri, int quality, DisplayImageOptions options) {
        displayInternal(imageView, uri, 0, 0, quality, options);
    }

    public static void displayWithOptions(ImageView imageView, String uri, DisplayImageOptions options) {
        displayWithQualityOptions(imageView, uri, 0, options);
    }

    /**
     * Passes uri to the loader unchanged, with no suffix and no local check, and attaches the
     * listener; null options again mean the configured defaults.
     */
    public static void displayWithListener(ImageView imageView, String uri, DisplayImageOptions options, ImageLoadingListener listener) {
        if (options == null) {
            ImageLoader.getInstance().displayImage(uri, imageView, (DisplayImageOptions)null, listener);
        } else {
            ImageLoader.getInstance().displayImage(uri, imageView, options, listener);
        }
    }

    public static void displayThumb(ImageView imageView, String uri) {
        displayResized(imageView, uri, 100, 100);
    }

    public static void displayThumbWithOptions(ImageView imageView, String uri, DisplayImageOptions options) {
        displayResizedWithOptions(imageView, uri, 100, 100, options);
    }

    public static void displayMedium(ImageView imageView, String uri) {
        displayResized(imageView, uri, 200, 200);
    }

    public static void displayMediumWithOptions(ImageView imageView, String uri, DisplayImageOptions options) {
        displayResizedWithOptions(imageView, uri, 200, 200, options);
    }

    public static void displayLarge(ImageView imageView, String uri) {
        displayResized(imageView, uri, 400, 400);
    }

    public static void displayLargeWithOptions(ImageView imageView, String uri, DisplayImageOptions options) {
        displayResizedWithOptions(imageView, uri, 400, 400, options);
    }

    /**
     * These are instance methods, unlike the static helpers; displayDefault sends the raw url with
     * the loader's default options.
     */
    public void displayDefault(ImageView imageView, String uri) {
        this.displayUsingLoader(imageView, uri, (DisplayImageOptions)null);
    }

    public void displayUsingLoader(ImageView imageView, String url, DisplayImageOptions options) {
        if (options == null) {
            ImageLoader.getInstance().displayImage(url, imageView);
        } else {
            ImageLoader.getInstance().displayImage(url, imageView, options);
        }

    }

    /**
     * Appends the non-WebP resize suffix without the local-uri check or the quality default, so
     * quality 0 stays q/0. A null or empty url returns an empty string, not null.
     */
    public String buildResizedUrl(String url, int width, int hight, int quality) {
        return TextUtils.isEmpty(url) ? "" : (new StringBuilder(url)).append(String.format(Locale.CHINA, "?imageView2/2/w/%d/h/%d/q/%d", width, hight, quality)).toString();
    }

    /**
     * Used only when a display call passes quality 0.
     */
    private static int getDefaultQuality() {
        return 60;
    }

    /**
     * Rounds each loaded bitmap into a circle; it fades in the first time this listener sees a uri
     * complete and sets the image directly after that.
     */
    public static class FadeOnceListener extends SimpleImageLoadingListener {
        /**
         * Grows by one entry per distinct uri, and nothing here removes entries. The stored uris
         * are the ones the loader reports, so they include any suffix displayInternal added.
         */
        public final List<String> loadedUris = Collections.synchronizedList(new LinkedList());

        @Override
        public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
            // A null bitmap leaves the view untouched.
            if (loadedImage != null) {
                // The view must be an ImageView; any other view throws ClassCastException here.
                ImageView imageView = (ImageView)view;
                boolean firstDisplay = !this.loadedUris.contains(uri);
                if (firstDisplay) {
                    this.loadedUris.add(uri);
                    fadeInBitmap(imageView, ImageLoaderHelper.toRoundBitmap(loadedImage));
                } else {
                    imageView.setImageBitmap(ImageLoaderHelper.toRoundBitmap(loadedImage));
                }
            }

        }
    }
}
