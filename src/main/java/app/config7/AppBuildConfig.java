/*
 * Fixed build flags: debug off, release build type, and the package name.
 */
package app.config7;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.example.scan";
  public static final String BUILD_TYPE = "release";
}
