package app.money;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts: formatDate gives "yyyy-MM-dd", formatTime and formatDateFromMillis give
 * "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return format(millis, DATE);
    }

    /**
     * A digit string is read as epoch millis; any other text keeps its first 10 characters
     * (the date part of "yyyy-MM-dd HH:mm:ss"). Empty text gives "".
     */
    public static String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(date)) {
            return formatDate(Long.parseLong(date));
        }
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    public static String formatTime(long millis) {
        return format(millis, DATE_TIME);
    }

    public static String formatDateFromMillis(long millis) {
        return format(millis, DATE_TIME);
    }
}
