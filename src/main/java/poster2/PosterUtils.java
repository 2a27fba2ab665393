/*
 * Static helpers that scale sizes from a 750-wide design to the current screen width and build
 * cache file paths for poster images.
 */
package poster2;

import android.content.Context;
import android.os.Environment;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.ScreenUtil;

import app.security.Md5Util;
import app.shared.FileUtil;

import java.io.File;
import java.math.BigDecimal;

public class PosterUtils {
    private static final String FOLDER_NAME = "poster";

    public static int scale(int value, int old, int now) {
        // Multiplies before dividing in int arithmetic: scale(100, 750, 1080) gives 108000 / 750 =
        // 144. old must not be zero.
        return value * now / old;
    }

    public static int calcRightMargin(Context context, int start, int width){
        int value = ScreenUtil.getScreenWidth();
        // Screen width minus DensityUtil's pixel value for start + width, scaled by the screen
        // width over 750.
        value = ScreenUtil.getScreenWidth() - DensityUtil.dpToPx(context, start + width) * value / 750;
        return value;
    }

    public static int multiplyToInt(int raw, String factor){
        // Exact decimal product, truncated toward zero by intValue, e.g. 3 times "1.5" gives 4.
        return new BigDecimal(raw).multiply(new BigDecimal(factor)).intValue();
    }

    /**
     * @description 获取海报缓存图片路径
     * @return java.lang.String  路径
     */
    public static String getPosterPath(Context context, String url, boolean needPrefix) {
        String fileName =  Md5Util.md5(url) + ".jpg";
        File dir = FileUtil.getAppCacheDir(context, Environment.DIRECTORY_PICTURES, FOLDER_NAME);
        // Returns an empty string when no cache directory is available.
        if (dir == null) {
            return "";
        }
        if (needPrefix) {
            return dir.getAbsolutePath() + File.separator + "poster-" + fileName;
        } else {
            return dir.getAbsolutePath() + File.separator + fileName;
        }
    }

    public static int scaleToScreen(int dimen) {
        return scale(dimen, 750, ScreenUtil.getScreenWidth());
    }

}
