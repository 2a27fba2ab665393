/*
 * Gathers static helpers for the album screens: applying a theme, detecting legacy (pre-API 29)
 * storage and a navigation bar, formatting timestamps in seconds as dates, checking that a photo
 * still exists, and reading theme attributes. isLegacyStorage is the switch that MediaQueryColumns
 * and checkPhotoExists use to choose file-path or MediaStore logic. The date formatters clamp bad
 * or future timestamps to the current time before formatting.
 */
package album.media;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;

import com.quarinex.album.model.Photo;
import com.quarinex.component.file.KWUriFileUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AlbumUtils {

    public static void applyAlbumTheme(Context context) {
        // The style is looked up by name in the app's package, so an app with no such style skips
        // the theme. applyStyle with force false keeps attribute values the theme already sets.
        int style = context.getResources().getIdentifier("KW_Album_Theme", "style", context.getPackageName());
        if (style > 0) {
            context.getTheme().applyStyle(style, false);
        }
    }

    public static boolean isLegacyStorage() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public static boolean hasNavigationBar(Context context) {
        int id;
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Starts from the framework's config_showNavigationBar resource and leaves false if the
        // resource is missing.
        id = rs.getIdentifier("config_showNavigationBar", "bool",
                "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // The qemu.hw.mainkeys system property overrides the resource: "1" means hardware
            // keys, so no bar, and "0" forces a bar. It is read by reflection, and any failure
            // keeps the resource value.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class, String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys", "");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    public static String getTodayDateString() {
        String dateString = "yyyy年MM月dd日";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateString);
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    private static final long MILLIS_PER_SECOND = 1000;
    private static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    private static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * 日期格式化:今天，昨天，其余为 yyyy年MM月dd日
     *
     * @param date 秒级时间戳
     */
    public static String formatRelativeDate(long date) {
        // The input is in seconds. A zero, negative or future value is clamped to now, so it is
        // shown as today.
        long dateL = date * 1000L;
        long currentL = System.currentTimeMillis();
        if (dateL <= 0 || dateL > currentL) {
            dateL = currentL;
        }
        Date oldTime = new Date(dateL);
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        Calendar cal = Calendar.getInstance();
        cal.setTime(oldTime);
        int tDay = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(new Date());
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        long lCurrent = currentL - dateL;
        // "Today" needs under 24 hours elapsed and the same day of the month, so a time late
        // yesterday with fewer than 24 hours elapsed still fails the second test.
        if (lCurrent < MILLIS_PER_DAY && tDay == day) {
            return "今天";
        } else if (lCurrent <= MILLIS_PER_DAY + MILLIS_PER_HOUR * hour + MILLIS_PER_MINUTE * minute + MILLIS_PER_SECOND * second) {
            return "昨天";
        } else {
            String dateString = "yyyy年MM月dd日";
            dateFormat.applyPattern(dateString);
            return dateFormat.format(oldTime);
        }
    }

    public static String formatDate(long date) {
        // Uses the same seconds-to-milliseconds conversion and clamping as formatRelativeDate,
        // always giving the full year-month-day pattern.
        long dateL = date * 1000L;
        long currentL = System.currentTimeMillis();
        if (dateL <= 0 || dateL > currentL) {
            dateL = currentL;
        }
        Date oldTime = new Date(dateL);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateString = "yyyy年MM月dd日";
        dateFormat.applyPattern(dateString);
        return dateFormat.format(oldTime);
    }

    public static String formatDateDot(long date) {
        long dateL = date * 1000L;
        long currentL = System.currentTimeMillis();
        if (dateL <= 0 || dateL > currentL) {
            dateL = currentL;
        }
        Date oldTime = new Date(dateL);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateString = "yyyy.MM.dd";
        dateFormat.applyPattern(dateString);
        return dateFormat.format(oldTime);
    }

    public static boolean checkPhotoExists(Context context, Photo photo, KWUriFileUtils.DeleteMediaActivityImpl.DeleteCallback deleteCallback) {
        if (photo == null) {
            return false;
        }
        // Below API 29 existence is a direct file check on photo.path, and a null path counts as
        // missing.
        if (isLegacyStorage()) {
            boolean exists = photo.path != null && new File(photo.path).exists();
            return exists;
        }

        Uri targetUri = null;
        // mediaType 1 is queried as a video and 0 as an image, with mediaId appended to that
        // collection's external content Uri.
        if (photo.mediaType == 1) {
            targetUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, photo.mediaId);
        } else if (photo.mediaType == 0) {
            targetUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.mediaId);
        }

        // Any other media type cannot be checked, so it is assumed to exist.
        if (targetUri == null) {
            return true;
        }

        // The check and the optional delete need an Activity. Any other context reports true
        // without checking, and the delete runs only when the item is missing and a callback was
        // given.
        if (context instanceof Activity) {
            boolean exists = KWUriFileUtils.isUriExists(context, targetUri);
            if (!exists && deleteCallback != null) {
                KWUriFileUtils.deleteMedia((Activity) context, targetUri, deleteCallback);
            }
            return exists;
        }
        return true;
    }

    public static void setThemeBackground(Context context, View view, int attr) {
        try {
            TypedValue typedValue = new TypedValue();
            // If the attribute points to a resource it becomes the background. Otherwise the raw
            // data is used as a colour, so a resolved value of 0 leaves the background unchanged.
            context.getTheme().resolveAttribute(attr, typedValue, true);
            int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                view.setBackgroundResource(resourceId);
            } else {
                int colorId = typedValue.data;
                if (colorId != 0) {
                    view.setBackgroundColor(colorId);
                }
            }
        } catch (Exception e) {
        }
    }

    public static int getThemeColor(Context context, int attr) {
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(attr, typedValue, true);
            int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                return context.getResources().getColor(typedValue.resourceId);
            }
            int colorId = typedValue.data;
            if (colorId != 0) {
                return colorId;
            }
        } catch (Exception e) {
        }
        // 0 is returned both for an unresolved attribute and for a resolved value of 0, so callers
        // cannot tell the two apart.
        return 0;
    }

}
