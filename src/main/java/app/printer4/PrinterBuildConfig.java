/*
 * Compile-time constants for the printer module: release build, debug off.
 */
package app.printer4;

public final class PrinterBuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.quarinex.printer";
  public static final String buildType = "release";
}
