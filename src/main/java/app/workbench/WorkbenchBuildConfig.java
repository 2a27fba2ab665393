/*
 * Compile-time build constants for the workbench module: debug off, release build type and a
 * package name.
 */
package app.workbench;

public final class WorkbenchBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.quarinex.workbench";
    public static final String BUILD_TYPE = "release";
}
