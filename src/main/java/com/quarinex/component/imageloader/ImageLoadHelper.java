package com.quarinex.component.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.R;
import com.quarinex.component.util.ScreenUtil;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.util.Locale;
import java.util.Set;

/**
 * 图片加载工具。
 */
public class ImageLoadHelper {

    /**
     * Quality used when a caller passes 0 to displayProcessedImage, and the fixed quality for
     * toWebpUrl, loadSizedImage and the sized Glide path.
     */
    private static final int DEFAULT_QUALITY = 60;

    /**
     * Format templates appended to network URLs: WEBP_QUALITY_QUERY takes one int (quality), and
     * the other two take width, height and quality in that order, so WEBP_SIZE_QUERY with 200,
     * 100, 60 gives ?imageView2/2/w/200/h/100/format/webp/q/60.
     */
    public final static String WEBP_QUALITY_QUERY = "?imageMogr2/format/webp/quality/%d";
    public final static String WEBP_SIZE_QUERY = "?imageView2/2/w/%d/h/%d/format/webp/q/%d";
    public static final String SIZE_QUALITY_QUERY = "?imageView2/2/w/%d/h/%d/q/%d";

    /**
     * 构造默认的{@link DisplayImageOptions}。
     *
     * @param emptyImage   url为空时显示的资源图片
     * @param loadingImage 加载时显示的资源图片
     * @param displayer    图片的动画效果
     * @param config       图片质量类型
     */
    public static DisplayImageOptions buildDisplayOptions(
            int emptyImage,
            int loadingImage,
            BitmapDisplayer displayer,
            Bitmap.Config config) {
        // The same emptyImage serves for both the empty-URI and the failure state, while
        // loadingImage covers only the time the load is in flight. A null config falls back to
        // RGB_565 and a null displayer to the library's default displayer. IN_SAMPLE_POWER_OF_2
        // lets the decoder subsample by powers of two, and EXIF orientation is honoured.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingImage)
                .showImageForEmptyUri(emptyImage)
                .showImageOnFail(emptyImage)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(config == null ? Bitmap.Config.RGB_565 : config)
                .considerExifParams(true)
                .displayer(displayer == null ? DefaultConfigurationFactory.createBitmapDisplayer() : displayer)
                .build();
    }

