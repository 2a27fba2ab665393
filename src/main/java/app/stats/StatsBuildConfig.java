/*
 * Compile-time build constants for the statistics module: debug off, release build type and a
 * package name.
 */
package app.stats;

public final class StatsBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.quarinex.statistics";
    public static final String BUILD_TYPE = "release";
}
