package app.decoration.util;

import java.util.Calendar;

/**
 * Checks of activity times given in epoch seconds against the current time.
 */
public class TimeUtils {

    /** True when the time (seconds) is set and already past. */
    public static boolean isExpired(long seconds) {
        return seconds > 0 && seconds * 1000L < System.currentTimeMillis();
    }

    /** True when the time (seconds) is earlier than now. */
    public static boolean isBeforeNow(long seconds) {
        return seconds * 1000L < System.currentTimeMillis();
    }

    /** True when the day of the time (seconds) is before today. */
    public static boolean isDayPassed(long seconds) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return seconds * 1000L < today.getTimeInMillis();
    }
}
