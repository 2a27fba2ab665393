package ordershop;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.money.DateUtils;

/**
 * Date texts of the store appointment lists.
 */
public class DateFormatUtil {

    /**
     * Appointment day "yyyy-MM-dd" from the server's date text (or epoch millis as digits).
     */
    public static String formatDate(String date) {
        return DateUtils.formatDate(date);
    }

    /**
     * "yyyy-MM-dd HH:mm" of epoch millis.
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
