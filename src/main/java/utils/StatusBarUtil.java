package utils;

import android.content.Context;

/**
 * Push device tokens kept per push channel type.
 */
public class StatusBarUtil {
    private static final String PREFS = "kw_push_device_token";

    /** The token stored for the channel type, "" when none. */
    public static String getDeviceToken(Context context, int type) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("token_" + type, "");
    }
}
