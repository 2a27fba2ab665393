package buildconfig;

/**
 * Reads a text setting of the app configuration (see app.money.AppConfig); "" when not set.
 */
public class AppConfig {

    public static String getConfigString(String key) {
        return app.money.AppConfig.getString(key);
    }
}
