/*
 * Static UI helpers: string formatters for card numbers, cent amounts and distances, plus
 * keyboard, GPS and focus helpers that act on a passed-in Context, Activity or View. None keep
 * state.
 */
package app.shared;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.math.BigDecimal;

public class UiUtil {

    /**
     * Inserts a space before the characters at index 3 and 7, so "123456789" becomes "123 4567
     * 89"; empty input gives an empty string.
     */
    public static String formatCardNumber(String cardNumber) {
        if(TextUtils.isEmpty(cardNumber)) return "";
        char[] cs = cardNumber.toCharArray();
        StringBuffer buffer = new StringBuffer();
        for(int i = 0; i < cs.length; i++) {
            if(i == 3 || i == 7) {
                buffer.append(" ");
            }
            buffer.append(cs[i]);
        }
        return buffer.toString();
    }

    /**
     * Treats the input as cents: "12345" / 100 gives "123.45". Empty input gives "0", and a
     * non-numeric string throws NumberFormatException.
     */
    public static String formatPrice(String price) {
        return TextUtils.isEmpty(price) ? "0" : new BigDecimal(price).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Groups whole digits in threes, e.g. "123456789" gives "1,234,567.89". Empty input yields
     * "0.00".
     */
    public static String formatThousands(String price) {
        String sPrice = formatPrice(price);
        String[] sp = sPrice.split("\\.");

        int len = sp[0].length();
        char[] cs = sp[0].toCharArray();
        StringBuffer buffer = new StringBuffer();
        int m = 0;
        // Walks digits right to left, inserting a comma before every fourth one, then reverses the
        // buffer.
        for (int i = cs.length - 1; i >= 0; i--) {
            if(m > 2) {
                buffer.append(",");
                m = 0;
            }
            buffer.append(cs[i]);
            m++;
        }
        buffer.reverse().append(".").append(sp.length > 1 ? sp[1] : "00");
        return buffer.toString();
    }

    /**
     * Truncates to whole metres; "1523.7" gives "1.5km", "2040" gives "2km", and unparseable text
     * gives "0m".
     */
    public static String formatDistance(String meter) {
        if (TextUtils.isEmpty(meter)) return "0m";
        int m = 0;
        try {
            m = Double.valueOf(meter).intValue();
        } catch (NumberFormatException e) {
        }
        if (m < 1000) {
            return m + "m";
        } else {
            int km = m / 1000;
            int dm = m % 1000 / 100;
            String _dm = dm == 0 ? "" : "." + dm;
            return km + _dm + "km";
        }
    }

    /**
     * Returns false when no InputMethodManager is available, otherwise whether the keyboard was
     * hidden.
     */
    public static boolean hideKeyboard(Context context, View v) {
        Object object = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object == null || !(object instanceof InputMethodManager)) {
            return false;
        }
        return ((InputMethodManager) object).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static boolean isGpsEnabled(Activity activity) {
        LocationManager locationManager = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    }

    /**
     * Makes the field focusable by touch, focuses it, and asks the window to show the soft
     * keyboard.
     */
    public static void focusInput(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
