/*
 * Release build constants for the printer package, with debugging disabled.
 */
package printerconfig;

public final class AppBuildConfig {
  public static final String PACKAGE_NAME = "com.quarinex.cloudprinter";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
