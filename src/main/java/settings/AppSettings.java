package settings;

/**
 * Fixed switches of the app.
 */
public class AppSettings {

    /** Login asks the user to agree to the user agreement and privacy policy first. */
    public static final boolean NEED_CHECK_PRIVACY = true;
}
