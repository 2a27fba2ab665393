package pushtoken;

import android.content.Context;

/**
 * Keeps the last vendor push token of each channel type in the app's preferences.
 */
public final class TokenStore {

    private static final String PREFS = "kpush_third_token";

    private TokenStore() {
    }

    public static void saveThirdToken(Context context, int tokenType, String token) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("third_token_" + tokenType, token).apply();
    }
}
