/*
 * Release build constants for one application id, with debugging off.
 */
package sydevo;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.quarinex.torberio";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
