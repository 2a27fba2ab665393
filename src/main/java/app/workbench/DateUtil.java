/*
 * Formats epoch milliseconds and parses date strings with SimpleDateFormat patterns, building a
 * new formatter on every call. The smart formatters show only the time for today, "昨天" for
 * yesterday and a full Chinese date for other days, while formatRelativeTime reports elapsed
 * minutes, hours, days, months or years. Parsers fall back to the current time on bad input, and
 * the exception-guarded formatters return an empty string instead of throwing. Weekday, month,
 * number and duration helpers return Chinese text.
 */
package app.workbench;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 *
 */
public class DateUtil {

    /**
     * 当前时间是否在指定范围
     */
    public static boolean isInTimeRange(String begin, String end) {
        // The current time and both bounds are all parsed as HH:mm on the same base day, so only
        // the time of day is compared.
        String format = "HH:mm";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // Formatting now as HH:mm and parsing it back drops the date, seconds and
            // milliseconds, so 09:00:30 compares as 09:00.
            Date startDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            Date beginDate = simpleDateFormat.parse(begin);
            Date endDate = simpleDateFormat.parse(end);
            // Both bounds are exclusive: with begin "09:00", any moment within the 09:00 minute
            // gives false.
            if (startDate.after(beginDate) && startDate.before(endDate)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes epoch milliseconds as a string; any failure, including non-numeric text, ends in the
     * empty-string return below.
     */
    public static String formatSmartDate(String string) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String result = "";
            long time = new Long(string);
            // Formatting to seconds and parsing back drops the millisecond part before the
            // calendar fields are read.
            String d = simpleDateFormat.format(time);
            Date date = simpleDateFormat.parse(d);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DATE);
            // Default text, kept for any day other than today or yesterday.
            result = String.format("%s年%s月%s号", year, month, day);
            Calendar calNow = Calendar.getInstance();
            int yearNow = calNow.get(Calendar.YEAR);
            int monthNow = calNow.get(Calendar.MONTH) + 1;
            int dayNow = calNow.get(Calendar.DATE);
            // For today the date text is replaced by a zero-padded 24-hour time, so 9:05 becomes
            // "09:05".
            if (year == yearNow && month == monthNow && day == dayNow) {
                int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);
                result = "";
                if (hourOfDay < 10) {
                    result += "0" + hourOfDay;
                } else {
                    result += hourOfDay + "";
                }
                if (minute < 10) {
                    result += ":0" + minute;
                } else {
                    result += ":" + minute;
                }
            } else {
                // Stepping calNow back one day lets the Calendar handle month and year rollovers,
                // so the first day of a month still matches the last day of the month before.
                calNow.add(Calendar.DATE, -1);
                yearNow = calNow.get(Calendar.YEAR);
                monthNow = calNow.get(Calendar.MONTH) + 1;
                dayNow = calNow.get(Calendar.DATE);
                if (year == yearNow && month == monthNow && day == dayNow) {
                    result = "昨天";
                }
            }
            return result;
        } catch (Exception e) {
        }
        // Reached only when an exception was caught.
        return "";
    }

    /**
     * Same day rules as formatSmartDate but takes a long and keeps the HH:mm time in the results
     * for yesterday and older days.
     */
    public static String formatSmartDateTime(long time) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String result = "";
            String d = simpleDateFormat.format(time);
            Date date = simpleDateFormat.parse(d);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DATE);
            // Older days show the Chinese date, a space, then the HH:mm time.
            result = String.format("%s年%s月%s号", year, month, day) + " " + formatHourMinute(time);
            Calendar calNow = Calendar.getInstance();
            int yearNow = calNow.get(Calendar.YEAR);
            int monthNow = calNow.get(Calendar.MONTH) + 1;
            int dayNow = calNow.get(Calendar.DATE);
            if (year == yearNow && month == monthNow && day == dayNow) {
                int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);
                result = "";
                if (hourOfDay < 10) {
                    result += "0" + hourOfDay;
                } else {
                    result += hourOfDay + "";
                }
                if (minute < 10) {
                    result += ":0" + minute;
                } else {
                    result += ":" + minute;
                }
            } else {
                calNow.add(Calendar.DATE, -1);
                yearNow = calNow.get(Calendar.YEAR);
                monthNow = calNow.get(Calendar.MONTH) + 1;
                dayNow = calNow.get(Calendar.DATE);
                if (year == yearNow && month == monthNow && day == dayNow) {
                    // Yesterday keeps the time as well, for example "昨天 08:30".
                    result = "昨天" + " " + formatHourMinute(time);
                }
            }
            return result;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * HH is the 24-hour clock, so 14:05 prints as 14:05.
     */
    public static String formatHourMinute(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Two-digit month and day followed by 月 and 日.
     */
    public static String formatMonthDay(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Year and month run together with no separator, six digits in all.
     */
    public static String formatYearMonth(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    public static String formatDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Same fields as formatDate, separated by dots.
     */
    public static String formatDotDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    public static String formatDotDateTime(long time) {
        // Uses the 24-hour HH clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    public static String formatDateTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Year and month only, separated by a dash.
     */
    public static String formatYearMonthDash(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Expects slashes and no seconds in the pattern yyyy/MM/dd HH:mm; unparseable or null input
     * yields the current time instead of an exception.
     */
    public static Date parseDateTime(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        Date longDate;
        try {
            longDate = simpleDateFormat.parse(str);
        } catch (Exception e) {
            longDate = new Date();
        }
        return longDate;
    }

    /**
     * Unparseable or null input yields the current date and time rather than an exception.
     */
    public static Date parseDate(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date longDate;
        try {
            longDate = simpleDateFormat.parse(str);
        } catch (Exception e) {
            longDate = new Date();
        }
        return longDate;
    }

    /**
     * Returns month-day text, a space, then a short weekday such as 周五; bad input falls back to
     * today through parseDate.
     */
    public static String formatDateWithWeekday(String str) {
        Date date = parseDate(str);
        return formatMonthDay(date.getTime()) + " " + getWeekdayShort(date);
    }

    /**
     * Returns whole seconds since the epoch for local midnight of a yyyy-MM-dd day, with the
     * division truncating; if parsing fails the calendar keeps the current time, so the result is
     * now in seconds.
     */
    public static long dateToEpochSeconds(String date) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            cal.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal.getTimeInMillis() / 1000;
    }

    /**
     * Same approach for yyyy-MM-dd HH:mm:ss, returned in milliseconds; a parse failure returns the
     * current time.
     */
    public static long dateTimeToMillis(String date) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            cal.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal.getTimeInMillis();
    }

    public static String getChineseWeekday(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one
        // indexes weekDays from 星期日 at 0.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    public static String getWeekdayShort(Date date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Same mapping as getChineseWeekday, with the short 周 names.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * The index is zero-based: 0 gives "一", 11 gives "十二", and 12 or more gives an empty string.
     */
    public static String toChineseNumber(int number) {
        String chineseNumber = "";
        String[] array = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
        if (number >= array.length) {
            return chineseNumber;
        }
        return array[number];
    }

    /**
     * Reports elapsed time using 30-day months and 365-day years with truncating division; 90
     * minutes gives "1小时前" and 45 days gives "1月前".
     */
    public static String formatRelativeTime(long time) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String d = simpleDateFormat.format(time);
            Date date = simpleDateFormat.parse(d);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DATE);
            long now = new Date().getTime();
            long diff = now - date.getTime();
            // The first two limits fit in int arithmetic; the longer spans use long literals
            // because 30 days in milliseconds, 2,592,000,000, exceeds the int range.
            if (diff < 1000 * 60 * 60) { //一小时以内
                long min = diff / (1000 * 60);
                return String.format("%s分钟前", min);
            } else if (diff < 1000 * 60 * 60 * 24) { //24小时以内
                long hour = diff / (1000 * 60 * 60);
                return String.format("%s小时前", hour);
            } else if (diff < 1000l * 60 * 60 * 24 * 30) { //30天以内
                long days = diff / (1000l * 60 * 60 * 24);
                return String.format("%s天前", days);
            } else if (diff < 1000l * 60 * 60 * 24 * 365) {//12月以内
                long days = diff / (1000l * 60 * 60 * 24 * 30);
                return String.format("%s月前", days);
            } else if (diff > 1000l * 60 * 60 * 24 * 365) {
                long days = diff / (1000l * 60 * 60 * 24 * 365);
                return String.format("%s年前", days);
            } else {
                // Only a difference of exactly 365 days reaches this branch, which returns the
                // formatted date-time string.
                return d;
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Turns seconds into Chinese hours, minutes and seconds, leaving out zero parts: 3725 gives
     * "1小时2分5秒", 60 gives "1分" and 3600 gives "1小时".
     */
    public static String formatDuration(int second) {
        if (second <= 0) {
            return "0秒";
        }
        int min = second / 60;
        String str;
        if (min < 60) { // 一小时以内
            int ss = second % 60;
            str = formatDurationPart(min, "分") + formatDurationPart(ss, "秒");
        } else {
            int hour = min / 60;
            min = min % 60;
            // Seconds left after removing whole hours and minutes, the same value as second % 60.
            int ss = second - hour * 60 * 60 - min * 60;
            str = formatDurationPart(hour, "小时") + formatDurationPart(min, "分") + formatDurationPart(ss, "秒");
        }
        return str;
    }

    /**
     * Returns an empty string for zero or less, so that unit is left out of the result.
     */
    private static String formatDurationPart(int value, String unit) {
        if (value <= 0) {
            return "";
        }
        return value + unit;
    }

    /**
     * Date overload of formatDate(long), giving yyyy-MM-dd.
     */
    public static String formatDate(Date date) {
        return formatDate(date.getTime());
    }

    /**
     * A Calendar.MONTH value (0 = January) as the month's name, e.g. 0 gives "1月".
     */
    public static String getMonthText(int month) {
        return (month + 1) + "月";
    }

    /**
     * Month and day without leading zeros, using the single M and d pattern letters.
     */
    public static String getDateText(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日", Locale.CHINA);
        return simpleDateFormat.format(date);
    }
}
