/*
 * Puts a url into an ImageView through Glide as a bitmap. Every public method funnels into the
 * private load, and they differ only in the context, size, placeholder and listener they pass.
 * load takes the context from the view when none is given and formats the url with
 * StringUtils.formatUrl. It tells the listener that loading has started, then adds the
 * placeholder, the size override and the result callbacks only when they are set.
 */
package com.daldenia.component.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quarinex.component.imageloader.ImageLoadListener;
import com.quarinex.component.util.StringUtils;

/**
 * Loads a url into an image view (Glide), optionally with a placeholder (also shown on failure),
 * a target size and a listener told of the start, the result and failures.
 */
public class ImageLoader2 {

    public static void loadImage(String url, ImageView view) {
        // A placeholder of 0 means none, and sizes of 0 mean no override, so the view's own size
        // decides.
        load(null, url, view, 0, 0, 0, null);
    }

    public static void loadImage(String url, ImageView view, ImageLoadListener listener) {
        load(null, url, view, 0, 0, 0, listener);
    }

    public static void loadImage(String url, ImageView view, int placeholder, ImageLoadListener listener) {
        load(null, url, view, 0, 0, placeholder, listener);
    }

    public static void loadImage(Context context, String url, ImageView view, int width, int height, int placeholder, ImageLoadListener listener) {
        load(context, url, view, width, height, placeholder, listener);
    }

    public static void loadSizedImage(Context context, String url, ImageView view, int width, int height, int placeholder, ImageLoadListener listener) {
        load(context, url, view, width, height, placeholder, listener);
    }

    public static void loadImageWithPlaceholder(String url, ImageView view, int placeholder, ImageLoadListener listener) {
        load(null, url, view, 0, 0, placeholder, listener);
    }

    public static void loadImageWithListener(String url, ImageView view, ImageLoadListener listener) {
        load(null, url, view, 0, 0, 0, listener);
    }

    public static void loadSmallImage(String url, ImageView view, int placeholder, ImageLoadListener listener) {
        load(null, url, view, 0, 0, placeholder, listener);
    }

    public static void loadOriginalImage(String url, ImageView view, int placeholder, ImageLoadListener listener) {
        // SIZE_ORIGINAL is nonzero, so the override applies and the image loads at its source
        // size.
        load(null, url, view, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, placeholder, listener);
    }

    public static void loadScreenSizeImage(String url, ImageView view, ImageLoadListener listener) {
        // With a null view the size stays 0, and load returns before anything is requested.
        int w = view == null ? 0 : view.getResources().getDisplayMetrics().widthPixels;
        int h = view == null ? 0 : view.getResources().getDisplayMetrics().heightPixels;
        load(null, url, view, w, h, 0, listener);
    }

    public static void loadCover(String url, ImageView view) {
        load(null, url, view, 0, 0, 0, null);
    }

    public static void load(String url, ImageView view) {
        load(null, url, view, 0, 0, 0, null);
    }

    public static void display(String url, ImageView view) {
        load(null, url, view, 0, 0, 0, null);
    }

    public static void display(String url, ImageView view, ImageLoadListener listener) {
        load(null, url, view, 0, 0, 0, listener);
    }

    public static void displayImage(String url, ImageView view) {
        load(null, url, view, 0, 0, 0, null);
    }

    public static void displayImage(String url, ImageView view, ImageLoadListener listener) {
        load(null, url, view, 0, 0, 0, listener);
    }

    public static void displayImage(String url, ImageView view, int placeholder, ImageLoadListener listener) {
        load(null, url, view, 0, 0, placeholder, listener);
    }

    public static void displayImage(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, 0, 0, placeholder, null);
    }

    private static void load(Context context, final String url, final ImageView view, int width, int height, int placeholder,
                             final ImageLoadListener listener) {
        // A null view ends the call before the listener hears of it, so no start event arrives
        // without a matching result.
        if (view == null) {
            return;
        }
        // A given context wins; otherwise Glide's request follows the view's context.
        Context ctx = context != null ? context : view.getContext();
        // The listener receives this formatted url, not the raw one.
        String realUrl = StringUtils.formatUrl(url);
        if (listener != null) {
            listener.onLoadingStarted(realUrl, view);
        }
        // asBitmap makes onResourceReady deliver a Bitmap to the listener.
        RequestBuilder<Bitmap> request = Glide.with(ctx).asBitmap().load(realUrl);
        if (placeholder != 0) {
            // One resource serves while the image loads and also after a failure.
            request = request.placeholder(placeholder).error(placeholder);
        }
        // Both sizes must be nonzero. For example, 200 by 0 gives no override.
        if (width != 0 && height != 0) {
            request = request.override(width, height);
        }
        if (listener != null) {
            request = request.listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    listener.onLoadingFailed(realUrl, view);
                    // Returning false lets Glide still show the error drawable on the view.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    listener.onLoadingComplete(realUrl, view, resource);
                    // Returning false lets Glide still set the bitmap on the view after the
                    // listener runs.
                    return false;
                }
            });
        }
        request.into(view);
    }
}
