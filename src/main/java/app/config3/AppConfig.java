/*
 * Compile-time constants for the debug flag, application package name and build type.
 */
package app.config3;

public final class AppConfig {
    public static final boolean DEBUG_MODE = false;
    public static final String APP_PACKAGE = "com.quarinex.login";
    public static final String BUILD_TYPE = "release";
}
