/*
 * Configures the Universal Image Loader singleton: createOptions builds per-request display
 * settings, DEFAULT_OPTIONS holds one such set built when the class loads, and initImageLoader
 * installs those defaults in a global configuration. initImageLoader must run once, after the
 * application instance exists and before images load.
 */
package app.shared;

import android.graphics.Bitmap;

import com.quarinex.basic.app.UVBaseApplication;
import com.daldenia.component.R;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class ImageLoaderHelper {

    /**
     * Uses one placeholder drawable while loading, for an empty URI and on failure, with the
     * library's default displayer.
     */
    public static DisplayImageOptions DEFAULT_OPTIONS = createOptions(R.drawable.ls_empty_menu, null);

    /**
     * A null displayer falls back to the library default. RGB_565 stores two bytes per pixel
     * instead of four, and power-of-two sampling decodes large images at a half, a quarter and so
     * on.
     */
    public static DisplayImageOptions createOptions(int placeholderImageRes, BitmapDisplayer displayer) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderImageRes)
                .showImageForEmptyUri(placeholderImageRes)
                .showImageOnFail(placeholderImageRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)// 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .displayer(displayer == null ? DefaultConfigurationFactory.createBitmapDisplayer() : displayer)
                .build();
    }

    public static DisplayImageOptions getDefaultOptions(){
        return DEFAULT_OPTIONS;
    }

    public static void initImageLoader() {
        DisplayImageOptions defaultOptions = getDefaultOptions();

        // Thread priority is 5 - 2 = 3; LIFO loads the most recently requested image first; the
        // disk limit equals 52,428,800 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(UVBaseApplication.instance)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb sd卡（本地）缓存的最大值
                .defaultDisplayImageOptions(defaultOptions)
                .build();

        ImageLoader.getInstance().init(config);
    }
}
