package config;

/**
 * Build and app configuration values by key (the app's config read by app.money.AppConfig).
 */
public class AppConfig {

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