    /**
     * Loads a bitmap through Glide after rewriting the URL: a positive width selects the sized
     * webp query at DEFAULT_QUALITY, otherwise only the webp quality query is appended.
     * placeholderImage chooses the placeholder and error drawable: a positive id is used as given,
     * -1 selects R.drawable.goods_image_loading, and 0 or any other negative value leaves both
     * unset.
     */
    public static void loadWithGlide(Context context, String url, ImageView target, int width, int height, int placeholderImage) {
        String realUrl = url;
        if (width > 0) {
            // Height is passed as given, so width 300 with height 0 puts w/300/h/0 into the query.
            realUrl = toSizedWebpUrl(url, width, height, DEFAULT_QUALITY);
        } else {
            realUrl = toWebpUrl(url);
        }
        // 通过 Glide 加载位图到 target
        try {
            // Any exception while building or starting the request is caught and discarded, so it
            // never reaches the caller.
            if (placeholderImage > 0) {
                // DiskCacheStrategy.DATA keeps the retrieved source data on disk, so the same
                // rewritten URL can be decoded again without another download.
                Glide.with(context).asBitmap().load(realUrl).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(placeholderImage).error(placeholderImage).transition(BitmapTransitionOptions.withCrossFade()).into(target);
            } else if (placeholderImage == -1) {
                Glide.with(context).asBitmap().load(realUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.goods_image_loading)
                        .error(R.drawable.goods_image_loading)
                        .transition(BitmapTransitionOptions.withCrossFade()).into(target);
            } else {
                Glide.with(context).asBitmap().load(realUrl).diskCacheStrategy(DiskCacheStrategy.DATA).transition(BitmapTransitionOptions.withCrossFade()).into(target);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Zero size and zero quality, so displayProcessedImage appends only the webp quality query
     * with DEFAULT_QUALITY.
     */
    public static void displayImage2(ImageView imageView, String url) {
        displayImageSized(imageView, url, 0, 0);
    }

    /**
     * Keeps the quality-only query but lets the caller pick the value; 0 still falls back to
     * DEFAULT_QUALITY.
     */
    public static void displayImageWithQuality(ImageView imageView, String url, int quality) {
        displayImageSizedWithQuality(imageView, url, 0, 0, quality);
    }

    /**
     * 加载size为指定图片宽高的图片。
     *
     * @param url     图片的url
     * @param width   图片宽
     * @param height  图片高
     * @param imgView imageview对象
     */
    public static void displayImageSized(ImageView imgView, String url, int width, int height) {
        // Quality 0 here is replaced by DEFAULT_QUALITY further down the call path.
        displayImageSizedWithQuality(imgView, url, width, height, 0);
    }

    /**
     * 显示图片
     *
     * @param imgView     要显示的imageview
     * @param url         图片的url
     * @param imageWidth  图片的宽
     * @param imageHeight 图片的高
     * @param quality     图片的质量
     */
    public static void displayImageSizedWithQuality(ImageView imgView, String url, int imageWidth, int imageHeight,
                                                    int quality) {
        displayProcessedImage(imgView, url, imageWidth, imageHeight, quality, null);
    }

    /**
     * 显示图片
     */
    public static void displayProcessedImage(ImageView imageView, String imagePath, int width, int height, int quality, DisplayImageOptions options) {
        // An empty path becomes null before it reaches ImageLoader, so the loader's empty-URI
        // handling applies instead of a request for an empty string.
        if (!TextUtils.isEmpty(imagePath)) {
            StringBuilder urlBuilder = new StringBuilder(imagePath);
            boolean isLocalFile = isLocalUri(imagePath);
            if (!isLocalFile) {
                if (quality == 0) {
                    quality = defaultQuality();
                }
                // Starts false so that a parse failure leaves the URL unchanged rather than
                // appending a query.
                boolean isWithoutQuery = false;
                try {
                    // Uri.getQueryParameterNames throws for opaque URIs, which the catch absorbs.
                    // A hierarchical URL with no query returns an empty set and so counts as
                    // query-free.
                    Uri uri = Uri.parse(imagePath);
                    Set<String> queryNames = uri.getQueryParameterNames();
                    isWithoutQuery = queryNames == null || !(queryNames.size() > 0);
                } catch (Exception e) {
                }
                // Example: a path ending in a.jpg with size 0x0 and quality 0 gains
                // ?imageMogr2/format/webp/quality/60, and with 200x100 it gains
                // ?imageView2/2/w/200/h/100/format/webp/q/60. A URL that already has a query is
                // left as it is.
                if (isWithoutQuery) {
                    // The quality-only form is picked only when both sides are zero; if just one
                    // side is 0, the sized form is used with that 0 in it.
                    if (width == 0 && height == 0) {
                        urlBuilder.append(String.format(Locale.CHINA, WEBP_QUALITY_QUERY, quality));
                    } else {
                        urlBuilder.append(String.format(Locale.CHINA, WEBP_SIZE_QUERY, width, height, quality));
                    }
                }
            }
            imagePath = urlBuilder.toString();
        } else {
            imagePath = null;
        }
        // With null options, ImageLoader falls back to the default display options from its
        // configuration.
        if (options == null) {
            ImageLoader.getInstance().displayImage(imagePath, imageView);
        } else {
            ImageLoader.getInstance().displayImage(imagePath, imageView, options);
        }
    }

    /**
     * 显示图片
     *
     * @param imgView       要显示的imageview
     * @param url           图片的url
     * @param displayWidth  显示图片的宽
     * @param displayHeight 显示图片的高
     * @param options       options
     */
    public static void displayImageSizedWithOptions(ImageView imgView, String url, int displayWidth, int displayHeight, DisplayImageOptions options) {
        // Quality 0 means the default quality is applied, and the caller's options control
        // placeholders and caching.
        displayProcessedImage(imgView, url, displayWidth, displayHeight, 0, options);
    }

    /**
     * Single source for the fallback quality used by displayProcessedImage and toWebpUrl.
     */
    private static int defaultQuality() {
        return DEFAULT_QUALITY;
    }

    /**
     * 显示图片
     *
     * @param imageView 要显示图片的ImageView
     * @param url       要显示的图片的URL
     * @param quality   图片的质量
     * @param options   options
     */
    public static void displayImageQualityWithOptions(ImageView imageView, String url, int quality, DisplayImageOptions options) {
        // Zero width and height select the quality-only webp query.
        displayProcessedImage(imageView, url, 0, 0, quality, options);
    }

    /**
     * 显示图片
     *
     * @param imgView 要显示的imageview
     * @param url     图片的url
     * @param options options
     */
    public static void displayImageWithOptions(ImageView imgView, String url, DisplayImageOptions options) {
        displayImageQualityWithOptions(imgView, url, 0, options);
    }

    /**
     * 加载图片
     *
     * @param url     图片的url
     * @param imgView imageview对象
     */
    public static void displayUrl(String url, ImageView imgView) {
        displayUrlWithOptions(url, imgView, null);
    }

    /**
     * Passes the string straight to ImageLoader with no rewriting, so the URL is requested exactly
     * as given.
     */
    public static void displayUrlWithOptions(String imagePath, ImageView imageView, DisplayImageOptions options) {
        if (options == null) {
            ImageLoader.getInstance().displayImage(imagePath, imageView);
        } else {
            ImageLoader.getInstance().displayImage(imagePath, imageView, options);
        }
    }

    /**
     * 根据网络状态，获取对应的图片url
     *
     * @param url    网络图片的url(中小图）
     * @param width  图片的宽
     * @param height 图片的高
     */
    public static String getNetworkSizedUrl(Context context, String url, int width, int height) {

        int quality;
        // Quality is 60 when either ScreenUtil check reports a connection and 30 otherwise; the
        // result is always the sized webp form built by toSizedWebpUrl.
        if (ScreenUtil.isWifiConnected(context) || ScreenUtil.isMobileConnected(context)) {
            quality = 60;
        } else {
            quality = 30;
        }
        return toSizedWebpUrl(url, width, height, quality);
    }

    /**
     * 转换图片URL为网络图片，并自适应宽高。
     *
     * @param url    网络图片的url
     * @param width  图片的宽
     * @param height 图片的高
     */
    public static String toSizedWebpUrl(String url, int width, int height, int quality) {
        // Null or empty input gives an empty string rather than null.
        if (TextUtils.isEmpty(url)) return "";
        String realUrl = url;
        if (!url.startsWith("drawable://") && !url.startsWith("file://")) {
            StringBuilder builder = new StringBuilder(url);
            // For this host prefix the last character of the URL is replaced by the width instead
            // of a query being appended, so a URL ending in /0 with width 132 ends in /132; height
            // and quality are ignored.
            if (url.startsWith("http://wx.qlogo.cn/")) {
                int len = builder.length();
                return builder.replace(len - 1, len, String.valueOf(width)).toString();
            } else {
                // This passes Locale.CHINA, like toWebpUrl and displayProcessedImage. The query is
                // appended even when the URL already has one.
                realUrl = builder.append(String.format(Locale.CHINA, WEBP_SIZE_QUERY, width, height, quality)).toString();
            }
        }
        return realUrl;
    }

    /**
     * 转换图片URL为网络图片，并自适应宽高。
     *
     * @param url    网络图片的url
     * @param width  图片的宽
     * @param height 图片的高
     */
    public static String toSizedUrl(String url, int width, int height, int quality) {
        // Same shape as toSizedWebpUrl but uses SIZE_QUALITY_QUERY, which sets size and quality
        // without changing the format: width 200, height 100 and quality 60 append
        // ?imageView2/2/w/200/h/100/q/60.
        if (TextUtils.isEmpty(url)) return "";
        String realUrl = url;
        if (!url.startsWith("drawable://") && !url.startsWith("file://")) {
            StringBuilder builder = new StringBuilder(url);
            if (url.startsWith("http://wx.qlogo.cn/")) {
                int len = builder.length();
                return builder.replace(len - 1, len, String.valueOf(width)).toString();
            } else {
                realUrl = builder.append(String.format(Locale.CHINA, SIZE_QUALITY_QUERY, width, height, quality)).toString();
            }
        }
        return realUrl;
    }

    /**
     * 转换图片URL为webp格式
     *
     * @param url 图片URL
     */
    public static String toWebpUrl(String url) {
        // Always uses the default quality and appends the query without checking whether the URL
        // already has one.
        if (TextUtils.isEmpty(url)) return "";
        String realUrl = url;
        if (!url.startsWith("drawable://") && !url.startsWith("file://")) {
            StringBuilder webpUrl = new StringBuilder(url);
            webpUrl.append(String.format(Locale.CHINA, WEBP_QUALITY_QUERY, defaultQuality()));
            realUrl = webpUrl.toString();
        }
        return realUrl;
    }

    /**
     * 使用Glide加载图片
     *
     * @param context          上下文
     * @param url              url
     * @param width            要展示的图片宽度
     * @param height           要展示的图片高度
     * @param userInto         视图容器
     * @param placeholderImage 占位图drawable
     */
    public static void loadWithGlideSized(Context context, String url, int width, int height, ImageView userInto, int placeholderImage) {
        if (TextUtils.isEmpty(url)) {
            loadWithGlide(context, "file://error", userInto, width, height, placeholderImage);
        } else {
            loadWithGlide(context, url, userInto, width, height, placeholderImage);
        }
    }

    /**
     * 使用Glide加载图片，直接加载原图
     *
     * @param context          上下文
     * @param url              url
     * @param userInto         视图容器
     * @param placeholderImage 占位图drawable
     */
    public static void loadWithGlideDefault(Context context, String url, ImageView userInto, int placeholderImage) {
        if (TextUtils.isEmpty(url)) {
            // Width 0 makes loadWithGlide append only the webp quality query, not a sized one.
            loadWithGlide(context, "file://error", userInto, 0, 0, placeholderImage);
        } else {
            loadWithGlide(context, url, userInto, 0, 0, placeholderImage);
        }
    }

    /**
     * Used by displayProcessedImage to skip rewriting; null or empty counts as non-local.
     */
    private static boolean isLocalUri(String url) {
        if (TextUtils.isEmpty(url)) return false;
        return url.startsWith("drawable://") || url.startsWith("file://");
    }

    /**
     * @param url      url
     * @param width    图片的宽
     * @param height   图片的高
     * @param listener loadImage回调
     */
    public static void loadSizedImage(String url, int width, int height, final ImageLoadListener listener) {
        // The sized webp query is appended only when the URL contains neither processing marker,
        // so a URL that is already processed does not get a second query.
        String sizeQuery = String
                .format(Locale.CHINA, ImageLoadHelper.WEBP_SIZE_QUERY, width, height, DEFAULT_QUALITY);
        StringBuilder realUrlBuild = new StringBuilder();
        realUrlBuild.append(url);
        if (!url.contains("?imageView2/") && !url.contains("?imageMogr2/")) {
            realUrlBuild.append(sizeQuery);
        }
        // ImageSize gives the loader target dimensions for decoding, separate from the size in the
        // URL query.
        ImageSize imageSize = new ImageSize(width, height);
        // The anonymous listener forwards each library callback to the caller's ImageLoadListener,
        // skips the call when listener is null, and drops FailReason on failure.
        ImageLoader.getInstance().loadImage(realUrlBuild.toString(), imageSize, new ImageLoadingListener() {
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (listener != null) {
                    listener.onLoadingCancelled(imageUri, view);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (listener != null) {
                    listener.onLoadingComplete(imageUri, view, loadedImage);
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (listener != null) {
                    listener.onLoadingFailed(imageUri, view);
                }
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                if (listener != null) {
                    listener.onLoadingStarted(imageUri, view);
                }
            }
        });
    }

    /**
     * @param url      image url
     * @param listener listener
     */
    public static void loadImage2(String url, final ImageLoadListener listener) {
        // Unlike loadSizedImage, the URL is passed unchanged and no target size is given;
        // callbacks are forwarded the same way.
        ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (listener != null) {
                    listener.onLoadingCancelled(imageUri, view);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (listener != null) {
                    listener.onLoadingComplete(imageUri, view, loadedImage);
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (listener != null) {
                    listener.onLoadingFailed(imageUri, view);
                }
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                if (listener != null) {
                    listener.onLoadingStarted(imageUri, view);
                }
            }
        });
    }

}
