/*
 * Fixed build constants for a release build with debugging switched off.
 */
package app.build;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quarinex.screen";
  public static final String BUILD_TYPE = "release";
}
