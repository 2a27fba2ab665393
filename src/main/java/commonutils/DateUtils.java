package commonutils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the marketing screens. Times passed in are epoch milliseconds unless a method says
 * seconds; texts are read and written as "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss".
 * A time of 0 is "not set" and gives no text.
 */
public class DateUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static String format(long millis, String pattern) {
        if (millis == 0) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return format(millis, DATE);
    }

    public static String formatToDay(long millis) {
        return format(millis, DATE);
    }

    public static String toDateString(long millis) {
        return format(millis, DATE);
    }

    public static String formatToMinute(long millis) {
        return format(millis, MINUTE);
    }

    public static String formatTime(long millis) {
        return format(millis, DATE_TIME);
    }

    public static String formatDateTime(long millis) {
        return format(millis, DATE_TIME);
    }

    public static String toDateTimeString(long millis) {
        return format(millis, DATE_TIME);
    }

    public static String formatTimestamp(long millis) {
        return format(millis, DATE_TIME);
    }

    /** The date of a time given in epoch seconds. */
    public static Date toDate(long seconds) {
        return new Date(seconds * 1000L);
    }

    /** "yyyy-MM-dd HH:mm:ss" (or just the date) as a Date; unreadable text gives the current time. */
    public static Date parseDateTime(String text) {
        if (!TextUtils.isEmpty(text)) {
            int length = text.trim().length();
            String pattern = length > 16 ? DATE_TIME : length > 10 ? MINUTE : DATE;
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return new Date();
    }

    public static Date parseDate(String text) {
        return parseDateTime(text);
    }

    public static Date parse(String text) {
        return parseDateTime(text);
    }

    /** A date text, or a text of digits already holding epoch millis, as epoch millis. */
    public static long parseMillis(String text) {
        if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
            return Long.parseLong(text);
        }
        return parseDateTime(text).getTime();
    }
}
