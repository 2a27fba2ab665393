/*
 * Holds compile-time constants for a second release build, likewise with debugging turned off.
 */
package app.comment;

/**
 * build info
 *
 */
public final class CommentBuildInfo {

 
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quarinex.comment";
  public static final String BUILD_TYPE = "release";
}
