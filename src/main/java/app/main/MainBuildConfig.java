/*
 * Compile-time constants for the main module: release build, debug off.
 */
package app.main;

public final class MainBuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.quarinex.main";
  public static final String buildType = "release";
}
