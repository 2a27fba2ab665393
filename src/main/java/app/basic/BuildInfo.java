/*
 * Holds compile-time constants for a release build with debugging turned off.
 */
package app.basic;

/**
 * build info
 *
 */
public final class BuildInfo {

 
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quarinex.basic";
  public static final String BUILD_TYPE = "release";
}
