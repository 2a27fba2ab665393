/*
 * Formats an epoch-millisecond timestamp as yyyy-MM-dd in the default time zone; any exception
 * yields an empty string.
 */
package app.shared;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String formatDate(long scheduleDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(new Date(scheduleDate));
        } catch (Exception e) {
            return "";
        }
    }
}
