package config;

/**
 * Build and app configuration values by key (the app's config read by app.money.AppConfig).
 */
public class AppConfig {

    /** Name the push service registers the device under. */
    public static String appName;

    /** Whether the push service talks to its server over https. */
    public static boolean useHttps;

    public static String getString(String key) {
        return app.money.AppConfig.getString(key);
    }

    public static String getValue(String key) {
        return app.money.AppConfig.getString(key);
    }

    public static String getConfig(String key) {
        return app.money.AppConfig.getString(key);
    }

    public static String getConfigValue(String key) {
        return app.money.AppConfig.getString(key);
    }

    public static String getBuildConfig(String key) {
        return app.money.AppConfig.getString(key);
    }
}
