/*
 * Compile-time constants for a release build: debug disabled, build type and package name.
 */
package app.settings;

public final class AppBuildConfig {
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.quarinex.lsgc.order";
}
