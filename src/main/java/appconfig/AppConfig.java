package appconfig;

/**
 * Settings of the app configuration by key (read by app.money.AppConfig); text settings are ""
 * when not set.
 */
public class AppConfig {

    public static String getString(String key) {
        return app.money.AppConfig.getString(key);
    }

    public static String getValue(String key) {
        return app.money.AppConfig.getString(key);
    }

    /**
     * The switch's setting: "true"/"1" on, "false"/"0" off; the given default when not set or
     * unreadable.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        String value = app.money.AppConfig.getString(key).trim();
        if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
            return false;
        }
        return defaultValue;
    }

    /** Whether the switch is on; off when not set. */
    public static boolean getFlag(String key) {
        return getBoolean(key, false);
    }
}
