package datetime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time of a notice: hour and minute when it is from today, otherwise the date and time.
 */
public class TimeFormatter {

    public static String formatTime(long time) {
        Date date = new Date(time);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        if (day.equals(today)) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
