package utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the POS screens: dates as "yyyy-MM-dd" (sent to the server), or "yyyy年MM月dd日"
 * where a style 1 asks for display text; date-times as "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_SHOW = "yyyy年MM月dd日";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return format(millis, DATE);
    }

    /**
     * A digit string is read as epoch millis; other text keeps its date part (first 10
     * characters). Empty text gives "".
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

    public static String getDateString(long millis) {
        return formatDate(millis);
    }

    public static String formatTime(long millis) {
        return format(millis, DATE_TIME);
    }

    public static String formatDateTime(long millis) {
        return format(millis, DATE_TIME);
    }

    public static String formatDateFromMillis(long millis) {
        return format(millis, DATE_TIME);
    }

    /** Now as a date-time ("yyyy-MM-dd HH:mm:ss"), e.g. to compare with a start or end time. */
    public static String getCurrentDate() {
        return formatDateTime(System.currentTimeMillis());
    }

    /** The hour of the day, "00" to "23". */
    public static String getHour(long millis) {
        return format(millis, "HH");
    }

    /**
     * Today moved by dayOffset days (-1 is yesterday); style 0 gives "yyyy-MM-dd", 1 gives
     * "yyyy年MM月dd日".
     */
    public static String getOffsetDate(int dayOffset, int style) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return format(calendar.getTimeInMillis(), style == 1 ? DATE_SHOW : DATE);
    }

    public static String formatOffsetDate(int dayOffset, int style) {
        return getOffsetDate(dayOffset, style);
    }

    public static String getCurrentDateBeforeOrAfter(int dayOffset, int style) {
        return getOffsetDate(dayOffset, style);
    }
}
