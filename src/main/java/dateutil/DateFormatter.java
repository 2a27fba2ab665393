/*
 * Turns a millisecond timestamp into a short display label relative to the current clock: a time
 * of day, 昨天, a month/day or a full date. formatTimestamp truncates to whole seconds and hands a
 * Date to formatDate, which compares its calendar fields with calendars from getCurrentCalendar.
 */
package dateutil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatter {

    private static String padTwoDigits(int number) {
        // Left-pads single digits: 7 gives 07, and 12 stays 12.
        return number < 10 ? "0" + number : "" + number;
    }

    public static String formatTimestamp(long timestamp) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting and then parsing drops the milliseconds; any exception, such as a parse
            // error, yields an empty string.
            String formatted = simpleDateFormat.format(timestamp);
            Date date = simpleDateFormat.parse(formatted);
            return formatDate(date);
        } catch (Exception e) {
            return "";
        }
    }

    private static String formatDate(Date date) {
        Calendar calendar = getCurrentCalendar();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added on both sides of every comparison.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // The full yyyy/MM/dd form is the fallback, kept when no later rule matches.
        String result = String.format("%s/%s/%s", year, padTwoDigits(month), padTwoDigits(day));
        Calendar today = getCurrentCalendar();
        int todayYear = today.get(Calendar.YEAR);
        int todayMonth = today.get(Calendar.MONTH) + 1;
        int todayDay = today.get(Calendar.DAY_OF_MONTH);
        // Today shows HH:mm, yesterday 昨天, the same month of the current year MM/dd, otherwise
        // yyyy/MM/dd.
        if (year == todayYear && month == todayMonth && day == todayDay) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            result = padTwoDigits(hour) + ":" + padTwoDigits(minute);
        } else {
            Calendar yesterday = getCurrentCalendar();
            // Subtracting a day rolls the month and year, so on the first of a month the previous
            // month's last day counts as yesterday.
            yesterday.add(Calendar.DATE, -1);
            int yesterdayYear = yesterday.get(Calendar.YEAR);
            int yesterdayMonth = yesterday.get(Calendar.MONTH) + 1;
            int yesterdayDay = yesterday.get(Calendar.DAY_OF_MONTH);
            if (year == yesterdayYear && month == yesterdayMonth && day == yesterdayDay) {
                result = "昨天";
            } else if (year == todayYear && month == todayMonth) {
                // Also reached for later days of the current month, which likewise show MM/dd.
                result = String.format("%s/%s", padTwoDigits(month), padTwoDigits(day));
            }
        }
        return result;
    }

    public static Calendar getCurrentCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateFormatter.getCurrentTimeMillis());
        return calendar;
    }

    public static long getCurrentTimeMillis() {
        // base is 0, so the system time is returned unchanged.
        long base = 0L;
        return System.currentTimeMillis() + base;
    }
}
