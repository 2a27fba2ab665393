/*
 * Build metadata for the tab library: debug flag, package name, build type, flavor and version
 * code and name.
 */
package app.tabs;

public final class TabLayoutBuildInfo {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.ogaclejapan.smarttablayout";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "2.0.0";
}
